// Stand-in for the ads library's signal request sender: only what TaskRunnable calls.
package common;

import adrequest.AdRequest;

import android.content.Context;

import model.ErrorListener;

public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    public static void dispatch(Context context, AdRequest request, ErrorListener callback) {
    }
}
