// Stand-in for the ads library's obfuscated app event listener: only what TaskRunnable calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface p8 {
    void b(String name, Map params);
}
