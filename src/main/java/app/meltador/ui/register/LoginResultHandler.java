/*
 * One-argument callback that handles the UseCaseResult of a request made with a captured email. It
 * always clears mutableLoading first. When data is non-null, it stores the email through
 * userRepository.setEmail and opens the verifying screen. Otherwise it posts the error's localized
 * message, or null when there is no error, to mutableErrorMessage. It returns m.a in both cases.
 */
package app.meltador.ui.register;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;

import app.domain.usecase.UseCaseResult;

import net.zalrenor.app.presentation.register.RegisterViewModel;

public final class LoginResultHandler extends l implements b0.r.b.l {
    public final RegisterViewModel viewModel;
    public final String email;

    @Override
    public Object m(Object o) {
        UseCaseResult result = (UseCaseResult) o;

        k.e(result,
                "result");
        viewModel.mutableLoading.l(false);

        if (result.data != null) {
            viewModel.mutableLoading.l(false);
            viewModel.userRepository.setEmail(email);
            viewModel.navigator.showVerifyingScreen();

        } else {
            viewModel.mutableLoading.l(false);
            Throwable error = result.error;
            viewModel.mutableErrorMessage.j(error != null ? error.getLocalizedMessage() : null);
        }
        return m.a;
    }

    public LoginResultHandler(
            RegisterViewModel viewModel,
            String email) {
        super(1);
        this.viewModel = viewModel;
        this.email = email;
    }
}
