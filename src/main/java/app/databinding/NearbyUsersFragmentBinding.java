/*
 * Inflates or wraps the layout for sending a card to nearby people and gathers its twelve views,
 * from the target list and its refresh and search buttons to the email and phone fields with their
 * send icons. inflate hands the fresh tree to bind, which looks up each id, fails on the first
 * absent one through missing, and only then calls the constructor. The views are held in final
 * fields, so a binding stays tied to the tree it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import app.meltador.android.R;

/**
 * View binding of nearby_users_fragment (the people nearby, to give my card to):
 * the root and the views the code uses, found by id.
 */
public final class NearbyUsersFragmentBinding {
    public final View root;
    public final TextView tvConfirm;
    public final RecyclerView rvTargets;
    public final ImageView btnRefresh;
    public final ImageView btnSearch;
    public final LinearLayout laNotFound;
    public final TextView tvSelect;
    public final ImageView ivSendEmail;
    public final EditText edtEmail;
    public final CountryCodePicker ccp;
    public final EditText edtPhone;
    public final ImageView ivSendPhone;
    public final LinearLayout laActions;

    /**
     * Takes the views as given with no null checks; the non-null guarantee comes only from bind.
     */
    public NearbyUsersFragmentBinding(View root, TextView tvConfirm, RecyclerView rvTargets,
            ImageView btnRefresh, ImageView btnSearch, LinearLayout laNotFound, TextView tvSelect,
            ImageView ivSendEmail, EditText edtEmail, CountryCodePicker ccp, EditText edtPhone,
            ImageView ivSendPhone, LinearLayout laActions) {
        this.root = root;
        this.tvConfirm = tvConfirm;
        this.rvTargets = rvTargets;
        this.btnRefresh = btnRefresh;
        this.btnSearch = btnSearch;
        this.laNotFound = laNotFound;
        this.tvSelect = tvSelect;
        this.ivSendEmail = ivSendEmail;
        this.edtEmail = edtEmail;
        this.ccp = ccp;
        this.edtPhone = edtPhone;
        this.ivSendPhone = ivSendPhone;
        this.laActions = laActions;
    }

    public View getRoot() {
        return root;
    }

    public static NearbyUsersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False here keeps the returned view the inflated root while the parent still shapes its
        // layout params; attaching is done below instead, and a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.nearby_users_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static NearbyUsersFragmentBinding bind(View rootView) {
        // Checks run in the order of the constructor arguments; the first id not found ends bind
        // with an exception naming that id, and later ids are not checked.
        TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
        if (tvConfirm == null) {
            throw missing(rootView, R.id.tvConfirm);
        }
        RecyclerView rvTargets = rootView.findViewById(R.id.rvTargets);
        if (rvTargets == null) {
            throw missing(rootView, R.id.rvTargets);
        }
        ImageView btnRefresh = rootView.findViewById(R.id.btnRefresh);
        if (btnRefresh == null) {
            throw missing(rootView, R.id.btnRefresh);
        }
        ImageView btnSearch = rootView.findViewById(R.id.btnSearch);
        if (btnSearch == null) {
            throw missing(rootView, R.id.btnSearch);
        }
        LinearLayout laNotFound = rootView.findViewById(R.id.laNotFound);
        if (laNotFound == null) {
            throw missing(rootView, R.id.laNotFound);
        }
        TextView tvSelect = rootView.findViewById(R.id.tvSelect);
        if (tvSelect == null) {
            throw missing(rootView, R.id.tvSelect);
        }
        ImageView ivSendEmail = rootView.findViewById(R.id.ivSendEmail);
        if (ivSendEmail == null) {
            throw missing(rootView, R.id.ivSendEmail);
        }
        EditText edtEmail = rootView.findViewById(R.id.edtEmail);
        if (edtEmail == null) {
            throw missing(rootView, R.id.edtEmail);
        }
        // If the view under this id is of another type, the assignment throws ClassCastException
        // rather than the missing-view exception; the same holds for every lookup here.
        CountryCodePicker ccp = rootView.findViewById(R.id.ccp);
        if (ccp == null) {
            throw missing(rootView, R.id.ccp);
        }
        EditText edtPhone = rootView.findViewById(R.id.edtPhone);
        if (edtPhone == null) {
            throw missing(rootView, R.id.edtPhone);
        }
        ImageView ivSendPhone = rootView.findViewById(R.id.ivSendPhone);
        if (ivSendPhone == null) {
            throw missing(rootView, R.id.ivSendPhone);
        }
        LinearLayout laActions = rootView.findViewById(R.id.laActions);
        if (laActions == null) {
            throw missing(rootView, R.id.laActions);
        }
        return new NearbyUsersFragmentBinding(rootView, tvConfirm, rvTargets, btnRefresh, btnSearch,
                laNotFound, tvSelect, ivSendEmail, edtEmail, ccp, edtPhone, ivSendPhone, laActions);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw missing(...) and
     * the compiler still sees that branch end; the message names the id by the resource name that
     * getResourceName resolves from the root's resources.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
