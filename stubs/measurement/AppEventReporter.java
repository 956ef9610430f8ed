// Stand-in for the analytics library's event logger: only what DispatchRunnable and TaskRunnable use.
package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public class AppEventReporter {
    public final AtomicReference<String> instanceId = new AtomicReference<String>();

    public void logEvent(long timestampMillis, Bundle params, String origin, String name) {
    }
}
