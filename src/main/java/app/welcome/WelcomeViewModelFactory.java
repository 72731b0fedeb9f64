/*
 * a() creates a WelcomeViewModel from a fresh appSettingsProvider.get() value plus the handle
 * field of the b0_2 it receives; the constructor only stores the provider.
 */
package app.welcome;

import app.navigation.Navigator;

import net.zalrenor.app.presentation.welcome.WelcomeViewModel;

import a0.a.a;
import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

public final class WelcomeViewModelFactory implements b {
    public final a<Navigator> appSettingsProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        return new WelcomeViewModel(this.appSettingsProvider.get(), handle.handle);
    }

    public WelcomeViewModelFactory(a<Navigator> appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }
}
