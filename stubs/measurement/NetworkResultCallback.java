// Stand-in for the analytics library's network result runnable: only the constructor TaskRunnable calls.
package measurement;

import app.tasks.TaskRunnable;

import java.io.IOException;
import java.util.Map;

public class NetworkResultCallback {
    public NetworkResultCallback(TaskRunnable task, int responseCode, IOException exception, byte[] body, Map headers) {
    }
}
