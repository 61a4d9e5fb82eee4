// Stand-in for the ads SDK's client: b() (initialise) reports to the status listener given to u3.
package adsinternal;

import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;
import wrapper.ValueHolder;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();
    /** Flags, filled by AdsConfig.initialize. */
    public final Map<ConfigKey<Boolean>, Boolean> flags = new HashMap<>();
    InitializationStatusListener statusListener;

    public void u3(InitializationStatusListener listener) {
        statusListener = listener;
    }

    /** The adapters are not used by the stand-in. */
    public void L3(AdapterFactory factory) {
    }

    public void b() throws RemoteException {
        statusListener.onComplete();
    }

    /** Nothing to open: no-op. */
    public void W2(String adUnitId, ValueHolder<?> context) {
    }
}
