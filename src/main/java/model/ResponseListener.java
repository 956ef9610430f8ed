package model;

// The horoscope request's success listener: app.tasks.TaskRunnable (case 17) reads the screen and
// its progress dialog from it and shows the result.
public final class ResponseListener {
    // The HoroscopeDetailActivity that made the request.
    public final Object activity;
    // The ProgressDialog shown while the request runs.
    public final Object progressDialog;

    // The type and flag only pick this listener's role; nothing reads them.
    public ResponseListener(Object activity, Object progressDialog, int type, boolean b) {
        // Both are kept as Object and cast by their reader, so they must be the screen and its
        // ProgressDialog.
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
