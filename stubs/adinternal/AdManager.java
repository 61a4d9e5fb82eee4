// Stand-in for the ads SDK's ad manager: a load answers the listener on the main looper.
package adinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdManager {
    LoadListenerWrapper listener;

    /** The option is not used by the stand-in. */
    public void setOption(ManagerOption option) {
    }

    public void setLoadListener(LoadListenerWrapper listener) {
        this.listener = listener;
    }

    public void loadAd(RequestData request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(listener::onLoaded);
    }
}
