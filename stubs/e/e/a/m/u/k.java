/* com.bumptech.glide.load.engine.DiskCacheStrategy under the name R8 gave it: a_4 = ALL, b = NONE. */
package e.e.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Only ALL and NONE are here, while Glide's DiskCacheStrategy also offers DATA, RESOURCE and
 * AUTOMATIC.
 */
public final class k {
    public static final k a_4 = new k(DiskCacheStrategy.ALL);
    public static final k b = new k(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy real;

    private k(DiskCacheStrategy real) {
        this.real = real;
    }
}
