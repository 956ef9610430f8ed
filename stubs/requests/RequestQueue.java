// Stands in for Volley's RequestQueue, under the obfuscated member names that HoroscopeDetailActivity.fetchHoroscope uses.
package requests;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    // Requests added and not yet finished; every change holds its lock.
    public final HashSet currentRequests = new HashSet();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    // Both queues are taken from by the workers that netutil.QueueFactory starts.
    public final PriorityBlockingQueue networkQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue cacheQueue = new PriorityBlockingQueue();

    // There are no queue event listeners to tell.
    public void notifyQueued() {
    }
}
