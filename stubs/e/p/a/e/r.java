/*
 * com.wdullaer.materialdatetimepicker.time.TimePickerDialog (materialdatetimepicker 4.x) under the
 * name R8 gave it: extends the real dialog; n2 = newInstance, d = OnTimeSetListener (O = onTimeSet),
 * t0 = the extra listener the code sets (called on cancel / dismiss when it is one).
 */
package e.p.a.e;

import android.content.DialogInterface;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class r extends TimePickerDialog {
    /** listener field the code assigns: an OnCancelListener and/or OnDismissListener */
    public Object t0;

    /** OnTimeSetListener under its shortened name; the real callback hands on to O. */
    public interface d extends TimePickerDialog.OnTimeSetListener {
        void O(r dialog, int hourOfDay, int minute, int second);

        @Override
        default void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            O(view instanceof r ? (r) view : null, hourOfDay, minute, second);
        }
    }

    /** newInstance(listener, hour, minute, is24HourMode) */
    public static r n2(TimePickerDialog.OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        r dialog = new r();
        dialog.initialize(listener, hourOfDay, minute, 0, is24HourMode);
        return dialog;
    }

    /** show(FragmentManager, tag), with the manager under its shortened name */
    public void show(w.p.c.d0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (t0 instanceof DialogInterface.OnCancelListener) {
            ((DialogInterface.OnCancelListener) t0).onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (t0 instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) t0).onDismiss(dialog);
        }
    }
}
