// Stand-in for the ads library's obfuscated service connection: only the constructor ll calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

public class H4_2 {
    public H4_2(Context context, Looper looper, kl connectionCallbacks, kl failedListener) {
    }
}
