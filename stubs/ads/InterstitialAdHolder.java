// Stand-in for the ads library's interstitial ad holder: only the field DispatchRunnable reads.
package ads;

public class InterstitialAdHolder {
    public AdEventListener listener;
}
