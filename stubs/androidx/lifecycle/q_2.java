// Stand-in for AndroidX's annotation naming the lifecycle event an observer method handles.
package androidx.lifecycle;

public @interface q_2 {
    e_2.b_2 value();
}
