/*
 * Builds a SettingPersonalViewModel from four injected dependencies. a() ignores its argument and
 * calls get() on every provider for each new view model, so each instance receives whatever the
 * providers return at that moment.
 */
package app.personalinfo.ui;

import android.content.Context;

import app.domain.usecase.users.FetchIdentityCardUseCase;
import app.domain.usecase.users.UpdateIdentityCardUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class SettingPersonalViewModelFactory implements w.q.a.b {
    /**
     * appProvider yields the InputValidator, repositoryProvider the UpdateIdentityCardUseCase and
     * sourceProvider the FetchIdentityCardUseCase; a() passes them in the order app, context,
     * repository, source.
     */
    public final a0.a.a<InputValidator> appProvider;
    public final a0.a.a<Context> contextProvider;
    public final a0.a.a<UpdateIdentityCardUseCase> repositoryProvider;
    public final a0.a.a<FetchIdentityCardUseCase> sourceProvider;

    @Override
    public g0_2 a(b0_2 param0) {
        return new SettingPersonalViewModel(appProvider.get(),
                contextProvider.get(),
                repositoryProvider.get(),
                sourceProvider.get());
    }

    public SettingPersonalViewModelFactory(a0.a.a<InputValidator> appProvider, a0.a.a<Context> contextProvider, a0.a.a<UpdateIdentityCardUseCase> repositoryProvider, a0.a.a<FetchIdentityCardUseCase> fetchIdentityCardUseCaseProvider) {
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = fetchIdentityCardUseCaseProvider;
    }
}
