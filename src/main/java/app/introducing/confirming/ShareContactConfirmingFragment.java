/*
 * Shows the confirmation step for sharing one card with chosen receivers, then starts the share.
 * The constructor creates a view model holder whose store comes from this fragment, through
 * ViewModelOwnerProvider feeding ViewModelStoreProvider. i1 inflates the layout and keeps the
 * binding, and every later view access checks that binding for null. setupObservers lists the
 * receivers from the EXTRA_RECEIVERS argument and fills the name, job title and avatar from
 * EXTRA_CARD. setupViews routes the view model's progress and message streams to loading and
 * snackbar display, and sendCard reads both arguments again and passes them to launchShareCards.
 */
package app.introducing.confirming;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageListBinding;
import app.presentation.jobs.MainScreenListener;
import app.introducing.target.adapter.TargetContactAdapter;
import app.utils.EventObserver;
import app.meltador.android.R;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;
import b0.r.c.u;

import e.e.a.h;

import java.util.ArrayList;
import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.presentation.introducing.confirming.ShareContactConfirmingViewModel;

import w.t.w_2;

public final class ShareContactConfirmingFragment extends BaseShareContactFragment implements ShareContactConfirmListener{
    /**
     * Assigned in i1; each use checks for null and otherwise calls k.k with the name views, then
     * throw null ends the method with an exception.
     */
    public ImageListBinding binding;
    /**
     * Created in setupObservers, and only when the arguments carry an EXTRA_RECEIVERS list.
     */
    public TargetContactAdapter targetAdapter;
    /**
     * Assigned from the attach context in c1; a context that does not implement MainScreenListener
     * makes that cast throw ClassCastException.
     */
    public MainScreenListener callbacks;
    /**
     * Holder built in the constructor from the view model class and a store producer; getViewModel
     * reads it through getValue.
     */
    public final b0.e_2 viewModelLazy;

    public ShareContactConfirmingFragment() {
        // The owner provider returns this fragment, and the store provider asks that owner for its
        // store, so the view model is kept in this fragment's store.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        this.viewModelLazy = w.p.a.f(this, u.a(ShareContactConfirmingViewModel.class), new ViewModelStoreProvider(ownerProvider), (b0.r.b.a)null);
    }



