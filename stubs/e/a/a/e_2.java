/*
 * com.afollestad.materialdialogs.MaterialDialog (material-dialogs core 3.x) under the name R8 gave it.
 * MaterialDialog is final, so this holds a real MaterialDialog and hands every call on to it; the
 * button/dismiss callbacks receive this holder (the app's lambdas cast their argument to e_2).
 */
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only getWindow, show, dismiss and isShowing reach the MaterialDialog that is shown. Other Dialog
 * calls on this object, such as setContentView, setCancelable or setOnDismissListener, act on the
 * inherited Dialog, which is never shown; on a real MaterialDialog those calls act on the dialog
 * on screen.
 */
public class e_2 extends Dialog {
    /** The real dialog that is shown. */
    public final MaterialDialog dialog;

    public e_2(Context context) {
        super(context);
        this.dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
    }

    /** MaterialDialog(context, behavior = default): the Kotlin default-argument constructor. */
    public e_2(Context context, Object behavior, int mask) {
        super(context);
        this.dialog = (mask & 2) != 0 || behavior == null
                ? new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR())
                : new MaterialDialog(context, (com.afollestad.materialdialogs.DialogBehavior) behavior);
    }

    @SuppressWarnings("unchecked")
    private Function1<MaterialDialog, Unit> toReal(Object callback) {
        if (callback == null) {
            return null;
        }
        final Function1<Object, Object> fn = (Function1<Object, Object>) callback;
        return d -> {
            fn.invoke(e_2.this);
            return Unit.INSTANCE;
        };
    }

    /** cancelable(boolean) */
    public e_2 a(boolean cancelable) {
        dialog.cancelable(cancelable);
        return this;
    }

    /** cancelOnTouchOutside(boolean) */
    public e_2 b(boolean cancel) {
        dialog.cancelOnTouchOutside(cancel);
        return this;
    }

    /** message(res) */
    public e_2 d(int res) {
        dialog.message(res, null, null);
        return this;
    }

    /** positiveButton(res, click) */
    public e_2 f(int res, Function1<? super e_2, Unit> click) {
        return f(this, res, null, click, 0);
    }

    /** negativeButton(res, click) */
    public e_2 e(int res, Function1<? super e_2, Unit> click) {
        return e(this, res, null, click, 0);
    }

    /** onDismiss(callback) (DialogCallbackExt) */
    public e_2 onDismiss(Function1<? super e_2, Unit> callback) {
        DialogCallbackExtKt.onDismiss(dialog, toReal(callback));
        return this;
    }

    /** message$default(dialog, res, text, settings, mask) */
    public static e_2 d(e_2 d, Integer res, CharSequence text, Object settings, int mask) {
        d.dialog.message((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text, null);
        return d;
    }

    /** positiveButton$default(dialog, res, text, click, mask) */
    public static e_2 f(e_2 d, Integer res, CharSequence text, Object click, int mask) {
        d.dialog.positiveButton((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0 ? null : d.toReal(click));
        return d;
    }

    /** negativeButton$default(dialog, res, text, click, mask) */
    public static e_2 e(e_2 d, Integer res, CharSequence text, Object click, int mask) {
        d.dialog.negativeButton((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0 ? null : d.toReal(click));
        return d;
    }

    @Override
    public Window getWindow() {
        return dialog.getWindow();
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }
}
