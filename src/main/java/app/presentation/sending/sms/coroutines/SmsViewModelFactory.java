/*
 * Builds SendCardViaSmsViewModel from four providers. Each call to a fetches fresh values from the
 * card repository, navigator, context and SMS use-case providers and passes them to the
 * constructor in that order. The extras argument is not read.
 */
package app.presentation.sending.sms.coroutines;

import android.content.Context;

import app.navigation.Navigator;
import app.data.repository2.CardRepository;
import app.domain.usecase.card.SendCardViaSmsUseCase;

import net.zalrenor.app.presentation.sending.sms.SendCardViaSmsViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class SmsViewModelFactory implements w.q.a.b {

    @Override
    public g0_2 a(b0_2 extras) {
        return new SendCardViaSmsViewModel(this.dataRepositoryProvider.get(), this.appProvider.get(), this.contextProvider.get(), this.smsSenderProvider.get());
    }

    public final a0.a.a<CardRepository> dataRepositoryProvider;
    /**
     * Despite its name, this supplies the Navigator, which is the second constructor argument.
     */
    public final a0.a.a<Navigator> appProvider;
    public final a0.a.a<Context> contextProvider;
    /**
     * Its use case is the last of the four constructor arguments.
     */
    public final a0.a.a<SendCardViaSmsUseCase> smsSenderProvider;

    public SmsViewModelFactory(a0.a.a<CardRepository> dataRepositoryProvider, a0.a.a<Navigator> appProvider, a0.a.a<Context> contextProvider, a0.a.a<SendCardViaSmsUseCase> smsSenderProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.smsSenderProvider = smsSenderProvider;
    }
}
