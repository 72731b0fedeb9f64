/*
 * Shows one incoming event message at a time, as either a received card or a contact suggestion,
 * and lets the user accept or decline it. Pending messages from a MainViewModel shared with the
 * activity are merged into the EventReceiverViewModel's queue, and the view model's current event
 * decides which layout gets filled. The event observer in setupViews reads the binding that i1
 * stores, so i1 has to run before any event is observed. Accept and decline arrive through the
 * EventReceiverView default methods and pick a card or suggestion coroutine from the event's type.
 * A sendBackEvent opens a confirmation dialog, and a Bundle result under
 * TARGET_CONFIRM_REQUEST_KEY calls onTargetConfirmed.
 */
package app.eventreceiver;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.databinding.EventReceiverFragmentBinding;
import app.navigation.base.BaseFragment;
import app.meltador.android.R;
import app.utils.EventObserver;

import net.zalrenor.app.domain.models.EventMessage;
import net.zalrenor.app.presentation.MainViewModel;
import net.zalrenor.app.presentation.events.EventReceiverViewModel;

import b0.m;
import b0.r.c.k;
import b0.r.c.u;

import java.util.LinkedHashSet;
import java.util.List;

import w.p.c.p;
import w.t.j0;
import w.t.k0;
import w.t.w_2;

public final class EventReceiverFragment extends InjectableFragment implements EventReceiverView {
    /**
     * Set only in i1; the event observer in setupViews reads it, and while it is still null that
     * branch ends in throw null, which raises a NullPointerException.
     */
    public EventReceiverFragmentBinding binding;
    /**
     * Read through getValue each time getEventViewModel is called; the delegate draws its store
     * from this fragment rather than from the activity.
     */
    public final b0.e_2 eventViewModel$delegate;
    public final b0.e_2 mainViewModel$delegate;

    public EventReceiverFragment() {
        b0.r.b.a ownerProducer = () -> EventReceiverFragment.this;

        // Scoped to this fragment
        eventViewModel$delegate = w.p.a.f(this, u.a(EventReceiverViewModel.class),
                () -> {
                    // ownerProducer yields this fragment, so this store comes from the fragment
                    // itself, unlike the MainViewModel delegate below, which uses the activity.
                    j0 j0Var = ((k0) ownerProducer.c()).h0();
                    k.d(j0Var, "ownerProducer().viewModelStore");
                    return j0Var;
                }, null);

        // Shared with the hosting activity
        mainViewModel$delegate = w.p.a.f(this, u.a(MainViewModel.class),
                () -> {
                    ComponentActivity componentActivity = EventReceiverFragment.this.G1();
                    k.d(componentActivity, "requireActivity()");
                    // Building the store from the activity's getViewModelStore ties MainViewModel
                    // to the activity, so other screens resolving it the same way share one
                    // instance with pendingMessagesData.
                    j0 j0Var = new j0(componentActivity.getViewModelStore());
                    k.d(j0Var, "requireActivity().viewModelStore");
                    return j0Var;
                }, () -> {
                    p activity = EventReceiverFragment.this.G1();
                    k.d(activity, "requireActivity()");
                    return activity.w0();
                });
    }

    @Override
    public void setupObservers() { }

    public final EventReceiverViewModel getEventViewModel() {
        return (EventReceiverViewModel) this.eventViewModel$delegate.getValue();
    }

    @Override
    public void sendMessageBack() {
        EventReceiverViewModel eventViewModel = getEventViewModel();
        EventMessage event = eventViewModel.event.getValue();
        // With no current event the tap does nothing, so accepting before the first event arrives
        // has no effect.
        if (event != null) {
            // When isCard holds, the card-confirm coroutine runs; any other event, whatever its
            // type, is confirmed as a suggestion, and both receive the whole event.
            boolean isCard = k.a(event.getType(), "card");
            k.d(event, "event");
            if (isCard) {
                ConfirmReceivingCardCoroutineKt.launchConfirmReceivingCard(eventViewModel, event);
            } else {
                ConfirmSuggestionCoroutineKt.launchConfirmASuggestion(eventViewModel, event);
            }
        }
    }

    @Override
    public void ignoreMessage() {
        EventReceiverViewModel eventViewModel = getEventViewModel();
        EventMessage event = eventViewModel.event.getValue();
        if (event != null) {
            boolean isCard = k.a(event.getType(), "card");
            // Only the id goes to the deny coroutines, unlike sendMessageBack, which passes the
            // whole event.
            int eventId = event.getId();
            if (isCard) {
                DenyReceivingCardCoroutineKt.launchDenyReceivingCard(eventViewModel, eventId);
            } else {
                DenySuggestionCoroutineKt.launchDenyASuggestion(eventViewModel, eventId);
            }
        }
    }

