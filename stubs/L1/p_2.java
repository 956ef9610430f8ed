// Stand-in for Google Mobile Ads' full-screen content callback (obfuscated name); plain; nothing leaves the machine.
package L1;

public abstract class p_2 {
    // The ad was shown.
    public abstract void a();

    // The ad was dismissed.
    public abstract void d();
}
