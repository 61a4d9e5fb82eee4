// Stand-in for AndroidX's generated lifecycle adapter (ClassName_LifecycleAdapter implements it).
package androidx.lifecycle;

public interface d_2 {
    void a(i_2 owner, e_2.b_2 event, boolean onAny, n_2 logger);
}
