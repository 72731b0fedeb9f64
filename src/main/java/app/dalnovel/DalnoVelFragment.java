/*
 * Shows a two-button screen where each button plays a different video through the fragment's
 * navigator. i1 inflates the layout and stores the binding in views. setupObservers then attaches
 * one DalnoVelClickListener per button, so views must already be set by i1 or the button lookups
 * fail.
 */
package app.dalnovel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.navigation.Navigator;
import app.databinding.BaseTypeSwitchBinding;
import app.meltador.android.R;

import b0.r.c.k;

public final class DalnoVelFragment extends HiltFragmentBase {
    public BaseTypeSwitchBinding views;

    /**
     * Read by DalnoVelClickListener when a button is pressed, not when the listener is built, so
     * it only has to be set before the first click.
     */
    public Navigator navigator;

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");

        views = (BaseTypeSwitchBinding) ViewDataBinding.g(inflater, R.layout.video_guide_fragment, container, false,
                null);
        return views.f;
    }

    @Override
    public void setupViews() {
    }

    /**
     * The index passed picks the video DalnoVelClickListener plays: 0 for business, 1 for
     * personal.
     */
    @Override
    public void setupObservers() {
        // Both listeners hold this fragment, not the navigator itself, so a navigator assigned
        // later is still the one used.
        views.btnBusiness.setOnClickListener(
                new DalnoVelClickListener(0, this)
        );

        views.btnPersonal.setOnClickListener(
                new DalnoVelClickListener(1, this)
        );
    }
}
