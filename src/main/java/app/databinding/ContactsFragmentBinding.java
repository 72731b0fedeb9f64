/*
 * Binds the contacts screen's views without data binding. inflate inflates contacts_fragment
 * unattached and adds the root to the parent when asked; bind then looks each view up by id and
 * hands all of them to the constructor. The fields are final, so they keep the views found at bind
 * time. A view missing from the layout stops binding with a NullPointerException naming its id,
 * before any binding object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import app.meltador.android.R;

/**
 * View binding of contacts_fragment (the contacts list screen):
 * the root and the views the code uses, found by id.
 */
public final class ContactsFragmentBinding {
    /**
     * The layout's root, which is also what getRoot returns.
     */
    public final View root;
    public final AppCompatButton btnClearResult;
    public final ImageView btnDoSearch;
    public final ImageView btnSearch;
    public final EditText edtCompany;
    public final EditText edtEmail;
    public final EditText edtJobTitle;
    public final EditText edtLocation;
    public final EditText edtName;
    public final EditText edtPhone;
    public final LinearLayout laSearch;
    public final RecyclerView rvContacts;
    public final TabLayout tabs;
    public final TextView tvEmpty;

    /**
     * Takes the views already found; it does no lookup or null check of its own.
     */
    public ContactsFragmentBinding(View root, AppCompatButton btnClearResult, ImageView btnDoSearch,
            ImageView btnSearch, EditText edtCompany, EditText edtEmail, EditText edtJobTitle,
            EditText edtLocation, EditText edtName, EditText edtPhone, LinearLayout laSearch,
            RecyclerView rvContacts, TabLayout tabs, TextView tvEmpty) {
        this.root = root;
        this.btnClearResult = btnClearResult;
        this.btnDoSearch = btnDoSearch;
        this.btnSearch = btnSearch;
        this.edtCompany = edtCompany;
        this.edtEmail = edtEmail;
        this.edtJobTitle = edtJobTitle;
        this.edtLocation = edtLocation;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.laSearch = laSearch;
        this.rvContacts = rvContacts;
        this.tabs = tabs;
        this.tvEmpty = tvEmpty;
    }

    public View getRoot() {
        return root;
    }

    public static ContactsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which bind needs; with
        // attaching, the parent would be returned instead.
        View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static ContactsFragmentBinding bind(View rootView) {
        // Checks run in field order, so the first missing id stops binding and later views are not
        // looked up.
        AppCompatButton btnClearResult = rootView.findViewById(R.id.btnClearResult);
        if (btnClearResult == null) {
            // The message names the id through getResourceName, in its full package:type/name
            // form.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnClearResult));
        }
        // findViewById casts to the declared type, so a view of another class with this id throws
        // ClassCastException.
        ImageView btnDoSearch = rootView.findViewById(R.id.btnDoSearch);
        if (btnDoSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnDoSearch));
        }
        ImageView btnSearch = rootView.findViewById(R.id.btnSearch);
        if (btnSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnSearch));
        }
        // Each of the six search text fields is required.
        EditText edtCompany = rootView.findViewById(R.id.edtCompany);
        if (edtCompany == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtCompany));
        }
        EditText edtEmail = rootView.findViewById(R.id.edtEmail);
        if (edtEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtEmail));
        }
        EditText edtJobTitle = rootView.findViewById(R.id.edtJobTitle);
        if (edtJobTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtJobTitle));
        }
        EditText edtLocation = rootView.findViewById(R.id.edtLocation);
        if (edtLocation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtLocation));
        }
        EditText edtName = rootView.findViewById(R.id.edtName);
        if (edtName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtName));
        }
        EditText edtPhone = rootView.findViewById(R.id.edtPhone);
        if (edtPhone == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtPhone));
        }
        // laSearch must be a LinearLayout or a subclass of it in the layout.
        LinearLayout laSearch = rootView.findViewById(R.id.laSearch);
        if (laSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laSearch));
        }
        // The contacts list must be an androidx RecyclerView.
        RecyclerView rvContacts = rootView.findViewById(R.id.rvContacts);
        if (rvContacts == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.rvContacts));
        }
        // tabs must be a Material TabLayout.
        TabLayout tabs = rootView.findViewById(R.id.tabs);
        if (tabs == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tabs));
        }
        // This is the last lookup; past it, every field is known to be non-null.
        TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
        if (tvEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvEmpty));
        }
        // The arguments follow the constructor: rootView first, then the views in the alphabetical
        // order in which the fields are declared.
        return new ContactsFragmentBinding(rootView, btnClearResult, btnDoSearch, btnSearch,
                edtCompany, edtEmail, edtJobTitle, edtLocation, edtName, edtPhone, laSearch,
                rvContacts, tabs, tvEmpty);
    }
}
