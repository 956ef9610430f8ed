// Stand-in for the analytics library's remote service: only what TaskRunnable calls.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppInstanceClient {
    String fetchInstanceId(EventContext context) throws RemoteException;

    void sendDefaultParams(Bundle params, EventContext context) throws RemoteException;
}
