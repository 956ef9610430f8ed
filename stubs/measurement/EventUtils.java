// Stand-in for the analytics library's event helpers: only what TaskRunnable calls.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.K;

public class EventUtils {
    public EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean flag) {
        return new EventRecord(name, new EventParams(params), origin, timestamp);
    }

    // Values are kept as they are.
    public Object normalizeParamValue(String key, Object value) {
        return value;
    }

    public void putParam(Bundle bundle, String key, Object value) {
    }

    public void sendStringResult(String value, K receiver) {
    }
}
