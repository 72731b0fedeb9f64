package app.ui.getting.start;

import b0.r.c.l;

import w.p.c.m;

/** Supplies the fragment that owns the view model store. */
public final class FragmentSupplier extends l implements b0.r.b.a {
    public FragmentSupplier(m mVar) {
        super(0);
        this.$this_viewModels = mVar;
    }

    public final m $this_viewModels;
    /**
     * Returns the same fragment on every call; the field is final.
     */
    @Override // b0.r.b.a
    public Object c() {
        return $this_viewModels;
    }
}
