/*
 * com.jaredrummler.android.colorpicker.ColorPickerDialog (colorpicker 1.1.0) under the name R8 gave
 * it: extends the real dialog; M0 = MATERIAL_COLORS, s0 = its listener, P1 = setArguments,
 * d2 = show(FragmentManager, tag).
 */
package e.l.a.a;

import android.app.Dialog;
import android.os.Bundle;


import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public class f_2 extends ColorPickerDialog {
    public static final int[] M0 = ColorPickerDialog.MATERIAL_COLORS;

    /** the listener the picked colour goes to */
    public g s0;

    public void P1(Bundle args) {
        setArguments(args);
    }

    public void d2(w.p.c.d0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // s0 reaches the real listener only when the dialog is created, so a later change to s0 is
        // not seen by a dialog already made.
        if (s0 != null) {
            setColorPickerDialogListener(s0);
        }
        return super.onCreateDialog(savedInstanceState);
    }
}
