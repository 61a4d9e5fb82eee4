// Stand-in for the in-app review service's binder proxy. The store service is not rebuilt, so a
// request fails with a RemoteException (the caller then fails its task).
package playcore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public final class ReviewServiceProxy implements ReviewServiceApi {
    public ReviewServiceProxy(IBinder binder) {
    }

    @Override
    public void requestReview(String packageName, Bundle extras, ReviewCallbackStub callback) throws RemoteException {
        throw new RemoteException("in-app review service not available");
    }
}
