/*
 * A view model that stores only the Navigator it is constructed with, exposed as a public final
 * field for callers.
 */
package net.zalrenor.app.presentation.balance.selectcard;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;

public final class SelectCardToTopUpViewModel extends BaseViewModel {
    public final Navigator navigator;

    public SelectCardToTopUpViewModel(Navigator navigator) {
        super();
        this.navigator = navigator;
    }
}
