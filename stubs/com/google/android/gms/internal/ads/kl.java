// Stand-in for the ads library's obfuscated service client: only the fields ll sets.
package com.google.android.gms.internal.ads;

public class kl {
    public int t;
    public H4_2 r;
}
