package app.settings.coroutines;

import e.a.a.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zalrenor.app.presentation.settings.SettingsViewModel;

import w.p.a;

/**
 * Button handler of the delete-account confirmation dialog.
 * Id 0: target is the fragment, starts the deletion in the view model's scope.
 * Id 1: target is the dialog, which gets dismissed.
 */
public final class DeleteAccountDialogHandler extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    public DeleteAccountDialogHandler(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object dialog) {
        int currentId = id;
        // Ids other than 0 and 1 throw a NullPointerException through throw null.
        if (currentId != 0) {
            if (currentId != 1) {
                throw null;
            }
            ((e_2) target).dismiss();
            return Unit.INSTANCE;
        }
        // With id 0 the target must be a SettingsFragment, or the cast throws ClassCastException.
        // The dialog argument is never read.
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsViewModel model = fragment.getViewModel();
        e.q.a.a.j0(a.l(model), null, null, new DeleteAccountTask(model, null), 3, null);
        return Unit.INSTANCE;
    }
}
