package net.zalrenor.app.presentation.events;

import androidx.lifecycle.LiveData;

import b0.n.e_2;
import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.mapper.MinimalCardMapper;
import app.domain.usecase.card.ConfirmASuggestionUseCase;
import app.domain.usecase.card.ConfirmReceivingACardUseCase;
import app.domain.usecase.card.DenyASuggestionUseCase;
import app.domain.usecase.card.DenyReceivingACardUseCase;
import app.utils.SingleEvent;

import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.domain.models.EventMessage;

import w.t.v_2;

/**
 * Shows card and suggestion events one at a time, keeping the rest in a queue; confirm and deny go
 * through the four use cases.
 */
public final class EventReceiverViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final ConfirmReceivingACardUseCase confirmReceivingACardUseCase;
    public final ConfirmASuggestionUseCase confirmASuggestionUseCase;
    public final MinimalCardMapper minimalCardMapper;
    public final DenyReceivingACardUseCase denyReceivingACardUseCase;
    public final DenyASuggestionUseCase denyASuggestionUseCase;

    public final v_2<Boolean> mutableVisible;
    public final LiveData<Boolean> visible;
    public v_2<EventMessage> mutableEvent;
    public LiveData<EventMessage> event;
    public final v_2<SingleEvent<EventMessage>> mutableNotifications;
    public LiveData<SingleEvent<EventMessage>> notifications;

    // The names the screen and the accept/decline coroutines use for the same holders: progress
    // while a request runs, and the event to offer sending my card back for.
    public final v_2<Boolean> progressState;
    public final LiveData<Boolean> loading;
    public final v_2<SingleEvent<EventMessage>> messageEvents;
    public final LiveData<SingleEvent<EventMessage>> sendBackEvent;

    /**
     * Pending events; dismissCurrentEvent removes the shown one from here.
     */
    public List<EventMessage> queue;

    public EventReceiverViewModel(Navigator navigator,
                                  ConfirmReceivingACardUseCase confirmReceivingACardUseCase,
                                  ConfirmASuggestionUseCase confirmASuggestionUseCase,
                                  MinimalCardMapper minimalCardMapper,
                                  DenyReceivingACardUseCase denyReceivingACardUseCase,
                                  DenyASuggestionUseCase denyASuggestionUseCase) {
        k.e(navigator, "navigator");
        k.e(confirmReceivingACardUseCase, "confirmReceivingACardUseCase");
        k.e(confirmASuggestionUseCase, "confirmASuggestionUseCase");
        k.e(minimalCardMapper, "minimalCardMapper");
        k.e(denyReceivingACardUseCase, "denyReceivingACardUseCase");
        k.e(denyASuggestionUseCase, "denyASuggestionUseCase");

        this.navigator = navigator;
        this.confirmReceivingACardUseCase = confirmReceivingACardUseCase;
        this.confirmASuggestionUseCase = confirmASuggestionUseCase;
        this.minimalCardMapper = minimalCardMapper;
        this.denyReceivingACardUseCase = denyReceivingACardUseCase;
        this.denyASuggestionUseCase = denyASuggestionUseCase;

        mutableVisible = new v_2<>();
        mutableEvent = new v_2<>();
        mutableNotifications = new v_2<>();
        queue = new ArrayList<>();

        visible = mutableVisible;
        event = mutableEvent;
        notifications = mutableNotifications;
        progressState = mutableVisible;
        loading = mutableVisible;
        messageEvents = mutableNotifications;
        sendBackEvent = mutableNotifications;
    }

    public final void dismissCurrentEvent() {
        // Show the next queued event, or leave the screen when none is left
        final EventMessage current = event.getValue();
        // With no event shown, the queue is left untouched and the screen is left at once.
        if (current != null) {
            // Removes the first element equal to the shown event; if none matches, the queue is
            // unchanged.
            queue.remove(current);

            final EventMessage message = e_2.o(queue);
            if (message != null) {
                mutableEvent.j(message);
                return;
            }
        }
        // Also reached when nothing is left to show after the removal.
        navigator.popFragment();
    }

    /** The event on screen was accepted or declined: the next one shows, or the screen closes. */
    public final void dismiss() {
        dismissCurrentEvent();
    }

    /**
     * My card went back to the sender of the event on screen (the confirm-giving screen reported
     * its result): that event is done, so the next one shows.
     */
    public final void onTargetConfirmed() {
        dismissCurrentEvent();
    }
}
