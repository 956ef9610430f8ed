// Stand-in for Google Mobile Ads' load error (obfuscated name); plain; nothing leaves the machine.
package L1;

public class i_2 {
}