    @Override
    public void setupViews() {
        // Refills the screen each time the current event changes; only the types "suggestion" and
        // "card" change anything, other types leave the views as they were, and a null type makes
        // the String switch throw NullPointerException.
        getEventViewModel().event.observe(this.T0(), new w_2() {
            @Override
            public void d(Object t) {
                EventMessage event = (EventMessage) t;
                EventReceiverFragment fragment = EventReceiverFragment.this;
                k.d(event, "it");
                String type = event.getType();
                switch (type) {
                    // Suggestion layout shows the sender from getBy and the receiver from getTo
                    // side by side, and puts the getFrom company into the intro text.
                    case "suggestion": {
                        EventReceiverFragmentBinding views = fragment.binding;
                        if (views == null) {
                            k.k("views");
                            throw null;
                        }
                        LinearLayout laCard = views.laCard;
                        k.d(laCard, "views.laCard");
                        // After either branch, exactly one of laCard and laSuggestion is visible,
                        // so switching between types never leaves both shown.
                        laCard.setVisibility(View.GONE);
                        LinearLayout laSuggestion = views.laSuggestion;
                        k.d(laSuggestion, "views.laSuggestion");
                        laSuggestion.setVisibility(View.VISIBLE);
                        e.e.a.h<Drawable> senderAvatar = e.e.a.c.c(fragment.v0()).g(fragment).q(event.getBy().getTheAvatar());
                        senderAvatar.O(views.ivSenderAvatar);
                        TextView tvSenderName = views.tvSenderName;
                        k.d(tvSenderName, "views.tvSenderName");
                        tvSenderName.setText(event.getBy().getName());
                        TextView tvIntroduceMessage = views.tvIntroduceMessage;
                        k.d(tvIntroduceMessage, "views.tvIntroduceMessage");
                        String company = event.getFrom().getCompany();
                        // A null company falls back to the R.string.personal resource, so a
                        // contact without a company still produces a complete
                        // introduce_contact_message sentence.
                        if (company == null) {
                            company = fragment.Q0(R.string.personal);
                            k.d(company, "getString(R.string.personal)");
                        }
                        tvIntroduceMessage.setText(fragment.R0(R.string.introduce_contact_message, new Object[]{company}));
                        TextView tvSenderJobTitle = views.tvSenderJobTitle;
                        k.d(tvSenderJobTitle, "views.tvSenderJobTitle");
                        String senderJobTitle = event.getBy().getJobTitle();
                        // A null or empty job title hides the line, e.g. "" gives GONE; setText
                        // still runs with the same value either way.
                        tvSenderJobTitle.setVisibility(senderJobTitle == null || senderJobTitle.length() == 0 ? View.GONE : View.VISIBLE);
                        tvSenderJobTitle.setText(event.getBy().getJobTitle());
                        e.e.a.h<Drawable> receiverAvatar = e.e.a.c.c(fragment.v0()).g(fragment).q(event.getTo().getTheAvatar());
                        receiverAvatar.O(views.ivReceiverAvatar);
                        TextView tvReceiverName = views.tvReceiverName;
                        k.d(tvReceiverName, "views.tvReceiverName");
                        tvReceiverName.setText(event.getTo().getName());
                        TextView tvReceiverJobTitle = views.tvReceiverJobTitle;
                        k.d(tvReceiverJobTitle, "views.tvReceiverJobTitle");
                        String receiverJobTitle = event.getTo().getJobTitle();
                        tvReceiverJobTitle.setVisibility(receiverJobTitle == null || receiverJobTitle.length() == 0 ? View.GONE : View.VISIBLE);
                        tvReceiverJobTitle.setText(event.getTo().getJobTitle());
                        break;
                    }
                    // Card layout shows a single person from getFrom plus the event's free-text
                    // message.
                    case "card": {
                        EventReceiverFragmentBinding views = fragment.binding;
                        if (views == null) {
                            k.k("views");
                            throw null;
                        }
                        LinearLayout laCard = views.laCard;
                        k.d(laCard, "views.laCard");
                        laCard.setVisibility(View.VISIBLE);
                        LinearLayout laSuggestion = views.laSuggestion;
                        k.d(laSuggestion, "views.laSuggestion");
                        laSuggestion.setVisibility(View.GONE);
                        e.e.a.h<Drawable> avatar = e.e.a.c.c(fragment.v0()).g(fragment).q(event.getFrom().getTheAvatar());
                        avatar.O(views.ivAvatar);
                        TextView tvName = views.tvName;
                        k.d(tvName, "views.tvName");
                        tvName.setText(event.getFrom().getName());
                        TextView tvJobTitle = views.tvJobTitle;
                        k.d(tvJobTitle, "views.tvJobTitle");
                        String jobTitle = event.getFrom().getJobTitle();
                        // Same null-or-empty rule as the suggestion branch: a missing title
                        // collapses the line instead of leaving a blank gap.
                        tvJobTitle.setVisibility(jobTitle == null || jobTitle.length() == 0 ? View.GONE : View.VISIBLE);
                        tvJobTitle.setText(event.getFrom().getJobTitle());
                        TextView tvMessage = views.tvMessage;
                        k.d(tvMessage, "views.tvMessage");
                        tvMessage.setText(event.getMessage());
                        break;
                    }
                }
            }
        });

        ((MainViewModel) mainViewModel$delegate.getValue()).pendingMessagesData.observe(this.T0(), new w_2() {
            @Override
            public void d(Object t) {
                // Each new pending list is merged into the event view model's queue instead of
                // replacing it.
                List eventData = (List) t;
                k.d(eventData, "it");
                EventReceiverViewModel eventViewModel = getEventViewModel();
                // Adds the new messages without duplicates, keeping their order
                LinkedHashSet merged = new LinkedHashSet<>(eventViewModel.queue);
                // The set keeps first-seen order and drops any element equal by equals/hashCode to
                // one already present, so a queue A, B merged with B, C holds A, B, C.
                b0.n.e_2.a(merged, eventData);
                // queue is rebuilt from the set, so it holds each distinct message once in that
                // order.
                eventViewModel.queue = b0.n.e_2.E(merged);
                // A queue entry is written to mutableEvent only while mutableEvent.d() is null;
                // otherwise the merge just extends the queue.
                if (eventViewModel.mutableEvent.d() == null) {
                    eventViewModel.mutableEvent.j(b0.n.e_2.o(eventViewModel.queue));
                }
            }
        });

        // Each sendBackEvent builds a fresh dialog for the event it carries.
        getEventViewModel().sendBackEvent.observe(this.T0(), new EventObserver(t -> {
            EventMessage event = (EventMessage) t;
            k.e(event, "it");
            EventReceiverFragment fragment = EventReceiverFragment.this;
            androidx.fragment.app.FragmentActivity activity = fragment.G1();
            k.d(activity, "requireActivity()");
            e.a.a.e_2 dialog = new e.a.a.e_2(activity, null, 2);
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, leaving only the dialog_send_back
                // layout's own background visible; getWindow may return null, hence both checks.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Dims the content behind the dialog to half strength.
                dialogWindow.setDimAmount(0.5F);
            }

            dialog.a(false);
            dialog.b(false);
            e.a.a.f_2.k(dialog, R.layout.dialog_send_back, null, false, false, false, false, 62);

            // ivDone's listener receives the fragment, the event and the dialog, while ivCancel's
            // gets only the fragment and the dialog, so only the done path has the event to act
            // on.
            e.a.a.f_2.q(dialog).findViewById(R.id.ivDone).setOnClickListener(new CreateCardClickListener(fragment, event, dialog));
            e.a.a.f_2.q(dialog).findViewById(R.id.ivCancel).setOnClickListener(new DismissClickListener(fragment, dialog));
            dialog.show();
            return m.a;
        }));

