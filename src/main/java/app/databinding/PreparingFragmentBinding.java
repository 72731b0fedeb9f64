/*
 * Inflates or wraps the preparing screen layout and holds only its root, since the code uses none
 * of its child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.meltador.android.R;

/**
 * View binding of preparing_fragment (the preparing screen):
 * the root and the views the code uses, found by id.
 */
public final class PreparingFragmentBinding {
    public final View root;

    public PreparingFragmentBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static PreparingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with false and attached by hand below, so the root, not the parent, is
        // returned.
        View root = inflater.inflate(R.layout.preparing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static PreparingFragmentBinding bind(View rootView) {
        // With no ids to check, bind cannot fail on the layout; it wraps whatever rootView it
        // gets, null included.
        return new PreparingFragmentBinding(rootView);
    }
}
