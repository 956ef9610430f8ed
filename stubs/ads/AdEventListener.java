// Stand-in for the ads library's remote ad listener: only what DispatchRunnable calls.
package ads;

import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
