/*
 * Builds ShareContactConfirmingViewModel from three providers. Each call to a takes fresh values
 * from the navigator, context and use-case providers and passes them to the constructor in that
 * order. The extras argument is not read.
 */
package app.introducing.confirming;

import android.content.Context;

import app.navigation.Navigator;
import app.domain.usecase.card.IntroduceSomeoneToSomeoneUseCase;

import net.zalrenor.app.presentation.introducing.confirming.ShareContactConfirmingViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class ShareContactViewModelFactory implements w.q.a.b {

    @Override
    public g0_2 a(b0_2 extras) {
        return new ShareContactConfirmingViewModel(this.dataRepositoryProvider.get(), this.contextProvider.get(), this.senderProvider.get());
    }

    /**
     * Despite its name, this supplies a Navigator, which becomes the view model's first
     * constructor argument.
     */
    public final a0.a.a<Navigator> dataRepositoryProvider;
    public final a0.a.a<Context> contextProvider;
    /**
     * Its use case is passed last, after the Navigator and the Context.
     */
    public final a0.a.a<IntroduceSomeoneToSomeoneUseCase> senderProvider;

    public ShareContactViewModelFactory(a0.a.a<Navigator> dataRepositoryProvider, a0.a.a<Context> contextProvider, a0.a.a<IntroduceSomeoneToSomeoneUseCase> senderProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.contextProvider = contextProvider;
        this.senderProvider = senderProvider;
    }
}
