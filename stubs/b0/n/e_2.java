/*
 * kotlin.collections.CollectionsKt / ArraysKt under the name R8 gave the merged static facade:
 * each member hands on to Kotlin's own (kotlin-stdlib, served).
 */
package b0.n;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    /** throwIndexOverflow */
    public static void A() {
        CollectionsKt.throwIndexOverflow();
    }

    /** toList */
    public static <T> List<T> C(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> E(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** addAll */
    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** contains */
    public static <T> boolean d(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** filterNotNull */
    public static <T> List<T> l(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** firstOrNull: every caller checks for null (an empty queue, no match, no stored sku) */
    public static <T> T o(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** listOf (vararg) */
    @SafeVarargs
    public static <T> List<T> u(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf (vararg) */
    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** minus */
    public static <T> List<T> y(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }
}
