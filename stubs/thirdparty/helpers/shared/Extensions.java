/*
 * R8-merged holder of shared helpers (not served) as the code calls them: imageLoader = Glide.with
 * (fragment), listOf = Kotlin's listOf(element), collectionSizeOrDefault = Kotlin's helper of that
 * name (the size of a collection, else the default).
 */
package thirdparty.helpers.shared;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Extensions {
    private Extensions() {
    }

    public static RequestManager imageLoader(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
