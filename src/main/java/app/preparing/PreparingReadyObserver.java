/*
 * Consumer that posts a one-shot SingleEvent holding TRUE to the view model's resultState each
 * time a true flag arrives.
 */
package app.preparing;

import app.utils.SingleEvent;

import io.reactivex.functions.Consumer;

import net.zalrenor.app.presentation.preparing.PreparingViewModel;

public final class PreparingReadyObserver<T> implements Consumer<Boolean> {
    public final PreparingViewModel viewModel;

    public PreparingReadyObserver(PreparingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Boolean anyIsReady) {

        // A false flag leaves resultState untouched, and a null one throws NullPointerException on
        // unboxing.
        if (anyIsReady) {
            this.viewModel.resultState.postValue(new SingleEvent<>(Boolean.TRUE));
        }
    }
}
