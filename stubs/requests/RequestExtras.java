// Stand-in for Play Core's request extras: the Bundle sent with a service request.
package requests;

import android.os.Bundle;

public final class RequestExtras {
    /** The request kind is not recorded; the bundle is empty. */
    public static Bundle build(String kind) {
        return new Bundle();
    }
}
