package model;

import android.app.ProgressDialog;
import android.view.View;

import com.velbenia.selnoro.HoroscopeDetailActivity;

import errors.RequestError;

// The horoscope request's error listener: closes the progress dialog and offers a retry.
public final class ErrorListener {
    // The HoroscopeDetailActivity that made the request.
    public final Object activity;
    // The ProgressDialog shown while the request runs.
    public final Object progressDialog;

    // The type and flag only pick this listener's role; nothing reads them.
    public ErrorListener(Object activity, Object progressDialog, int type, boolean b) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /**
     * The casts hold only for a ProgressDialog and a HoroscopeDetailActivity; any other target
     * throws ClassCastException before the retry button appears.
     */
    public final void onErrorResponse(RequestError error) {
        ((ProgressDialog) progressDialog).dismiss();
        HoroscopeDetailActivity screen = (HoroscopeDetailActivity) activity;
        // The loading text gives way to the retry button, whose click calls fetchHoroscope again.
        screen.loadingText.setVisibility(View.GONE);
        screen.retryButton.setVisibility(View.VISIBLE);
    }
}
