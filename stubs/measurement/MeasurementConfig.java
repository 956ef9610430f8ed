// Stand-in for the analytics library's per-app config: only the maps DispatchRunnable and TaskRunnable read.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementConfig {
    public final Map configs = new HashMap();
    public final Map runtimes = new HashMap();
}
