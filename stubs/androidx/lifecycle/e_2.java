// Stand-in for AndroidX's lifecycle: a() adds an observer through its generated adapter,
// found by the observer's class name + "_LifecycleAdapter".
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    final List<d_2> adapters = new ArrayList<>();

    public enum b_2 {
        ON_START
    }

    public void a(h_2 observer) {
        r_2.v.watch();
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d_2) adapter.getConstructors()[0].newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void dispatch(i_2 owner, b_2 event) {
        for (d_2 adapter : adapters) {
            adapter.a(owner, event, false, new n_2());
        }
    }
}
