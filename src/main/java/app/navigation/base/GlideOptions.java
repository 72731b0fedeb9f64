/*
 * Gives request options a subclass whose builder overrides hand back the options object as
 * GlideOptions. Most overrides call the same method on the superclass and cast the result, so a
 * superclass call that returned any other type would throw ClassCastException. The exceptions are
 * B, which goes through C; clone, which goes through f_5; and l, which sets a field and returns
 * this. applyOptions is the typed entry point that GlideRequests.t uses to convert foreign
 * options.
 */
package app.navigation.base;

import android.graphics.drawable.Drawable;

import e.e.a.m.n;
import e.e.a.m.s;
import e.e.a.m.u.k;
import e.e.a.m.w.c.m;

/**
 * Request options subclass whose builder methods return this type.
 */
public final class GlideOptions extends e.e.a.q.e_2 implements Cloneable {

    @Override
    public e.e.a.q.a A(boolean flag) {
        return (GlideOptions) super.A(flag);
    }

    @Override
    public e.e.a.q.a B(s transformation) {
        // Calls C with true as its second argument instead of super.B, so the result is whatever C
        // returns, cast here.
        return (GlideOptions) C(transformation, true);
    }

    @Override
    public e.e.a.q.a G(boolean flag) {
        return (GlideOptions) super.G(flag);
    }

    @Override
    public e.e.a.q.a b(e.e.a.q.a options) {
        return (GlideOptions) super.b(options);
    }

    @Override
    public Object clone() {
        // The copy is made through the superclass f_5 rather than Object.clone, the same path as
        // the f_5 override below.
        return (GlideOptions) super.f_5();
    }

    @Override
    public e.e.a.q.a d() {
        return (GlideOptions) super.d();
    }

    @Override
    public e.e.a.q.a f_5() {
        return (GlideOptions) super.f_5();
    }

    @Override
    public e.e.a.q.a g(Class resourceClass) {
        return (GlideOptions) super.g(resourceClass);
    }

    @Override
    public e.e.a.q.a h(k strategy) {
        return (GlideOptions) super.h(strategy);
    }

    @Override
    public e.e.a.q.a i(m downsampleStrategy) {
        return (GlideOptions) super.i(downsampleStrategy);
    }

    // Locks the options
    @Override
    public e.e.a.q.a l() {
        // Sets z directly instead of calling super.l, and returns this object itself, so no cast
        // is needed.
        z = true;
        return this;
    }

    @Override
    public e.e.a.q.a m() {
        return (GlideOptions) super.m();
    }

    @Override
    public e.e.a.q.a n() {
        return (GlideOptions) super.n();
    }

    @Override
    public e.e.a.q.a o() {
        return (GlideOptions) super.o();
    }

    @Override
    public e.e.a.q.a q(int width, int height) {
        return (GlideOptions) super.q(width, height);
    }

    @Override
    public e.e.a.q.a s(int resourceId) {
        return (GlideOptions) super.s(resourceId);
    }

    @Override
    public e.e.a.q.a u(Drawable drawable) {
        return (GlideOptions) super.u(drawable);
    }

    @Override
    public e.e.a.q.a v(e.e.a.f_2 priority) {
        return (GlideOptions) super.v(priority);
    }

    @Override
    public e.e.a.q.a x(n option, Object value) {
        return (GlideOptions) super.x(option, value);
    }

    @Override
    public e.e.a.q.a z(e.e.a.m.m key) {
        return (GlideOptions) super.z(key);
    }

    public GlideOptions applyOptions(e.e.a.q.a<?> options) {
        // Runs the same superclass code as b but is declared to return GlideOptions, so
        // GlideRequests.t can wrap options in a new GlideOptions without a cast at the call site.
        return (GlideOptions) super.b(options);
    }
}
