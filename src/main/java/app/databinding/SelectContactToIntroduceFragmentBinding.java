/*
 * Inflates or wraps the layout for picking contacts to introduce and gathers its contact list,
 * empty text, action bar and the select and confirm texts. inflate passes the new tree to bind,
 * which checks each id, casts the root to LinearLayout and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;

/**
 * View binding of select_contact_to_introduce_fragment (
         the screen that picks contacts to introduce):
 * the root and the views the code uses, found by id.
 */
public final class SelectContactToIntroduceFragmentBinding {
    /**
     * Typed LinearLayout because bind casts the root to it; a layout with another root type cannot
     * be bound.
     */
    public final LinearLayout root;
    public final LinearLayout laActions;
    public final RecyclerView rvContacts;
    public final TextView tvConfirm;
    public final TextView tvEmpty;
    public final TextView tvSelect;

    /**
     * Stores its arguments unchecked; only bind guarantees they are non-null.
     */
    public SelectContactToIntroduceFragmentBinding(LinearLayout root, LinearLayout laActions,
            RecyclerView rvContacts, TextView tvConfirm, TextView tvEmpty, TextView tvSelect) {
        this.root = root;
        this.laActions = laActions;
        this.rvContacts = rvContacts;
        this.tvConfirm = tvConfirm;
        this.tvEmpty = tvEmpty;
        this.tvSelect = tvSelect;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SelectContactToIntroduceFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the parent only shapes layout params and the root is returned; it
        // is attached below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.select_contact_to_introduce_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static SelectContactToIntroduceFragmentBinding bind(View rootView) {
        // The checks go in field order and the first missing id throws, so only that id is named.
        LinearLayout laActions = rootView.findViewById(R.id.laActions);
        if (laActions == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laActions));
        }
        RecyclerView rvContacts = rootView.findViewById(R.id.rvContacts);
        if (rvContacts == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.rvContacts));
        }
        TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
        if (tvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvConfirm));
        }
        // tvEmpty must exist in the layout even when the list has contacts, since bind fails
        // without it.
        TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
        if (tvEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvEmpty));
        }
        TextView tvSelect = rootView.findViewById(R.id.tvSelect);
        if (tvSelect == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvSelect));
        }
        // The cast comes after all five lookups, so a wrong root type throws ClassCastException
        // here even when every child exists.
        return new SelectContactToIntroduceFragmentBinding((LinearLayout) rootView, laActions,
                rvContacts, tvConfirm, tvEmpty, tvSelect);
    }
}
