package app.settings.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Yes" button of the delete-account e-mail notice: fires the view model's restartApp event.
 */
public final class ConfirmDeleteAccountHandler extends Lambda implements Function1 {
    /**
     * Keeps the fragment rather than the view model, so the view model is looked up at click time.
     */
    public final SettingsFragment fragment;

    public ConfirmDeleteAccountHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object dialog) {
        SettingsFragment settingsFragment = this.fragment;
        // Fires on every click, and the dialog argument is not read.
        settingsFragment.getViewModel().restartApp.call();
        return Unit.INSTANCE;
    }
}
