// Stand-in for AndroidX's annotation naming the lifecycle event an observer method handles.
package androidx.lifecycle;

public @interface OnLifecycleEvent {
    Lifecycle.Event value();
}
