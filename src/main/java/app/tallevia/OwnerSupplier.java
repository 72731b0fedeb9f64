package app.tallevia;

import w.p.c.m;

/** Returns the fragment that owns the view model store. */
public final class OwnerSupplier extends b0.r.c.l implements b0.r.b.a {

    @Override
    public final Object c() {
        return owner;
    }

    public OwnerSupplier(m _owner) {
        super(0);
        this.owner = _owner;
    }

    /**
     * Fixed at construction. c() always returns this same owner.
     */
    public final m owner;

    }
