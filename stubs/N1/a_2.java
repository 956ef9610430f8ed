// Stand-in for Google Mobile Ads' interstitial load callback (obfuscated name); plain; nothing leaves the machine.
package N1;

import L1.i_2;

public abstract class a_2 {
    // The load failed.
    public abstract void b(i_2 error);

    // The load succeeded with the given ad.
    public abstract void c(Object ad);
}
