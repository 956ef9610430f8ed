// Stand-in for the ads library's web view host: only what TaskRunnable calls.
package webhost;

import android.webkit.CookieManager;

public class WebHost {
    public static final WebHost instance = new WebHost();

    public final Cookies cookies = new Cookies();

    public static class Cookies {
        public CookieManager getCookieManager() {
            return CookieManager.getInstance();
        }
    }
}
