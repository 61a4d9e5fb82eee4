// Stand-in for AndroidX's RecentlyNonNull annotation (not in the served androidx.annotation).
package androidx.annotation;

public @interface RecentlyNonNull {
}
