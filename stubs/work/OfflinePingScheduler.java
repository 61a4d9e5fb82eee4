// Stand-in for the offline ping sender's scheduler.
package work;

import android.content.Context;
import android.os.RemoteException;

import wrapper.ValueHolder;

public interface OfflinePingScheduler {
    void scheduleSender(ValueHolder<Context> context) throws RemoteException;
}
