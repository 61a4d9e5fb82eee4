// Stand-in for Play Core's binder converter: turns a service binder into the service interface.
package playcore;

import android.os.IBinder;

public interface BinderConverter {
    Object convert(IBinder binder);
}
