/*
 * A view model whose only state is the Navigator passed to its constructor, kept as a public final
 * field.
 */
package net.zalrenor.app.presentation.balance.credit;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;

public final class CreditViewModel extends BaseViewModel {
    public final Navigator navigator;

    public CreditViewModel(Navigator navigator) {
        super();
        this.navigator = navigator;
    }
}
