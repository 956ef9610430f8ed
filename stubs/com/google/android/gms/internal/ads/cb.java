// Stand-in for the ads library's obfuscated ad listener: only what DispatchRunnable calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface cb {
    void D(int errorCode) throws RemoteException;
}