    @Override
    public void setupObservers() {

        ImageListBinding binding = this.binding;
        RecyclerView rvTargets;
        if (binding == null) {
            k.k("views");
            throw null;
        } else {
            rvTargets = binding.listView;
            k.d(rvTargets, "views.rvTargets");
            this.I1();
            // Orientation 1 is LinearLayoutManager's vertical constant, and false keeps the layout
            // unreversed.
            rvTargets.setLayoutManager(new LinearLayoutManager(this.I1(), 1, false));
            // The arguments Bundle is held in m_2. With no arguments, or no EXTRA_RECEIVERS entry,
            // the list gets no adapter and stays empty.
            Bundle arguments = this.m_2;
            if (arguments != null) {
                ArrayList receivers = arguments.getParcelableArrayList("EXTRA_RECEIVERS");
                if (receivers != null) {
                    k.d(receivers, "it");
                    // The adapter receives the receivers list itself, so the rows follow the order
                    // of the argument list.
                    this.targetAdapter = new TargetContactAdapter(receivers);
                    binding = this.binding;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    rvTargets = binding.listView;
                    k.d(rvTargets, "views.rvTargets");
                    TargetContactAdapter adapter = this.targetAdapter;
                    if (adapter != null) {
                        rvTargets.setAdapter(adapter);
                    } else {
                        k.k("adapter");
                        throw null;
                    }
                }
            }

            Bundle arguments2 = this.m_2;
            if (arguments2 != null) {
                // When EXTRA_CARD is absent, the title, subtitle and avatar keep their layout
                // defaults.
                Card card = arguments2.getParcelable("EXTRA_CARD");
                if (card!=null) {
                    binding = this.binding;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }
                    TextView subtitleTextView = binding.subtitleText;
                    k.d(subtitleTextView, "views.tvName");
                    // Fields are looked up by the labels name and job title. When a field is
                    // missing, setText receives null and the TextView shows empty text.
                    CardField fieldByLabel = card.getFieldByLabel("name");
                    subtitleTextView.setText(fieldByLabel != null ? fieldByLabel.getValue() : null);
                    binding = this.binding;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }
                    TextView titleTextView = binding.titleText;
                    k.d(titleTextView, "views.tvJobTitle");

                    CardField jobTitleField = card.getFieldByLabel("job title");
                    titleTextView.setText(jobTitleField != null ? jobTitleField.getValue() : null);
                    binding = this.binding;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    // Builds an image request for the card's avatar against secondImageView; after
                    // the binding is checked again, the request is finished on that same view.
                    h avatarRequest = e.q.a.a.Z0(binding.secondImageView).w(card.getTheAvatar());
                    binding = this.binding;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }
                    avatarRequest.O(binding.secondImageView);
                }
            }
        }
    }

    @Override
    public void setupViews() {
        // Each Boolean progress value is passed to showLoading, so the loading display follows the
        // view model's progress state.
        this.getViewModel().progress.observe(this.T0(), (w_2)(new w_2() {
                @Override
                public final void d(Object value) {
                    Boolean loading = (Boolean)value;
                    ShareContactConfirmingFragment fragment = ShareContactConfirmingFragment.this;
                    k.d(loading, "it");
                    fragment.showLoading(loading);
                }
        }));
        // Message values pass through an EventObserver wrapping SnackbarHandler, whose m shows
        // each String with showSnackbar.
        this.getViewModel().messages.observe(this.T0(), (w_2)(new EventObserver<>(new SnackbarHandler())));
    }



    @Override
    public void sendCard() {
        Bundle arguments = this.m_2;
        Card card = null;
        if (arguments != null) {
            card = arguments.getParcelable("EXTRA_CARD");
        }

        // Unlike setupObservers, this path does not skip a missing card or receivers list; both go
        // through k.c before use, and the accompanying k.d texts mark them as non-null assertions.
        k.c(card);
        k.d(card, "arguments?.getParcelable<Card>(EXTRA_CARD)!!");

        Bundle arguments2 = this.m_2;
        ArrayList receivers = null;
        if (arguments2 != null) {
            receivers = arguments2.getParcelableArrayList("EXTRA_RECEIVERS");
        }
        k.c(receivers);
        k.d(receivers, "arguments?.getParcelable…ntact>(EXTRA_RECEIVERS)!!");


        ShareContactConfirmingViewModel viewModel = this.getViewModel();
        Objects.requireNonNull(viewModel);
        k.e(card, "cardToShare");
        k.e(receivers, "receivers");
        // Runs the share request in the view model's scope.
        ShareCardsCoroutineKt.launchShareCards(viewModel, card, receivers);
    }



    /**
     * Function object whose super(1) call records an arity of one. m casts its argument to String,
     * shows it as a snackbar and returns m.a as the result.
     */
    public final class SnackbarHandler extends l implements b0.r.b.l {
        @Override
        public Object m(Object value)  {
            String message = (String)value;
            k.e(message, "it");
            ShareContactConfirmingFragment.this.showSnackbar(message);
            return m.a;
        }

        public SnackbarHandler() {
            super(1);
        }
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // Inflates confirm_introducing_fragment without attaching it to container, because the
        // fragment framework adds the returned view itself.
        ImageListBinding binding = (ImageListBinding) ViewDataBinding.g(inflater, R.layout.confirm_introducing_fragment, container, false, null);
        k.d(binding, "ConfirmIntroducingFragme…flater, container, false)");
        this.binding = binding;
        if (this.binding == null) {
            k.k("views");
            throw null;
        } else {
            // The layout's view model variable is set to this fragment, so layout expressions
            // refer to the fragment and not to ShareContactConfirmingViewModel.
            binding.setViewModel(this);
            binding = this.binding;
            if (binding != null) {
                View view = binding.f;
                k.d(view, "views.root");
                return view;
            } else {
                k.k("views");
                throw null;
            }
        }
    }

    @Override
    public void c1(Context context) {
        k.e(context, "context");
        // super.c1 runs first, so the component context and injection are in place before
        // callbacks is assigned.
        super.c1(context);
        this.callbacks = (MainScreenListener)context;
    }


    public final ShareContactConfirmingViewModel getViewModel() {
        return (ShareContactConfirmingViewModel)this.viewModelLazy.getValue();
    }
}
