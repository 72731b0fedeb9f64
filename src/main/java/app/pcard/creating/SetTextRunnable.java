/*
 * Puts the given text into the name field of the fragment's views. setupObservers posts it with a
 * one-second delay when the fragment arguments carry a "name", and it needs views to be set by i1
 * first.
 */
package app.pcard.creating;

import b0.r.c.k;

import app.databinding.CreatePCardBinding;

public final class SetTextRunnable implements Runnable {
    @Override
    public final void run() {
        CreatingViews views = this.fragment.views;
        if (views == null) {
            k.k("views");
            throw null;
        }
        views.edtName.setText((CharSequence)this.text);
    }

    public SetTextRunnable(String text, PCardCreatingFragment fragment) {
        this.text = text;
        this.fragment = fragment;
    }

    public final String text;
    public final PCardCreatingFragment fragment;
}
