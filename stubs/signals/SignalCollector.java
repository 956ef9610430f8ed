// Stand-in for the ads library's web view signal collector: only the fields TaskRunnable reads.
package signals;

import android.content.Context;
import android.webkit.WebView;

public class SignalCollector {
    public Context context;
    public WebView webView;
}
