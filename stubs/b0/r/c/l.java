/*
 * kotlin.jvm.internal.Lambda under the name R8 gave it: base of the app's lambda classes (super(arity)).
 * Extends Kotlin's own.
 */
package b0.r.c;

import kotlin.jvm.internal.Lambda;

public abstract class l<R> extends Lambda<R> {
    public l(int arity) {
        super(arity);
    }
}
