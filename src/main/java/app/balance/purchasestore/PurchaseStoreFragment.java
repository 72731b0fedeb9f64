/*
 * Shows the credit pack purchase screen for one card and wires it to two view models, both created
 * lazily in the constructor: the main view model, tied to the hosting activity, and a purchase
 * store view model tied to this fragment. Once views are set up, it shows the chosen card's name
 * from the main model's card list and mirrors the loading flag and messages. When SKU details
 * arrive it enables three amount options and the done button. The CARD_ID argument selects the
 * card.
 */
package app.balance.purchasestore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.CreditPackBinding;
import app.utils.EventObserver;

import b0.m;
import b0.r.c.u;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.MyCards;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.presentation.MainViewModel;
import net.zalrenor.app.presentation.balance.purchasestore.PurchaseStoreViewModel;

import unnamed.CreditOptionClickListener;

import w.t.w_2;

public final class PurchaseStoreFragment extends HiltFragment {

    /**
     *
     * View
     *
     */

    public CreditPackBinding views;

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the purchase store layout through data binding without attaching it to the
        // container, keeps the binding in views for the observers, and returns the binding's view.
        CreditPackBinding binding = (CreditPackBinding) ViewDataBinding.g(inflater,
                app.meltador.android.R.layout.purchase_store_fragment, container, false, null);
        views = binding;
        return binding.f;
    }

    @Override
    public void setupViews() {
        ((MainViewModel) mainViewModel.getValue()).cards.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                MyCards cards = (MyCards) o;
                PurchaseStoreFragment fragment = PurchaseStoreFragment.this;
                int index = INITIAL_INDEX;

                Bundle bundle = fragment.m_2;

                // With a null bundle the name is left as it is; otherwise the cards are searched
                // in order for the id equal to CARD_ID.
                if (bundle != null) {
                    int cardId = bundle.getInt("CARD_ID");
                    Iterator<Card> iterator = cards.getCards().iterator();
                    Card card;
                    Integer id;
                    // Cards with a null id are skipped, and NoSuchElementException is thrown if
                    // nothing matches, so CARD_ID must name a card in the current list; for
                    // example ids [null, 5, 7] with CARD_ID 7 stop at the third card.
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        card = iterator.next();
                        id = card.getId();
                    } while (id == null || id.intValue() != cardId);
                    CreditPackBinding views = fragment.views;
                    TextView nameView;
                    String name;
                    // Personal cards show the first name field; every other card type shows the
                    // company name.
                    if (card.getType() == CardType.PERSONAL) {
                        nameView = views.nameText;
                        name = card.getName1();
                    } else {
                        nameView = views.nameText;
                        name = card.getCompanyName();
                    }
                    nameView.setText(name);
                }
            }
        });

        getPurchaseStoreViewModel().loading.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                Boolean loading = (Boolean) o;
                showLoading(loading);
            }
        });

        final class ShowMessage extends b0.r.c.l implements b0.r.b.l {
            @Override
            public Object m(Object o) {
                String message = (String) o;
                showSnackbar(message);
                return m.a;
            }

            ShowMessage() {
                super(1);
            }
        }
        // EventObserver wraps the message stream so each message it passes on reaches showSnackbar
        // through ShowMessage.
        getPurchaseStoreViewModel().message.observe(T0(), new EventObserver<>(new ShowMessage()));

        getPurchaseStoreViewModel().skuDetails.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                List details = (List) o;
                PurchaseStoreFragment fragment = PurchaseStoreFragment.this;
                ImageView doneButton = fragment.views.doneIcon;
                // The done button only becomes clickable once SKU details have arrived.
                doneButton.setClickable(true);
                // Each amount option gets its own index, 0, 1 or 2, together with the whole
                // details list.
                fragment.views.amount20Text.setOnClickListener(new CreditOptionClickListener(0, fragment, details));
                fragment.views.amount25Text.setOnClickListener(new CreditOptionClickListener(1, fragment, details));
                fragment.views.amount30Text.setOnClickListener(new CreditOptionClickListener(2, fragment, details));

                // Simulates a click on the first option so its listener runs as soon as the
                // details arrive, before the done button gets its listener.
                fragment.views.amount20Text.callOnClick();

                fragment.views.doneIcon.setOnClickListener(new PurchaseClickListener(fragment));
            }
        });
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public boolean isBackAllowed() {
        // Back navigation is refused on this screen.
        return false;
    }

    /**
     *
     * Hilt ViewModel
     *
     */

    public final b0.e_2 mainViewModel;

    public final b0.e_2 purchaseStoreViewModel;

    public PurchaseStoreFragment() {
        OwnerSupplier ownerProducer = new OwnerSupplier(this);
        // The purchase store model reads its store from this fragment through OwnerSupplier and is
        // given null in place of a factory supplier.
        purchaseStoreViewModel = w.p.a.f(this, u.a(PurchaseStoreViewModel.class),
                new ViewModelStoreSupplier(1, ownerProducer), null);
        // The main model reads the hosting activity's store and its default factory, so it is
        // shared with other fragments of the same activity.
        mainViewModel = w.p.a.f(this, u.a(MainViewModel.class),
                new ViewModelStoreSupplier(0, this), new ActivitySupplier(this));
    }

    public final PurchaseStoreViewModel getPurchaseStoreViewModel() {
        return (PurchaseStoreViewModel) purchaseStoreViewModel.getValue();
    }

    public static final CreditPackBinding getViews(PurchaseStoreFragment fragment) {
        return fragment.views;
    }

    public static final int INITIAL_INDEX = 0;
}
