/*
 * Inflates the menu layout or wraps an inflated one, finds its eight menu rows by id and keeps
 * them in final fields. inflate builds the view tree and hands it to bind, which checks every id
 * and then calls the constructor; code that already owns a root calls bind directly. A row missing
 * from the layout fails here at bind time, not later at first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.meltador.android.R;

/**
 * View binding of menu_fragment (the menu tab):
 * the root and the views the code uses, found by id.
 */
public final class MenuFragmentBinding {
    public final View root;
    public final LinearLayout laContact;
    public final LinearLayout laCreateEdit;
    public final LinearLayout laCredit;
    public final LinearLayout laGuide;
    public final LinearLayout laHome;
    public final LinearLayout laNotifications;
    public final LinearLayout laScan;
    public final LinearLayout laSettings;

    /**
     * Stores the views as given without checking them; only bind ensures none is null, so code
     * that calls this directly takes on that rule.
     */
    public MenuFragmentBinding(View root, LinearLayout laContact, LinearLayout laCreateEdit,
            LinearLayout laCredit, LinearLayout laGuide, LinearLayout laHome,
            LinearLayout laNotifications, LinearLayout laScan, LinearLayout laSettings) {
        this.root = root;
        this.laContact = laContact;
        this.laCreateEdit = laCreateEdit;
        this.laCredit = laCredit;
        this.laGuide = laGuide;
        this.laHome = laHome;
        this.laNotifications = laNotifications;
        this.laScan = laScan;
        this.laSettings = laSettings;
    }

    public View getRoot() {
        return root;
    }

    public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false so the inflater can build layout params for it while
        // still returning the inflated root rather than the parent; the root is added by hand
        // below.
        View root = inflater.inflate(R.layout.menu_fragment, parent, false);
        // With attachToParent true the parent must not be null, or addView throws; with false a
        // null parent is allowed and the root is returned unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id under rootView; a missing one is an error of the layout. */
    public static MenuFragmentBinding bind(View rootView) {
        // Lookups run in field order and the first missing id throws at once, so one failure
        // reports only that id even if several are missing.
        LinearLayout laContact = rootView.findViewById(R.id.laContact);
        if (laContact == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laContact));
        }
        LinearLayout laCreateEdit = rootView.findViewById(R.id.laCreateEdit);
        if (laCreateEdit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laCreateEdit));
        }
        LinearLayout laCredit = rootView.findViewById(R.id.laCredit);
        if (laCredit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laCredit));
        }
        LinearLayout laGuide = rootView.findViewById(R.id.laGuide);
        if (laGuide == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laGuide));
        }
        LinearLayout laHome = rootView.findViewById(R.id.laHome);
        if (laHome == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laHome));
        }
        LinearLayout laNotifications = rootView.findViewById(R.id.laNotifications);
        if (laNotifications == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laNotifications));
        }
        LinearLayout laScan = rootView.findViewById(R.id.laScan);
        if (laScan == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laScan));
        }
        LinearLayout laSettings = rootView.findViewById(R.id.laSettings);
        if (laSettings == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.laSettings));
        }
        // Reached only when all eight lookups found a view, so every field of the result is
        // non-null.
        return new MenuFragmentBinding(rootView, laContact, laCreateEdit, laCredit, laGuide, laHome,
                laNotifications, laScan, laSettings);
    }
}
