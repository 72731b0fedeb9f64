/*
 * Inflates or wraps the nearby users search layout and keeps its search field and the button that
 * runs the search; inflate passes the new tree to bind, which checks both ids before building the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.meltador.android.R;

/**
 * View binding of nearby_users_searching_fragment (the nearby users search screen):
 * the root and the views the code uses, found by id.
 */
public final class NearbyUsersSearchingFragmentBinding {
    public final View root;
    public final ImageView btnDoSearch;
    public final EditText edtSearch;

    public NearbyUsersSearchingFragmentBinding(View root, ImageView btnDoSearch,
            EditText edtSearch) {
        this.root = root;
        this.btnDoSearch = btnDoSearch;
        this.edtSearch = edtSearch;
    }

    public View getRoot() {
        return root;
    }

    public static NearbyUsersSearchingFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand so the returned view is the root, not the
        // parent; a null parent throws only when attachToParent is true.
        View root = inflater.inflate(R.layout.nearby_users_searching_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static NearbyUsersSearchingFragmentBinding bind(View rootView) {
        // The button is looked up first, so if both views are missing only its id appears in the
        // exception.
        ImageView btnDoSearch = rootView.findViewById(R.id.btnDoSearch);
        if (btnDoSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnDoSearch));
        }
        EditText edtSearch = rootView.findViewById(R.id.edtSearch);
        if (edtSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtSearch));
        }
        // Reached only when both views exist.
        return new NearbyUsersSearchingFragmentBinding(rootView, btnDoSearch, edtSearch);
    }
}
