/*
 * Inflates or wraps one contact row of the send-to list and gathers its checkbox, container,
 * avatar, name and job title. inflate passes the new row to bind, which checks every id and builds
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.meltador.android.R;

/**
 * View binding of viewholder_target (one contact row of the send-to list):
 * the root and the views the code uses, found by id.
 */
public final class ViewholderTargetBinding {
    /**
     * A plain View, so bind accepts any root type and never casts it.
     */
    public final View root;
    public final CheckBox cbSelect;
    /**
     * Typed View, unlike the other fields, so any widget under the container id is accepted.
     */
    public final View container;
    public final ImageView ivAvatar;
    public final TextView tvJobTitle;
    public final TextView tvName;

    /**
     * Stores the views as given; only bind checks that none is null.
     */
    public ViewholderTargetBinding(View root, CheckBox cbSelect, View container, ImageView ivAvatar,
            TextView tvJobTitle, TextView tvName) {
        this.root = root;
        this.cbSelect = cbSelect;
        this.container = container;
        this.ivAvatar = ivAvatar;
        this.tvJobTitle = tvJobTitle;
        this.tvName = tvName;
    }

    public View getRoot() {
        return root;
    }

    public static ViewholderTargetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False returns the row itself with layout params from the parent; attachment is done
        // below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static ViewholderTargetBinding bind(View rootView) {
        // Checks run in field order and the first missing id throws, naming only that id; a wrong
        // widget type throws ClassCastException at the assignment instead.
        CheckBox cbSelect = rootView.findViewById(R.id.cbSelect);
        if (cbSelect == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.cbSelect));
        }
        View container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.container));
        }
        ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
        if (ivAvatar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.ivAvatar));
        }
        TextView tvJobTitle = rootView.findViewById(R.id.tvJobTitle);
        if (tvJobTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvJobTitle));
        }
        TextView tvName = rootView.findViewById(R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvName));
        }
        // Reached only when all five views exist.
        return new ViewholderTargetBinding(rootView, cbSelect, container, ivAvatar, tvJobTitle,
                tvName);
    }
}
