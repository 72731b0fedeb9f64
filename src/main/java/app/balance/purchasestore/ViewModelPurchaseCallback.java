/*
 * Adapts PurchaseStoreCallback to a PurchaseStoreViewModel: every callback first calls the model's
 * loading holder with false, then hands a SingleEvent carrying text to its message holder.
 */
package app.balance.purchasestore;

import app.ui.helpers.UiHelpers;
import app.utils.SingleEvent;

import net.zalrenor.app.presentation.balance.purchasestore.PurchaseStoreViewModel;

public final class ViewModelPurchaseCallback implements PurchaseStoreCallback {
    public final PurchaseStoreViewModel viewModel;

    public ViewModelPurchaseCallback(PurchaseStoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showMessage(String message) {
        viewModel.getMutableLoading().j(false);
        viewModel.getMutableMessage().j(new SingleEvent<>(message));
    }

    /**
     * Same effect as showMessage; the title text goes to the same message holder.
     */
    @Override
    public void showTitle(String message) {
        viewModel.getMutableLoading().j(false);
        viewModel.getMutableMessage().j(new SingleEvent<>(message));
    }

    /**
     * The id is unused; with amount 25 the event carries text built from "You added ", 25 and "
     * credits to your account".
     */
    @Override
    public void updateCounts(int id, int amount) {
        viewModel.getMutableLoading().j(false);
        viewModel.getMutableMessage().j(new SingleEvent<>(
                UiHelpers.concatStringIntString("You added ", amount, " credits to your " +
                        "account")));
    }
}
