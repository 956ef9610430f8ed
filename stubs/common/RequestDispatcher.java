// Stand-in for the ads library's signal request sender: only what TaskRunnable calls.
package common;

import adrequest.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.Qh;

public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    public static void dispatch(Context context, AdRequest request, Qh callback) {
    }
}
