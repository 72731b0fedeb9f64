/*
 * androidx.appcompat.app.AppCompatDialog under the name R8 gave it, as the code holds it: the
 * type of a kept dialog (an AlertDialog, w.b.c.g), which it dismisses.
 */
package w.b.c;

import android.content.DialogInterface;

/**
 * An interface here, while the library's AppCompatDialog is a class extending Dialog.
 */
public interface p extends DialogInterface {
}
