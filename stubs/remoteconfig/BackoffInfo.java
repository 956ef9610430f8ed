// Stand-in for the remote config library's realtime backoff metadata: only the field DispatchRunnable reads.
package remoteconfig;

import java.util.Date;

public class BackoffInfo {
    // No backoff: an end time long past.
    public Date endTime = new Date(0);
}
