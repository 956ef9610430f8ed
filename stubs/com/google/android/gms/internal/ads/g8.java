// Stand-in for the ads library's obfuscated completion listener: only what DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface g8 {
    void h3(List results) throws RemoteException;
}
