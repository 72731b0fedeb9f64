/*
 * Stand-in under the shortened name that R8 gave kotlin.jvm.internal.DefaultConstructorMarker: the
 * marker type of the decompiled synthetic default-argument constructors (always passed null).
 */
package b0.r.c;

public final class f_2 {
    private f_2() {
    }
}
