// Stand-in for the ads library's banner ad holder: only the fields DispatchRunnable reads.
package ads;

public class BannerAdHolder {
    public AdHolder adHolder;

    public static class AdHolder {
        public AdEventListener listener;
    }
}
