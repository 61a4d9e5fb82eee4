// Stand-in for Play Core's service connector: binds to the service intent and, once connected,
// converts the binder and runs the task. A failed bind or a null service fails the task source.
package playcore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import errors.ServiceException;
import tasks.TaskSource;
import util.SoundLogger;

public final class ServiceConnector<T> implements ServiceConnection {
    public T service;
    private final Context context;
    private final SoundLogger logger;
    private final String name;
    private final Intent intent;
    private final BinderConverter converter;
    private ServiceTask task;
    private TaskSource source;

    /** The last argument is not used. */
    public ServiceConnector(Context context, SoundLogger logger, String name, Intent intent,
            BinderConverter converter, Object unused) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.converter = converter;
    }

    public void execute(ServiceTask task, TaskSource source) {
        if (service != null) {
            task.execute();
            return;
        }
        this.task = task;
        this.source = source;
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            logger.error("could not bind to %s", name);
            source.setException(new ServiceException(-1, 2));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        service = (T) converter.convert(binder);
        if (service == null) {
            source.setException(new ServiceException(-1, 2));
        } else {
            task.execute();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        service = null;
    }
}
