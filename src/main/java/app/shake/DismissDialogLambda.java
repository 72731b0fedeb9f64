/*
 * One-argument callback that dismisses the dialog captured at construction, whichever dialog it is
 * called with, after passing that argument to k.e, and then returns m.a.
 */
package app.shake;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import e.a.a.e_2;

public final class DismissDialogLambda extends l implements b0.r.b.l {
    public final e_2 dialog;

    @Override
    public Object m(Object obj) {
        k.e((e_2) obj, "it");
        this.dialog.dismiss();
        return m.a;
    }

    public DismissDialogLambda(e_2 dialog) {
        super(1);

        this.dialog = dialog;
    }
}
