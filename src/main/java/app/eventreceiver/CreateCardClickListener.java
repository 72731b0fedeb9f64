/*
 * Turns the sender of an event message into a new card and opens the navigator's confirm-giving
 * screen with it, then closes the dialog. The fragment supplies the event view model, and the view
 * model's navigator field makes the call. The message supplies the sender's MinimalCard. That
 * card's name, avatar, company and job title become four CardFields, in that order.
 */
package app.eventreceiver;

import android.view.View;

import app.navigation.Navigator;

import java.util.ArrayList;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.EventMessage;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.MediaThumbnail;
import net.zalrenor.app.domain.models.MinimalCard;
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.domain.models.enums.CardVisibility;
import net.zalrenor.app.presentation.events.EventReceiverViewModel;

public final class CreateCardClickListener implements View.OnClickListener {
    /**
     * Only used to reach getEventViewModel, whose navigator opens the confirm screen.
     */
    public final EventReceiverFragment fragment;
    public final EventMessage eventMessage;
    public final e.a.a.e_2 dialog;

    @Override
    public final void onClick(View it) {
        EventReceiverViewModel model = this.fragment.getEventViewModel();
        EventMessage message = this.eventMessage;
        Navigator navigator = model.navigator;
        MinimalCard from = message.getFrom();
        // Builds a card from the sender's profile fields.
        ArrayList<CardField> fields = new ArrayList<>();
        String name = from.getName();
        // All four fields get identical style arguments and differ only in key, value and media,
        // so a style change must be repeated in each of them.
        CardField nameField = new CardField(null, "name", name, null, "", true, false, null, 0.0F, 0.0F, 14.0F, "#000000",
                true, null);
        String avatar = from.getAvatar();
        String thumbnailUrl = from.getAvatar();
        MediaThumbnail thumbnail = new MediaThumbnail(thumbnailUrl);
        // The avatar URL is used twice: as the media source and, through MediaThumbnail, as its
        // thumbnail. The avatar field's own text value is left empty.
        Media media = new Media(0, avatar, thumbnail, 1, 1);
        CardField avatarField = new CardField(null, "avatar", "", media, "", true, false, null, 0.0F, 0.0F, 14.0F,
                "#000000", true, null);
        String company = from.getCompany();
        CardField companyField = new CardField(null, "company name", company, null, "", true, false, null, 0.0F,
                0.0F, 14.0F, "#000000", true, null);
        String jobTitle = from.getJobTitle();
        fields.addAll(b0.n.e_2.u(new CardField[]{nameField, avatarField, companyField,
                new CardField(null, "job title", jobTitle, null, "", true, false, null, 0.0F, 0.0F, 14.0F, "#000000",
                        true, null)}));
        Integer id = from.getId();
        Integer userId = from.getUserId();
        CardType type = CardType.Companion.from(from.getType());
        // The card takes the sender's id, userId and type. It sets both visibility and share
        // ability to EVERYONE, with zero counts and false for the last flag.
        navigator.showConfirmGivingScreen(e.q.a.a.l0(new Card(id, "", type, userId, fields, b0.n.h.g_3, b0.n.h.g_3, b0.n.h.g_3,
                CardVisibility.EVERYONE, CardShareAbility.EVERYONE, 0, 0, 0, false)));
        // The dismiss only runs after showConfirmGivingScreen returns, so an exception while building the card
        // leaves the dialog open.
        this.dialog.dismiss();
    }

    public CreateCardClickListener(EventReceiverFragment eventReceiverFragment, EventMessage eventMessage, e.a.a.e_2 dialog) {
        this.fragment = eventReceiverFragment;
        this.eventMessage = eventMessage;
        this.dialog = dialog;
    }
}
