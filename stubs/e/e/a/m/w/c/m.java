/*
 * com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under the name R8 gave it: a = the
 * first declared constant, AT_LEAST (R8 names fields in declaration order).
 */
package e.e.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Only AT_LEAST is here, while Glide's DownsampleStrategy offers more, such as FIT_CENTER,
 * CENTER_INSIDE and NONE.
 */
public final class m {
    public static final m a = new m(DownsampleStrategy.AT_LEAST);

    public final DownsampleStrategy real;

    private m(DownsampleStrategy real) {
        this.real = real;
    }
}
