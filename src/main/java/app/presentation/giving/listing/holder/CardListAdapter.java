/*
 * Shows a list of cards in a RecyclerView, inflating one row layout per view holder and filling it
 * from the card at each position. Each bind sets name and job title from labeled card fields,
 * loads the avatar, and shows either a checkbox or an info button depending on selectionMode. Row
 * and info-button taps reach the shared CardInteractor through CardSelectClickListener and
 * CardInfoClickListener, each tied to that row's card.
 */
package app.presentation.giving.listing.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;
import app.databinding.ContactItemBinding;
import app.presentation.giving.listing.CardInteractor;

import b0.r.c.k;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;

/**
 * A card list adapter implementation to create and display card view holders.
 */
public final class CardListAdapter extends RecyclerView.Adapter {

  public final List<Card> cards;

  public final CardInteractor interactor;

  /**
   * Read on every bind, so a change only reaches rows bound afterwards, and rows already shown
   * keep their old state until rebound.
   */
  public boolean selectionMode;


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
    k.e(parent, "parent");
    // Inflates with attachToRoot false so that the RecyclerView, not the inflater, attaches the
    // row to its parent.
    View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_target, parent, false);
    k.d( contactView, "contactView");
    return new CardViewHolder(contactView);

  }


  @Override
  public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
    k.e(viewHolder, "viewHolder");
   Card card = cards.get(position);
     CardInteractor interactor = this.interactor;
     boolean selectionMode = this.selectionMode;
    k.e(card, "item");
    k.e(interactor, "interactor");

    ContactItemBinding views = ContactItemBinding.bind(viewHolder.itemView);
    k.d( views, "ViewholderTargetBinding.bind(itemView)");

    // A card with no "name" field leaves the name text null, which a TextView shows as empty; the
    // job title works the same way.
    CardField rcvNameField = card.getFieldByLabel("name");
    String rcvDisplayName = rcvNameField != null ? rcvNameField.getValue() : null;

    TextView tvName = views.tvName;
    k.d( tvName, "views.tvName");
    tvName.setText(rcvDisplayName);
    TextView tvJobTitle = views.tvJobTitle;
    k.d( tvJobTitle, "views.tvJobTitle");
    CardField createdField = card.getFieldByLabel("job title");
    tvJobTitle.setText(createdField != null ? createdField.getValue() : null);
    e.q.a.a.Z0(views.ivProfile).w(card.getTheAvatar()).O(views.ivProfile);
    CheckBox selectBox = views.cbSelect;
    k.d( selectBox, "views.cbSelect");
    // In selection mode the checkbox shows and the info button hides, otherwise the reverse, so
    // exactly one of the two is visible.
    selectBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    ImageButton btnInfo = views.btnInfo;
    k.d( btnInfo, "views.btnInfo");
    btnInfo.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
    CheckBox selectBoxState = views.cbSelect;
    k.d( selectBoxState, "views.cbSelect");
    selectBoxState.setChecked(card.getSelected());

    CheckBox selectBoxClickable = views.cbSelect;
    k.d( selectBoxClickable, "views.cbSelect");
    // With the checkbox unclickable, taps go to the row, whose listener flips the card's selected
    // flag and sets the box itself.
    selectBoxClickable.setClickable(false);
      // Listeners are rebuilt on each bind so that they capture this position's card and the
      // current selectionMode, and a recycled row never acts on an earlier card.
      views.rootLayout.setOnClickListener(new CardSelectClickListener(selectionMode, views, interactor, card));
      views.btnInfo.setOnClickListener(new CardInfoClickListener(interactor, card));
  }

  public CardListAdapter(List<Card> data, CardInteractor interactor, boolean selectionMode) {
    super();
    k.e(data, "data");
    k.e(interactor, "interactor");
    this.selectionMode = selectionMode;
    this.cards = data;
    this.interactor = interactor;
  }


  @Override
  public int getItemCount() {
    return cards.size();
  }
}
