/*
 * No-argument function object: c passes the captured fragment and two labels to e.d.c.a.a.e and
 * returns the result; ShakeDetectFragment passes it as the first lambda when building viewModel.
 */
package app.shake;

import b0.r.c.l;

import w.p.c.m;

public final class RequireActivityStoreLambda extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return e.d.c.a.a.e(
                this.fragment, "requireActivity()", "requireActivity().viewModelStore"
        );
    }

    public RequireActivityStoreLambda(m fragment) {
        super(0);

        this.fragment = fragment;
    }
}
