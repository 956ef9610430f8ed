// Stand-in for the ads library's shared service registry: only what ll calls.
package runtime;

import android.os.Looper;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ThreadManager threadManager = new ThreadManager();

    public static class ThreadManager {
        // There is no shared thread here.
        public Looper getLooper() {
            return null;
        }
    }
}
