// Stand-in for AndroidX's lifecycle: addObserver() adds an observer through its generated adapter,
// found by the observer's class name + "_LifecycleAdapter".
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    final List<GeneratedAdapter> adapters = new ArrayList<>();

    public enum Event {
        ON_START
    }

    /**
     * Unlike AndroidX, a late observer gets no ON_START catch-up.
     */
    public void addObserver(LifecycleObserver observer) {
        ProcessLifecycleOwner.sInstance.watch();
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((GeneratedAdapter) adapter.getConstructors()[0].newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void dispatch(LifecycleOwner owner, Event event) {
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(owner, event, false, new MethodCallsLogger());
        }
    }
}
