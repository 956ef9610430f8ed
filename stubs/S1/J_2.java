// Stand-in for Google Mobile Ads' interstitial remote (obfuscated name): it keeps the attached callback in memory; plain; nothing leaves the machine.
package S1;

import android.os.RemoteException;

public class J_2 {
    public s_2 contentCallback;

    // Attaches the full-screen content callback.
    public void e2(s_2 callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
