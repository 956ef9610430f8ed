// Stand-in for a library's string helper that BuildIdMappingForArch and HoroscopeActionListener call: s appends two
// strings to the builder and returns its text.
package com.google.android.gms.internal.ads;

public final class az {
    public static String s(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
