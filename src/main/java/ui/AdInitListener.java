package ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state, so one instance can serve any number of initialization calls.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Nothing waits for initialization to finish.
     */
    @Override
    public final void onInitializationComplete() {
    }
}
