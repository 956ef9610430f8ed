package app.selnoro.ui;

import ads.EventScheduler;

import S1.J_2;
import S1.s_2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.o8;

import app.animation.DispatchRunnable;

public final class InterstitialLoadCallback extends N1.a_2 {
    public final EventScheduler holder;

    public InterstitialLoadCallback(EventScheduler scheduler) {
        this.holder = scheduler;
    }

    @Override
    public final void b(L1.i_2 error) {
        // The failed load leaves no ad; follow-up work runs on a fresh thread so this callback
        // returns immediately.
        EventScheduler.interstitialAd = null;
        new Thread(new DispatchRunnable(this, 15)).start();
    }

    @Override
    public final void c(Object obj) {
        V1.a_2 ad = (V1.a_2) obj;
        // Stored before the callback is attached, so the ad is usable even if the remote call
        // below fails.
        EventScheduler.interstitialAd = ad;
        TimestampResetCallback timestampResetCallback = new TimestampResetCallback();
        o8 adImpl = (o8) ad;
        try {
            J_2 remote = adImpl.c;
            // The remote may be absent; the callback is then simply not attached and the counters
            // are never reset by it.
            if (remote != null) {
                remote.e2(new s_2(timestampResetCallback));
            }
        } catch (RemoteException e) {
            // A remote failure is logged and swallowed; the ad stays stored.
            ac.i("#007 Could not call remote method.", e);
        }
    }
}