        getEventViewModel().loading.observe(T0(), new w_2() {
            @Override
            public void d(Object t) {
                Boolean isLoading = (Boolean) t;
                BaseFragment baseFragment = EventReceiverFragment.this;
                k.d(isLoading, "it");
                // Every loading change, true or false, goes to BaseFragment.showLoading, so the
                // indicator follows the view model in both directions.
                baseFragment.showLoading(isLoading);
            }
        });
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // attachToRoot is false, so the view comes back unattached to container.
        EventReceiverFragmentBinding bindingView = new EventReceiverFragmentBinding(
                inflater.inflate(R.layout.event_receiver_fragment, container, false));
        k.d(bindingView, "EventReceiverFragmentBin…flater, container, false)");
        // Stored before returning so the observers registered in setupViews can reach the views.
        this.binding = bindingView;
        if (bindingView != null) {
            // Hands this fragment, an EventReceiverView, to the binding, whose onIcon2Click and
            // onIcon3Click defaults route to sendMessageBack and ignoreMessage.
            bindingView.setContactInfo(this);
            ViewDataBinding viewBinding = this.binding;
            if (viewBinding != null) {
                View root = viewBinding.f;
                k.d(root, "views.root");
                return root;
            }
        }

        k.k("views");
        throw null;
    }

    @Override
    public void f1(Bundle savedInstanceState) {
        super.f1(savedInstanceState);
        // The callback passed with TARGET_CONFIRM_REQUEST_KEY receives the request key and a
        // result Bundle; the key itself is not used.
        w.p.a.s(this, "TARGET_CONFIRM_REQUEST_KEY", (key, result) -> {
            String requestKey = (String) key;
            Bundle bundle = (Bundle) result;
            k.e(requestKey, "<anonymous parameter 0>");
            k.e(bundle, "bundle");
            // getBoolean returns false for a missing key, so a result without
            // KEY_BACK_FROM_TARGET_CONFIRM_SCREEN set to true is ignored.
            if (bundle.getBoolean("KEY_BACK_FROM_TARGET_CONFIRM_SCREEN")) {
                EventReceiverFragment.this.getEventViewModel().onTargetConfirmed();
            }

            return m.a;
        });
    }
}
