/*
 * Builds EventReceiverViewModel instances from six injected providers, one per constructor
 * argument. Each call to a fetches a value from every provider and passes them on in a fixed
 * order. The handle argument is never read. Field names do not describe what each provider
 * supplies, so the generic types are the guide.
 */
package app.eventreceiver;

import app.navigation.Navigator;
import app.mapper.MinimalCardMapper;
import app.domain.usecase.card.ConfirmASuggestionUseCase;
import app.domain.usecase.card.ConfirmReceivingACardUseCase;
import app.domain.usecase.card.DenyASuggestionUseCase;
import app.domain.usecase.card.DenyReceivingACardUseCase;

import net.zalrenor.app.presentation.events.EventReceiverViewModel;

import w.q.a.b;

import w.t.b0_2;
import w.t.g0_2;

public final class EventReceiverViewModelFactory implements b {
    public final a0.a.a<Navigator> appComponent;
    public final a0.a.a<ConfirmReceivingACardUseCase> contactUseCase;
    public final a0.a.a<ConfirmASuggestionUseCase> eventUseCase;
    public final a0.a.a<MinimalCardMapper> mainRepository;
    public final a0.a.a<DenyReceivingACardUseCase> messageUseCase;
    public final a0.a.a<DenyASuggestionUseCase> notificationUseCase;

    public EventReceiverViewModelFactory(a0.a.a<Navigator> appComponent,
                                         a0.a.a<ConfirmReceivingACardUseCase> contactUseCase,
                                         a0.a.a<ConfirmASuggestionUseCase> eventUseCase,
                                         a0.a.a<MinimalCardMapper> mainRepository,
                                         a0.a.a<DenyReceivingACardUseCase> messageUseCase,
                                         a0.a.a<DenyASuggestionUseCase> notificationUseCase) {
        this.appComponent = appComponent;
        this.contactUseCase = contactUseCase;
        this.eventUseCase = eventUseCase;
        this.mainRepository = mainRepository;
        this.messageUseCase = messageUseCase;
        this.notificationUseCase = notificationUseCase;
    }

    @Override
    public g0_2 a(b0_2 handle) {
        // Arguments go in this order: Navigator, card confirm, suggestion confirm,
        // MinimalCardMapper, card deny, suggestion deny; a reorder would have to match the view
        // model's constructor.
        return new EventReceiverViewModel(appComponent.get(),
                contactUseCase.get(),
                eventUseCase.get(),
                mainRepository.get(),
                messageUseCase.get(),
                notificationUseCase.get());
    }
}
