/*
 * A one-argument callback that takes a dialog, clears the fragment's dueDate and returns b0.m.a,
 * so the next task save asks for a due date again.
 */
package app.card.detail.ui;

import b0.r.c.k;

public final class ClearDueDateAction extends b0.r.c.l implements b0.r.b.l {
    public final BcardViewingFragment fragment;

    public ClearDueDateAction(BcardViewingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object m(Object dialog) {
        k.e((e.a.a.e_2) dialog, "it");
        this.fragment.dueDate = null;
        return b0.m.a;
    }
}
