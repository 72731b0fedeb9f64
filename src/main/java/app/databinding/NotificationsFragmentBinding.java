/*
 * Inflates or wraps the notifications layout and gathers fourteen views: the swipe-refreshable
 * list with its empty text, and a search panel with name and company fields, from and to dates
 * with their picker buttons, and search and clear buttons. inflate hands the fresh tree to bind,
 * which checks each id in turn and then builds the binding; bind also requires the root itself to
 * be a RelativeLayout. Code that already has the inflated root can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltador.android.R;

/**
 * View binding of notifications_fragment (the notifications tab):
 * the root and the views the code uses, found by id.
 */
public final class NotificationsFragmentBinding {
    /**
     * Typed as RelativeLayout, unlike most bindings here, because bind casts the root to that
     * type.
     */
    public final RelativeLayout root;
    public final AppCompatButton btnClearResult;
    public final ImageView btnDoSearch;
    public final ImageView btnSearch;
    public final EditText edtCompany;
    public final EditText edtName;
    public final ImageButton ibFromDate;
    public final ImageButton ibToDate;
    public final LinearLayout laActions;
    public final LinearLayout laSearch;
    public final RecyclerView rvNotifications;
    public final SwipeRefreshLayout srfNotifications;
    public final TextView tvDateEnd;
    public final TextView tvDateFrom;
    public final TextView tvEmpty;

    /**
     * Stores the views as given; none is checked for null here, so callers other than bind must
     * supply all fifteen.
     */
    public NotificationsFragmentBinding(RelativeLayout root, AppCompatButton btnClearResult,
            ImageView btnDoSearch, ImageView btnSearch, EditText edtCompany, EditText edtName,
            ImageButton ibFromDate, ImageButton ibToDate, LinearLayout laActions,
            LinearLayout laSearch, RecyclerView rvNotifications,
            SwipeRefreshLayout srfNotifications, TextView tvDateEnd, TextView tvDateFrom,
            TextView tvEmpty) {
        this.root = root;
        this.btnClearResult = btnClearResult;
        this.btnDoSearch = btnDoSearch;
        this.btnSearch = btnSearch;
        this.edtCompany = edtCompany;
        this.edtName = edtName;
        this.ibFromDate = ibFromDate;
        this.ibToDate = ibToDate;
        this.laActions = laActions;
        this.laSearch = laSearch;
        this.rvNotifications = rvNotifications;
        this.srfNotifications = srfNotifications;
        this.tvDateEnd = tvDateEnd;
        this.tvDateFrom = tvDateFrom;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Returns the root with its RelativeLayout type, so callers can use it without a cast.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    public static NotificationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params while the inflated root, not the
        // parent, is what comes back; it is attached below when asked. A null parent is allowed
        // only with attachToParent false.
        View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root as a View and casts it itself, so a layout whose root is not a
        // RelativeLayout fails inside bind.
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static NotificationsFragmentBinding bind(View rootView) {
        // Lookups follow field order and stop at the first missing id, which is the only one named
        // in the exception; a view of the wrong type under an id throws ClassCastException at its
        // assignment instead.
        AppCompatButton btnClearResult = rootView.findViewById(R.id.btnClearResult);
        if (btnClearResult == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnClearResult));
        }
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
        EditText edtCompany = rootView.findViewById(R.id.edtCompany);
        if (edtCompany == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtCompany));
        }
        EditText edtName = rootView.findViewById(R.id.edtName);
        if (edtName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtName));
        }
        ImageButton ibFromDate = rootView.findViewById(R.id.ibFromDate);
        if (ibFromDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.ibFromDate));
        }
        ImageButton ibToDate = rootView.findViewById(R.id.ibToDate);
        if (ibToDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.ibToDate));
        }
        LinearLayout laActions = rootView.findViewById(R.id.laActions);
        if (laActions == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laActions));
        }
        LinearLayout laSearch = rootView.findViewById(R.id.laSearch);
        if (laSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laSearch));
        }
        // rvNotifications and srfNotifications are found separately by their own ids; nothing here
        // checks how they are nested in the layout.
        RecyclerView rvNotifications = rootView.findViewById(R.id.rvNotifications);
        if (rvNotifications == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.rvNotifications));
        }
        SwipeRefreshLayout srfNotifications = rootView.findViewById(R.id.srfNotifications);
        if (srfNotifications == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.srfNotifications));
        }
        // tvDateEnd is looked up before tvDateFrom, so if both are missing the error names
        // tvDateEnd.
        TextView tvDateEnd = rootView.findViewById(R.id.tvDateEnd);
        if (tvDateEnd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvDateEnd));
        }
        TextView tvDateFrom = rootView.findViewById(R.id.tvDateFrom);
        if (tvDateFrom == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvDateFrom));
        }
        // tvEmpty is the last check; passing it means every view field of the result will be
        // non-null.
        TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
        if (tvEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tvEmpty));
        }
        // The cast runs only after all fourteen lookups succeed, so a wrong root type surfaces as
        // ClassCastException here even when every child was found; inflate never checks the root
        // type itself.
        return new NotificationsFragmentBinding((RelativeLayout) rootView, btnClearResult,
                btnDoSearch, btnSearch, edtCompany, edtName, ibFromDate, ibToDate, laActions,
                laSearch, rvNotifications, srfNotifications, tvDateEnd, tvDateFrom, tvEmpty);
    }
}
