/*
 * Handles the two buttons of the background-choice dialog that PCardCreatingFragment.onBack
 * builds. Option 0 opens the large gallery picker. Option 1 opens a color picker whose choice goes
 * to a ColorPickerListener. Both options then dismiss the dialog.
 */
package app.pcard.creating;

import android.os.Bundle;
import android.view.View;

import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public final class BackgroundOptionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // dialog and fragment are stored as Object and cast here, so the caller must pass an
        // e.a.a.e_2 and a PCardCreatingFragment, or the click fails with a ClassCastException. Any
        // option other than 0 or 1 reaches throw null, which raises a NullPointerException.
        switch(this.option) {
            case 0:
                PCardCreatingViewModel viewModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                viewModel.navigator.openLargeGalleryImage();
                ((e.a.a.e_2) this.dialog).dismiss();
                break;
            case 1:
                int[] presets = e.l.a.a.f_2.M0;
                e.l.a.a.f_2 colorPickerDialog = new e.l.a.a.f_2();
                Bundle args = new Bundle();
                args.putInt("id", 0);
                args.putInt("dialogType", 1);
                args.putInt("color", -16777216);
                args.putIntArray("presets", presets);
                args.putBoolean("alpha", false);
                args.putBoolean("allowCustom", true);
                args.putBoolean("allowPresets", true);
                args.putInt("dialogTitle", R.string.cpv_default_title);
                args.putBoolean("showColorShades", true);
                args.putInt("colorShape", 1);
                args.putInt("presetsButtonText", R.string.cpv_presets);
                args.putInt("customButtonText", R.string.cpv_custom);
                args.putInt("selectedButtonText", R.string.cpv_select);
                colorPickerDialog.P1(args);
                // The listener is built around the fragment so the chosen color reaches it, and
                // the picker is shown under the tag "color-dialog" before the choice dialog is
                // closed.
                colorPickerDialog.s0 = new ColorPickerListener(((PCardCreatingFragment) this.fragment));
                colorPickerDialog.d2(((PCardCreatingFragment) this.fragment).u0(), "color-dialog");

                ((e.a.a.e_2) this.dialog).dismiss();
                break;
            default:
                throw null;
        }

    }

    public BackgroundOptionClickListener(int option, Object dialog, Object fragment) {
        this.option = option;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public final int option;
    public final Object dialog;
    public final Object fragment;
}
