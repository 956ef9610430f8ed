// Stand-in for Google Mobile Ads' full-screen callback wrapper (obfuscated name); plain; nothing leaves the machine.
package S1;

import L1.p_2;

public class s_2 {
    public final p_2 callback;

    public s_2(p_2 callback) {
        this.callback = callback;
    }
}
