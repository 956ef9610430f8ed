// Stand-in for the analytics library's stored settings: only what DispatchRunnable and TaskRunnable use.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigState {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    public final StoredString instanceId = new StoredString();
    private final Consent consent = new Consent();

    public Consent getConsent() {
        return consent;
    }

    public static class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    // Nothing is persisted here.
    public static class StoredString {
        public void store(String value) {
        }
    }
}
