// Stand-in for Google Mobile Ads' loaded interstitial ad (obfuscated name); plain; nothing leaves the machine.
package V1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
}
