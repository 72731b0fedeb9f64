/*
 * com.bumptech.glide.request.BaseRequestOptions under the name R8 gave it, as an interface: the
 * request builder (e.e.a.h, a real RequestBuilder) and the request options (e.e.a.q.e_2, holding real
 * RequestOptions) both carry it. Each option sets the real options (options()) and returns this.
 * b = apply, d = centerCrop, e = circleCrop, f_5 = clone, g = decode, h = diskCacheStrategy,
 * i = downsample, j = fitCenter, l = lock, m/n/o = optionalCenterCrop/optionalCenterInside/
 * optionalFitCenter, q = override, s/u = placeholder, v = priority, x = set, z = signature,
 * A = skipMemoryCache, B/C = transform, G = useAnimationPool.
 */
package e.e.a.q;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Every default throws away what the real call returns and hands back this, but in Glide options
 * with auto-clone on answer with a changed clone and leave themselves untouched, so here such a
 * change would be lost.
 */
public interface a<T> {
    /** the real options these calls set */
    BaseRequestOptions<?> options();

    a f_5();

    default a b(a other) {
        options().apply(other.options());
        return this;
    }

    default a d() {
        options().centerCrop();
        return this;
    }

    default a e() {
        options().circleCrop();
        return this;
    }

    default a g(Class resourceClass) {
        options().decode(resourceClass);
        return this;
    }

    default a h(e.e.a.m.u.k strategy) {
        options().diskCacheStrategy(strategy.real);
        return this;
    }

    default a i(e.e.a.m.w.c.m strategy) {
        options().downsample(strategy.real);
        return this;
    }

    default a j() {
        options().fitCenter();
        return this;
    }

    default a l() {
        options().lock();
        return this;
    }

    default a m() {
        options().optionalCenterCrop();
        return this;
    }

    default a n() {
        options().optionalCenterInside();
        return this;
    }

    default a o() {
        options().optionalFitCenter();
        return this;
    }

    default a q(int width, int height) {
        options().override(width, height);
        return this;
    }

    default a s(int resourceId) {
        options().placeholder(resourceId);
        return this;
    }

    default a u(Drawable drawable) {
        options().placeholder(drawable);
        return this;
    }

    default a v(e.e.a.f_2 priority) {
        options().priority(Priority.valueOf(priority.name()));
        return this;
    }

    @SuppressWarnings("unchecked")
    default a x(e.e.a.m.n option, Object value) {
        options().set(option.real, value);
        return this;
    }

    default a z(e.e.a.m.m key) {
        options().signature(key);
        return this;
    }

    default a A(boolean skip) {
        options().skipMemoryCache(skip);
        return this;
    }

    default a B(e.e.a.m.s transformation) {
        return C(transformation, true);
    }

    default a C(e.e.a.m.s transformation, boolean required) {
        if (required) {
            options().transform(transformation);
        } else {
            options().optionalTransform(transformation);
        }
        return this;
    }

    default a G(boolean flag) {
        options().useAnimationPool(flag);
        return this;
    }
}
