// Stand-in for the Play Store's in-app review service interface.
package playcore;

import android.os.Bundle;
import android.os.RemoteException;

public interface ReviewServiceApi {
    void requestReview(String packageName, Bundle extras, ReviewCallbackStub callback) throws RemoteException;
}
