/*
 * com.jaredrummler.android.colorpicker.ColorPickerDialogListener (colorpicker 1.1.0) under the name
 * R8 gave it: the real callbacks hand on to g (onColorSelected) and f (onDialogDismissed).
 */
package e.l.a.a;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public interface g extends ColorPickerDialogListener {
    void g(int dialogId, int color);

    void f(int dialogId);

    @Override
    default void onColorSelected(int dialogId, int color) {
        g(dialogId, color);
    }

    @Override
    default void onDialogDismissed(int dialogId) {
        f(dialogId);
    }
}
