// Stand-in for the analytics library's obfuscated script result holder: only the fields TaskRunnable reads.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class c_2 {
    public b_2 a;
    public b_2 b;
    public final ArrayList c = new ArrayList();
}
