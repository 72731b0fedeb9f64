/*
 * Shows a paged list of saved contacts from which to pick those to introduce to the card passed in
 * the fragment arguments under "extra_card". i1 inflates the layout and keeps the binding.
 * setupObservers then wires the list, adapter, empty-state text and select toggle, and stores in
 * savedContactsState a value built from observeContact for the card's user id. setupViews passes
 * each Flow emitted by savedContacts to launchCardsAvailable. binding and adapter must be set
 * before any method reads them, because every read of a null one throws.
 */
package app.introducing.selecting;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository2.ContactRepository;
import app.databinding.SelectContactToIntroduceFragmentBinding;
import app.introducing.selecting.adapter.SelectContactAdapter;
import app.meltador.android.R;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;
import b0.r.c.u;

import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.SavedContact;
import net.zalrenor.app.presentation.introducing.selecting.SelectContactToIntroduceViewModel;

import w.t.o;
import w.t.v_2;
import w.t.w_2;
import androidx.paging.LoadState;
import w.y.g1;

public final class SelectContactFragment extends BaseHiltFragment implements SelectContactListener {
    public static final int INITIAL_INDEX = 0;
    public SelectContactAdapter adapter;
    /**
     * Select-all state shared by the toggle listener and the confirm button's alpha; it starts
     * false, so confirm begins dimmed at 0.3.
     */
    public boolean allSelected;
    /**
     * Set in i1; every other method that reads it throws a NullPointerException while it is still
     * null.
     */
    public SelectContactToIntroduceFragmentBinding binding;
    public final b0.e_2 viewModelLazy;

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // The layout is inflated without being attached to container, and its root is returned for
        // the caller to attach.
        View view = inflater.inflate(R.layout.select_contact_to_introduce_fragment, container, false);
        // id always names the view currently being looked up, so the exception below reports the
        // first missing one; for example, a missing tvConfirm leaves id at R.id.tvConfirm, and
        // that resource name goes into the message.
        int id = R.id.laActions;
        LinearLayout laActions = (LinearLayout) view.findViewById(R.id.laActions);
        if (laActions != null) {
            id = R.id.rvContacts;
            RecyclerView rvContacts = (RecyclerView) view.findViewById(R.id.rvContacts);
            if (rvContacts != null) {
                id = R.id.tvConfirm;
                TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
                if (tvConfirm != null) {
                    id = R.id.tvEmpty;
                    TextView tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
                    if (tvEmpty != null) {
                        id = R.id.tvSelect;
                        TextView tvSelect = (TextView) view.findViewById(R.id.tvSelect);
                        if (tvSelect != null) {
                            // The binding takes the root cast to LinearLayout, so the layout's
                            // root must be a LinearLayout.
                            SelectContactToIntroduceFragmentBinding inflate = new SelectContactToIntroduceFragmentBinding((LinearLayout) view, laActions, rvContacts, tvConfirm, tvEmpty, tvSelect);
                            k.d(inflate, "SelectContactToIntroduce…flater, container, false)");
                            this.binding = inflate;
                            if (inflate == null) {
                                k.k("views");
                                throw null;
                            }
                            LinearLayout linearLayout = inflate.root;
                            k.d(linearLayout, "views.root");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SelectContactFragment() {
        // Both providers are built from this fragment, so the view model comes from the store that
        // ViewModelStoreProvider reads off this fragment itself.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        this.viewModelLazy = w.p.a.f(this, u.a(SelectContactToIntroduceViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
    }

    @Override
    public void onContactClick(SavedContact contact) {
        // Taps and long presses are accepted and ignored; only onIntroduceContact and the confirm
        // button lead anywhere.
        k.e(contact, "contact");
    }

    @Override
    public void onContactLongClick(SavedContact contact) {
        k.e(contact, "contact");
    }

    public final SelectContactToIntroduceViewModel getViewModel() {
        return (SelectContactToIntroduceViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void setupViews() {
        // Observes savedContacts with T0() as the lifecycle owner; each Flow value is passed to
        // launchCardsAvailable along with this fragment.
        getViewModel().savedContacts.observe(T0(), new w_2() {
            @Override
            public void d(Object value) {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) value;
                SelectContactFragment selectContactFragment = SelectContactFragment.this;
                k.d(flow, "it");
                int initialIndex = SelectContactFragment.INITIAL_INDEX;
                Objects.requireNonNull(selectContactFragment);
                SelectContactCardsCoroutineKt.launchCardsAvailable(selectContactFragment, flow);
            }
        });
    }

    @Override
    public void setupObservers() {
        SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding = this.binding;
        if (selectContactToIntroduceFragmentBinding == null) {
            k.k("views");
            throw null;
        }
        TextView textView = selectContactToIntroduceFragmentBinding.tvConfirm;
        k.d(textView, "views.tvConfirm");
        // Dimmed to 0.3 alpha unless allSelected is true; the confirm button gets no click
        // listener here, only after the first tap on the select toggle.
        textView.setAlpha(this.allSelected ? 1.0f : 0.3f);
        SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding2 = this.binding;
        if (selectContactToIntroduceFragmentBinding2 == null) {
            k.k("views");
            throw null;
        }
        RecyclerView recyclerView = selectContactToIntroduceFragmentBinding2.rvContacts;
        k.d(recyclerView, "views.rvContacts");
        // Vertical, non-reversed list: orientation 1 and reverseLayout false.
        recyclerView.setLayoutManager(new LinearLayoutManager(I1(), 1, false));
        // Created here, so requireAdapter and the listeners below throw if they are used before
        // this method has run.
        this.adapter = new SelectContactAdapter(this, false);
        SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding3 = this.binding;
        if (selectContactToIntroduceFragmentBinding3 == null) {
            k.k("views");
            throw null;
        }
        RecyclerView recyclerView2 = selectContactToIntroduceFragmentBinding3.rvContacts;
        k.d(recyclerView2, "views.rvContacts");
        SelectContactAdapter selectContactAdapter = this.adapter;
        if (selectContactAdapter == null) {
            k.k("adapter");
            throw null;
        }
        recyclerView2.setAdapter(selectContactAdapter);
        g1 pagingAdapter = this.adapter;
        if (pagingAdapter == null) {
            k.k("adapter");
            throw null;
        }
        // Shows the empty text once loading has finished without any contacts
        final class EmptyStateListener extends l implements b0.r.b.l {
            @Override
            public Object m(Object value) {
                androidx.paging.CombinedLoadStates loadState = (androidx.paging.CombinedLoadStates) value;
                k.e(loadState, "loadState");
                TextView emptyView;
                int visibility;
                // The empty text shows only when all three conditions hold: the source refresh is
                // NotLoading, append has reached its end, and the adapter holds zero items. A
                // finished load with 0 items shows it; a load that is still appending hides it.
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached() && SelectContactFragment.requireAdapter(SelectContactFragment.this).getItemCount() < 1) {
                    SelectContactToIntroduceFragmentBinding views = SelectContactFragment.this.binding;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    emptyView = views.tvEmpty;
                    k.d(emptyView, "views.tvEmpty");
                    // 0 is View.VISIBLE and 8 below is View.GONE, so the hidden text takes no
                    // space.
                    visibility = 0;
                } else {
                    SelectContactToIntroduceFragmentBinding views = SelectContactFragment.this.binding;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    emptyView = views.tvEmpty;
                    k.d(emptyView, "views.tvEmpty");
                    visibility = 8;
                }
                emptyView.setVisibility(visibility);
                return m.a;
            }

            public EmptyStateListener() {
                super(1);
            }
        }
        pagingAdapter.o(new EmptyStateListener());
        SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding4 = this.binding;
        if (selectContactToIntroduceFragmentBinding4 == null) {
            k.k("views");
            throw null;
        }
        selectContactToIntroduceFragmentBinding4.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectContactFragment selectContactFragment = SelectContactFragment.this;
                // Each tap flips allSelected; confirm then becomes opaque and clickable when the
                // value is true, and dimmed and not clickable when it is false.
                boolean z = !selectContactFragment.allSelected;
                selectContactFragment.allSelected = z;
                SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding5 = selectContactFragment.binding;
                if (selectContactToIntroduceFragmentBinding5 == null) {
                    k.k("views");
                    throw null;
                }
                TextView textView2 = selectContactToIntroduceFragmentBinding5.tvConfirm;
                k.d(textView2, "views.tvConfirm");
                textView2.setAlpha(z ? 1.0f : 0.3f);
                SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding6 = selectContactFragment.binding;
                if (selectContactToIntroduceFragmentBinding6 == null) {
                    k.k("views");
                    throw null;
                }
                TextView textView3 = selectContactToIntroduceFragmentBinding6.tvConfirm;
                k.d(textView3, "views.tvConfirm");
                textView3.setClickable(z);
                SelectContactAdapter selectContactAdapter3 = selectContactFragment.adapter;
                if (selectContactAdapter3 == null) {
                    k.k("adapter");
                    throw null;
                }
                // The adapter's selectAll flag is set, then each row from 0 to itemCount-1 is
                // reported changed one at a time; with 3 rows that is three calls, for positions
                // 0, 1 and 2.
                selectContactAdapter3.selectAll = z;
                int itemCount = selectContactAdapter3.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    selectContactAdapter3.notifyItemRangeChanged(i, 1, null);
                }
                SelectContactToIntroduceFragmentBinding selectContactToIntroduceFragmentBinding7 = selectContactFragment.binding;
                if (selectContactToIntroduceFragmentBinding7 == null) {
                    k.k("views");
                    throw null;
                }
                // Each tap installs a fresh ContactSelectClickListener, replacing the previous
                // one.
                selectContactToIntroduceFragmentBinding7.tvConfirm.setOnClickListener(new ContactSelectClickListener(selectContactFragment));
            }
        });
        SelectContactToIntroduceViewModel viewModel = getViewModel();
        // The card must be present in the arguments under "extra_card", and card.getUserId() is
        // expected to be non-null.
        Parcelable parcelable = H1().getParcelable("extra_card");
        k.c(parcelable);
        Card card = (Card) parcelable;
        Objects.requireNonNull(viewModel);
        k.e(card, "card");
        androidx.lifecycle.MutableLiveData savedContactsState = viewModel.savedContactsState;
        ContactRepository contactRepository = viewModel.contactRepository;
        Integer userId = card.getUserId();
        k.c(userId);
        // savedContactsState receives the value w.p.a.b builds from the result of observeContact
        // for that user id and from w.p.a.l applied to the view model.
        savedContactsState.setValue(w.p.a.b(contactRepository.observeContact(userId), w.p.a.l(viewModel)));
    }

    @Override
    public void onIntroduceContact(SavedContact card) {
        k.e(card, "card");
        // Introduces one contact directly: the card from the arguments goes to
        // showContactConfirming with a value e.q.a.a.l0 builds from this contact alone, not with
        // the selected list the confirm button sends.
        SelectContactToIntroduceViewModel viewModel = getViewModel();
        Parcelable parcelable = H1().getParcelable("extra_card");
        k.c(parcelable);
        viewModel.showContactConfirming((Card) parcelable, e.q.a.a.l0(card));
    }

    /** Shows a short message about this screen (e.g. nothing selected). */
    public final void showMessage(String message) {
        showSnackbar(message);
    }

    /**
     * Static accessor for the adapter field, used by ContactSelectClickListener and the
     * empty-state listener; it throws a NullPointerException when setupObservers has not yet
     * created the adapter.
     */
    public static final SelectContactAdapter requireAdapter(SelectContactFragment selectContactFragment) {
        SelectContactAdapter selectContactAdapter = selectContactFragment.adapter;
        if (selectContactAdapter == null) {
            k.k("adapter");
            throw null;
        }
        return selectContactAdapter;
    }
}
