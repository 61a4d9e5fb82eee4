// Stand-in for a mediation ad listener.
package core;

import android.os.RemoteException;

public interface MediationListener {
    void onAdFailedWithError(String details) throws RemoteException;

    void onAdFailedWithMessage(int code, String message);

    void onAdFailedWithCode(int code);
}
