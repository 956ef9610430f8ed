// Stand-in for the ads library's obfuscated client provider: only the method ll implements.
package com.google.android.gms.internal.ads;

public interface QB {
    kl c();
}
