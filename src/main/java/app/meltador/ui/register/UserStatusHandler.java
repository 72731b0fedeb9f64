/*
 * Callback that routes the user by account status once a UseCaseResult arrives. It clears loading,
 * and if data holds a User it opens the screen matching getStatus(). If data is null, it posts the
 * error's localized message, or null, to mutableErrorMessage. It returns m.a.
 */
package app.meltador.ui.register;

import android.util.Log;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import app.domain.usecase.UseCaseResult;

import net.zalrenor.app.domain.models.User;
import net.zalrenor.app.presentation.register.RegisterViewModel;

public final class UserStatusHandler extends l implements b0.r.b.l {
    public final RegisterViewModel viewModel;

    @Override
    public Object m(Object o) {
        UseCaseResult result = (UseCaseResult) o;

        k.e(result,
                "result");
        viewModel.mutableLoading.l(false);

        // The cast throws ClassCastException if data holds anything other than a User.
        User user = (User) result.data;
        if (user != null) {
            viewModel.mutableLoading.l(false);

            /* Navigate according to the account status */
            switch (user.getStatus()) {
                case UNVERIFIED:
                    viewModel.navigator.showVerifyingScreen();
                    break;
                case PASSWORD_REQUIRED:
                    viewModel.navigator.showSetPasswordScreen();
                    break;
                case CARD_REQUIRED:
                    viewModel.navigator.showStartGettingScreen();
                    break;
                case ACTIVE:
                    viewModel.navigator.showHomeScreen(0, false);
                    break;
                // An inactive account only logs, so the user stays on the current screen with
                // loading already cleared.
                case INACTIVE:
                    Log.e("xxx", "Something went wrong! Hey server guys, help!");
                    break;
                // Reached only by a status constant not listed above; it throws a new b0.f_2
                // instead of returning. A null status throws NullPointerException at the switch
                // itself, before any case is chosen.
                default:
                    throw new b0.f_2();
            }

        } else {
            // Reached when data is null, whether or not an error is present.
            viewModel.mutableLoading.l(false);
            Throwable error = result.error;
            viewModel.mutableErrorMessage.j(error != null ? error.getLocalizedMessage() : null);
        }
        return m.a;
    }

    public UserStatusHandler(RegisterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
