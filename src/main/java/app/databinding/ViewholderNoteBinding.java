/*
 * Inflates or wraps one note row and gathers its content, time and pending texts, its edit and
 * delete buttons and a separator. inflate passes the new row to bind, which checks each id and
 * builds the binding; code that already has an inflated row calls bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.meltador.android.R;

/**
 * View binding of viewholder_note (one note row):
 * the root and the views the code uses, found by id.
 */
public final class ViewholderNoteBinding {
    /**
     * Kept as a plain View, so bind accepts any root type for this layout.
     */
    public final View root;
    public final ImageView btnDelete;
    public final ImageView btnEdit;
    public final TextView tvContent;
    public final TextView tvPending;
    public final TextView tvTime;
    public final View vSeparator;

    /**
     * No checks here; only bind ensures each view is non-null.
     */
    public ViewholderNoteBinding(View root, ImageView btnDelete, ImageView btnEdit,
            TextView tvContent, TextView tvPending, TextView tvTime, View vSeparator) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.tvContent = tvContent;
        this.tvPending = tvPending;
        this.tvTime = tvTime;
        this.vSeparator = vSeparator;
    }

    public View getRoot() {
        return root;
    }

    public static ViewholderNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False keeps the row detached so the inflated root is returned while the parent still
        // supplies layout params; it is added to the parent below only when asked.
        View root = inflater.inflate(R.layout.viewholder_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static ViewholderNoteBinding bind(View rootView) {
        // Each lookup stops bind at the first missing id, so a row layout lacking several views
        // reports only the earliest in this order.
        ImageView btnDelete = rootView.findViewById(R.id.btnDelete);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnDelete));
        }
        ImageView btnEdit = rootView.findViewById(R.id.btnEdit);
        if (btnEdit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnEdit));
        }
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvContent));
        }
        TextView tvPending = rootView.findViewById(R.id.tvPending);
        if (tvPending == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvPending));
        }
        TextView tvTime = rootView.findViewById(R.id.tvTime);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvTime));
        }
        // vSeparator is found as a plain View, so any view type under this id passes.
        View vSeparator = rootView.findViewById(R.id.vSeparator);
        if (vSeparator == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.vSeparator));
        }
        // Reached only after all six lookups, so every field is non-null.
        return new ViewholderNoteBinding(rootView, btnDelete, btnEdit, tvContent, tvPending, tvTime,
                vSeparator);
    }
}
