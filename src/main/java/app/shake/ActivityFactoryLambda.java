/*
 * No-argument function object: c passes the captured fragment and the label "requireActivity()" to
 * e.d.c.a.a.d and returns the result; ShakeDetectFragment passes it as the last argument when
 * building viewModel.
 */
package app.shake;

import b0.r.c.l;

import w.p.c.m;

public final class ActivityFactoryLambda extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return e.d.c.a.a.d(
                this.fragment, "requireActivity()"
        );
    }

    public ActivityFactoryLambda(m fragment) {
        super(0);

        this.fragment = fragment;
    }
}
