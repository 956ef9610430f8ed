// Stand-in for the ads library's rewarded ad holder: only the field DispatchRunnable reads.
package ads;

import com.google.android.gms.internal.ads.g8;

public class RewardedAdHolder {
    public g8 listener;
}
