// Stand-in for the services library's RPC channel: only what DispatchRunnable calls.
package tasks;

import java.io.IOException;

public class RpcChannel {
    // Nothing is pending here, so no failure is applied.
    public boolean failWith(IOException e) {
        return false;
    }
}
