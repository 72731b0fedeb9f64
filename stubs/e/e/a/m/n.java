/* com.bumptech.glide.load.Option (final) under the name R8 gave it: holds the real option. */
package e.e.a.m;

import com.bumptech.glide.load.Option;

public final class n<T> {
    public final Option<T> real;

    public n(Option<T> real) {
        this.real = real;
    }
}
