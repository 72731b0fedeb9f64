/*
 * kotlin.Pair under the name R8 gave it (kotlin.Pair is final, so this is its own class): the
 * key/value pairs the code builds for bundleOf, and the (type, cards) pair a view model hands to
 * Kotlin, which takes it apart with component1()/component2(). a = first, b = second (declaration
 * order).
 */
package b0;

import java.io.Serializable;

/**
 * Unlike Kotlin's Pair, it has no equals or hashCode, so pairs compare by identity.
 */
public final class g<A, B> implements Serializable {
    public final A a;
    public final B b;

    public g(A first, B second) {
        this.a = first;
        this.b = second;
    }

    /** component1 (first) */
    public A component1() {
        return a;
    }

    /** component2 (second) */
    public B component2() {
        return b;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
