// Stand-in for the ads library's obfuscated app event listener type that TaskRunnable casts to before using it as a p8.
package com.google.android.gms.internal.ads;

public interface od extends p8 {
}
