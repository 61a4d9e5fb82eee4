// Stand-in for AndroidX's generated lifecycle adapter (ClassName_LifecycleAdapter implements it).
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
