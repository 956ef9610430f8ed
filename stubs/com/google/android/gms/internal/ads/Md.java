// Stand-in for the ads library's obfuscated context provider: only what ll calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Md implements WB {
    public Context a() {
        return null;
    }
}
