// Stand-in for the analytics library's event converter: only what DispatchRunnable and TaskRunnable call.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.b_2;

import java.util.HashMap;

public class AppTaskScheduler {
    public AppTaskScheduler(MeasurementService service, int type) {
    }

    public void initialize() {
    }

    public void setParamValue(J0_2 param, Object value) {
    }

    public static HashMap toParamMap(Bundle bundle, boolean flag) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static EventRecord toEventRecord(b_2 event) {
        return null;
    }
}
