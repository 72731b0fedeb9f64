/*
 * androidx.appcompat.app.AlertDialog under the name R8 gave it: extends the real one; nested a is
 * its Builder, a() = create().
 */
package w.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class g extends AlertDialog implements p {

    protected g(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** AlertDialog.Builder */
    public static class a {
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** create(): a dialog with the builder's defaults (cancelable, no title, no buttons) */
        public g a() {
            // The library's create() also applies title, message, buttons and listeners; this sets
            // only the cancel flags.
            g dialog = new g(context, 0);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
