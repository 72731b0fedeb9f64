/*
 * com.wdullaer.materialdatetimepicker.date.DatePickerDialog (materialdatetimepicker 4.x) under the
 * name R8 gave it: extends the real dialog; j2 = newInstance, b = OnDateSetListener (o0 = onDateSet),
 * v0 = the extra listener the code sets (called on cancel / dismiss when it is one).
 */
package e.p.a.d;

import android.content.DialogInterface;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class g extends DatePickerDialog {
    /** listener field the code assigns: an OnCancelListener and/or OnDismissListener */
    public Object v0;

    /** OnDateSetListener under its shortened name; the real callback hands on to o0. */
    public interface b extends DatePickerDialog.OnDateSetListener {
        void o0(g dialog, int year, int monthOfYear, int dayOfMonth);

        @Override
        default void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            // A dialog that is not a g reaches o0 as null, where the library hands over the dialog
            // itself.
            o0(view instanceof g ? (g) view : null, year, monthOfYear, dayOfMonth);
        }
    }

    /** newInstance(listener, year, month, day) */
    public static g j2(DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        g dialog = new g();
        dialog.initialize(listener, year, monthOfYear, dayOfMonth);
        return dialog;
    }

    /** show(FragmentManager, tag), with the manager under its shortened name */
    public void show(w.p.c.d0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    /** show(FragmentManager, tag) under its shortened name */
    public void d2(w.p.c.d0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // v0 runs after any listener given to setOnCancelListener, which the library calls inside
        // super.onCancel; a v0 of another type is ignored.
        if (v0 instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) v0).onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (v0 instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) v0).onDismiss(dialog);
        }
    }
}
