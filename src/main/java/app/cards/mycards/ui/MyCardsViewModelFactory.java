/*
 * Builds a new MyCardsViewModel on each a() call, with the session and the navigator taken from
 * its two providers at the time of the call.
 */
package app.cards.mycards.ui;

import net.zalrenor.app.presentation.cards.common.mycards.MyCardsViewModel;

import app.data.repository2.UserSession;
import app.navigation.Navigator;

import w.t.b0_2;
import w.t.g0_2;

public final class MyCardsViewModelFactory implements w.q.a.b {
    public final a0.a.a<UserSession> repositoryProvider;

    public final a0.a.a<Navigator> navigatorProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        // Constructor order is the session first and the navigator second; each call asks the
        // providers again rather than reusing earlier values.
        return new MyCardsViewModel(repositoryProvider.get(), navigatorProvider.get());
    }

    public MyCardsViewModelFactory(a0.a.a<UserSession> repositoryProvider, a0.a.a<Navigator> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }
}
