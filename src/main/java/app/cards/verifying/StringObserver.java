/*
 * Observer that shows each received string as a snackbar on the target BCardVerifyingFragment.
 * Index 0 serves the message values and index 1 the error values, and the two are handled
 * identically.
 */
package app.cards.verifying;

import b0.r.c.k;

import w.t.w_2;

public final class StringObserver<T> implements w_2 {
    public final int index;
    public final Object target;

    public StringObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void d(Object t) {
        switch (index) {
            case 0: {
                final String it = (String) t;
                k.d(it, "it");
                BCardVerifyingFragment fragment = (BCardVerifyingFragment) target;
                fragment.showSnackbar(it);
                break;
            }

            case 1: {
                final String it = (String) t;
                k.d(it, "it");
                BCardVerifyingFragment fragment = (BCardVerifyingFragment) target;
                fragment.showSnackbar(it);
                break;
            }

            // Any other index ends in a NullPointerException from throw null.
            default:
                throw null;
        }
    }
}
