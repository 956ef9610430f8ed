// Stand-in for the work scheduler's result future: only what TaskRunnable calls.
package futures;

import java.util.concurrent.ExecutionException;

public class ResultFuture {
    // There is no work behind it, so nothing needs rescheduling.
    public Object get() throws InterruptedException, ExecutionException {
        return Boolean.FALSE;
    }
}
