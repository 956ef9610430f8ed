// Stand-in for the ads library's obfuscated provider type of ll's field.
package com.google.android.gms.internal.ads;

public interface WB {
}
