/*
 * kotlin.collections.EmptyList under the name R8 gave it: g_3 is its INSTANCE, Kotlin's own empty
 * list (emptyList()).
 */
package b0.n;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h {
    /** EmptyList.INSTANCE */
    @SuppressWarnings("rawtypes")
    public static final List g_3 = CollectionsKt.emptyList();

    private h() {
    }
}
