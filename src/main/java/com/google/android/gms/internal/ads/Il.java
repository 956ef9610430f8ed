package com.google.android.gms.internal.ads;

import java.io.InputStream;

// A stream that is always at its end.
public final class Il extends InputStream
{
    @Override
    public final int read() {
        // Returning -1 on every call means any reader sees end of stream at once and reads no
        // bytes.
        return -1;
    }
}
