// Stand-in for an ads SDK value: only used as a type.
package com.google.android.gms.internal.ads;

public class z3_2 {
}
