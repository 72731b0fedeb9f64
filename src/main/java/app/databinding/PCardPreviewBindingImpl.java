/*
 * Binds a card preview screen that has a view pager, a page indicator and an action bar with two
 * buttons, and turns button clicks into view model work. After construction sets dirty bit 0x2,
 * d() attaches two click listeners, and clicks return through onItemClick with the listener id. Id
 * 1 converts the view model's CardData into a list of CardField entries plus tier, visibility and
 * shareability values, then hands off an update or create action depending on whether the card has
 * an id. Id 2 calls the view model's backEvent. mDirtyFlags is shared between the setters, the
 * constructor and d() under the instance lock.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.meltador.android.R;

import app.pcard.preview.CreateCardAction;
import app.pcard.preview.UpdateCardAction;
import app.ui.listener.ItemClickListener;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.domain.models.enums.CardVisibility;
import net.zalrenor.app.domain.models.enums.FieldType;
import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel;

public class PCardPreviewBindingImpl extends PCardPreviewBinding implements ItemClickListener.ItemClickCallback
{

    public final RelativeLayout rootLayout;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener previousClickListener;
    public long mDirtyFlags;

    /**
     * Slots in the bindings array for views with no binding expression are pager 3, indicator 4
     * and actions layout 5. Slot 0 is the root RelativeLayout and slots 1 and 2 are the two
     * buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        PCardPreviewBindingImpl.sViewsWithIds.put(R.id.viewpager, 3);
        PCardPreviewBindingImpl.sViewsWithIds.put(R.id.pageIndicatorView, 4);
        PCardPreviewBindingImpl.sViewsWithIds.put(R.id.laActions, 5);
    }


    public PCardPreviewBindingImpl(w.m.d dataBindingComponent, View view)
    {
        this(dataBindingComponent, view,
                ViewDataBinding.j(dataBindingComponent, view, 6, PCardPreviewBindingImpl.sViewsWithIds));
    }

    private PCardPreviewBindingImpl(w.m.d dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1],
                (LinearLayout) bindings[5], (PageIndicatorView) bindings[4], (ViewPager) bindings[3]);
        this.mDirtyFlags = -1L;
        this.btnPrev.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener ids do not follow the field names: d() puts id 1, the save path, on btnNext
        // and id 2, the back path, on btnPrev.
        this.previousClickListener = new ItemClickListener(this,1);
        this.nextClickListener = new ItemClickListener(this,2);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.n();
    }

    @Override
    public final void onItemClick( final int n,  final View view) {
        switch (n) {
            case 1: {
                final PCardPreviewViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final CardData cardData = viewModel.cardData;
                    if (cardData != null) {
                        // Loading is flagged before any field is built, and nothing in this method
                        // sets it back.
                        viewModel.isLoading.l(Boolean.TRUE);
                        Log.e("xxx", "dau xanh carddata " + cardData);
                        // The card type is fixed to PERSONAL on both the update and the create
                        // path.
                        String type = CardType.PERSONAL.getType();
                        // Name, mobile, email, about me and avatar are always added. Every later
                        // entry is added only when its source value is non-null, so the list
                        // length varies with the card.
                        ArrayList<CardField> list = new ArrayList<>();
                        // The last two arguments of each CardField are the default-argument mask and marker
                        String name = cardData.getName();
                        b0.r.c.k.c(name);
                        // Worked mask: 16361 is 16383 with bits 1, 2 and 4 cleared (2 + 4 + 16 =
                        // 22), so only the key, value and type arguments are taken as passed.
                        list.add(new CardField(null, "name", name, null, FieldType.NAME.getType(), false, false,
                                null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        // Joins a '+', the country code, a '-' and the mobile number through
                        // append calls. Neither part is checked here, so an entry is produced even
                        // when one is missing.
                        String mobile = e.d.c.a.a.E('+').append(cardData.getCountryCode()).append('-')
                                .append(cardData.getMobile()).toString();
                        list.add(new CardField(null, "mobile", mobile, null, FieldType.MOBILE.getType(), false, false,
                                null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        String email = cardData.getEmail();
                        b0.r.c.k.c(email);
                        list.add(new CardField(null, "email", email, null, FieldType.EMAIL.getType(), false, false,
                                null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        String aboutMe = cardData.getAboutMe();
                        b0.r.c.k.c(aboutMe);
                        list.add(new CardField(null, "about me", aboutMe, null, FieldType.CONTENT.getType(), false,
                                false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        Media avatar = cardData.getAvatar();
                        // Without an avatar the entry is still added, with a null media id.
                        Integer avatarId = avatar != null ? Integer.valueOf(avatar.getId()) : null;
                        FieldType mediaType = FieldType.MEDIA;
                        // Mask 16357 is 16383 with bits 1, 3 and 4 cleared (2 + 8 + 16 = 26), so
                        // key, media id and type are used and the value keeps its default.
                        list.add(new CardField(null, "avatar", null, avatarId, mediaType.getType(), false, false,
                                null, 0.0f, 0.0f, 0.0f, null, false, null, 16357, null));
                        // A background image and a background colour can both be present. Each
                        // then adds its own entry under the same "background" key: one as a media
                        // id with MEDIA type, one as text with OTHER type.
                        Media background = cardData.getBackground();
                        if (background != null) {
                            list.add(new CardField(null, "background", null, background.getId(), mediaType.getType(), false,
                                    false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16357, null));
                        }
                        String backgroundColor = cardData.getBackgroundColor();
                        if (backgroundColor != null) {
                            list.add(new CardField(null, "background", backgroundColor, null,
                                    FieldType.OTHER.getType(), false, false, null, 0.0f, 0.0f, 0.0f, null, false,
                                    null, 16361, null));
                        }
                        // Mask 8165 is 8191 minus 26, so bit 13 is also clear. That means the
                        // caption in the fourteenth argument is used along with key, media id and
                        // type, even when the caption is null.
                        Media media1 = cardData.getMedia1();
                        if (media1 != null) {
                            Integer mediaId = media1.getId();
                            String mediaFieldType = mediaType.getType();
                            String media1Text = cardData.getMedia1Text();
                            list.add(new CardField(null, "media 1", null, mediaId, mediaFieldType, false, false, null,
                                    0.0f, 0.0f, 0.0f, null, false, media1Text, 8165, null));
                        }
                        Media media2 = cardData.getMedia2();
                        if (media2 != null) {
                            Integer mediaId = media2.getId();
                            String mediaFieldType = mediaType.getType();
                            String media2Text = cardData.getMedia2Text();
                            list.add(new CardField(null, "media 2", null, mediaId, mediaFieldType, false, false, null,
                                    0.0f, 0.0f, 0.0f, null, false, media2Text, 8165, null));
                        }
                        Media media3 = cardData.getMedia3();
                        if (media3 != null) {
                            Integer mediaId = media3.getId();
                            String mediaFieldType = mediaType.getType();
                            String media3Text = cardData.getMedia3Text();
                            list.add(new CardField(null, "media 3", null, mediaId, mediaFieldType, false, false, null,
                                    0.0f, 0.0f, 0.0f, null, false, media3Text, 8165, null));
                        }
                        // Tags get the TAG type and the social links below get the URL type, each
                        // keyed by a fixed label such as "tag 1" or "social twitter".
                        String tag1 = cardData.getTag1();
                        if (tag1 != null) {
                            list.add(new CardField(null, "tag 1", tag1, null, FieldType.TAG.getType(), false, false,
                                    null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String tag2 = cardData.getTag2();
                        if (tag2 != null) {
                            list.add(new CardField(null, "tag 2", tag2, null, FieldType.TAG.getType(), false, false,
                                    null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String tag3 = cardData.getTag3();
                        if (tag3 != null) {
                            list.add(new CardField(null, "tag 3", tag3, null, FieldType.TAG.getType(), false, false,
                                    null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String facebook = cardData.getFacebook();
                        if (facebook != null) {
                            list.add(new CardField(null, "social facebook", facebook, null, FieldType.URL.getType(),
                                    false, false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String twitter = cardData.getTwitter();
                        if (twitter != null) {
                            list.add(new CardField(null, "social twitter", twitter, null, FieldType.URL.getType(),
                                    false, false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String instagram = cardData.getInstagram();
                        if (instagram != null) {
                            list.add(new CardField(null, "social instagram", instagram, null, FieldType.URL.getType(),
                                    false, false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String linkedin = cardData.getLinkedin();
                        if (linkedin != null) {
                            list.add(new CardField(null, "social linkedin", linkedin, null, FieldType.URL.getType(),
                                    false, false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        String others = cardData.getOthers();
                        if (others != null) {
                            list.add(new CardField(null, "social others", others, null, FieldType.URL.getType(),
                                    false, false, null, 0.0f, 0.0f, 0.0f, null, false, null, 16361, null));
                        }
                        // When tier data is non-null it must hold at least three lists, because
                        // indices 0, 1 and 2 are read; fewer makes List.get throw. The getter is
                        // called again for each tier.
                        final List<List<String>> tierData = cardData.getTierData();
                        List<String> tier1 = tierData != null ? tierData.get(0) : null;
                        final List<List<String>> tierData2 = cardData.getTierData();
                        List<String> tier2 = tierData2 != null ? tierData2.get(1) : null;
                        final List<List<String>> tierData3 = cardData.getTierData();
                        List<String> tier3 = tierData3 != null ? tierData3.get(2) : null;
                        // Visibility and shareability are read from viewModel.cardData again
                        // rather than from the local cardData; a missing value on either becomes a
                        // null type string.
                        final CardData visibilityCard = viewModel.cardData;
                        CardVisibility visibility;
                        String visibilityType;
                        if (visibilityCard != null && (visibility = visibilityCard.getVisibility()) != null) {
                            visibilityType = visibility.getType();
                        } else {
                            visibilityType = null;
                        }
                        final CardData shareabilityCard = viewModel.cardData;
                        CardShareAbility shareability;
                        String shareabilityType;
                        if (shareabilityCard != null && (shareability = shareabilityCard.getShareability()) != null) {
                            shareabilityType = shareability.getType();
                        } else {
                            shareabilityType = null;
                        }
                        Log.e("xxx", "dau xanh " + list);
                        // A non-null id selects the update path and passes its int value to
                        // UpdateCardAction. A null id sends the same list and values to
                        // CreateCardAction without an id.
                        final Number id = cardData.getId();
                        if (id != null) {
                            final int intValue = id.intValue();
                            // Both actions are passed to e.q.a.a.j0 with w.p.a.l(viewModel), null,
                            // null, 3 and null, so the two paths differ only in the action object.
                            e.q.a.a.j0(w.p.a.l(viewModel), null, null,
                                    new UpdateCardAction(viewModel, intValue, type, list, tier1, tier2, tier3,
                                            visibilityType, shareabilityType, null), 3, null);
                        }
                        else {
                            e.q.a.a.j0(w.p.a.l(viewModel), null, null,
                                    new CreateCardAction(viewModel, type, list, tier1, tier2, tier3, visibilityType,
                                            shareabilityType, null), 3, null);
                        }
                    }
                }
                break;
            }
            case 2: {
                final PCardPreviewViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Going back needs only a view model; with none set, the click is ignored.
                    viewModel2.backEvent.call();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so any bit set while the views below are
     * being updated is kept for the next pass rather than lost.
     */
    @Override
    public void d() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x2 leads to a view change. Bit 0x1 from setViewModel is cleared without
        // effect, because clicks read the view model at the moment they happen.
        if ((flag & 0x2L) != 0x0L) {
            this.btnPrev.setOnClickListener(this.nextClickListener);
            this.btnNext.setOnClickListener(this.previousClickListener);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean k(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Stores the view model before marking bit 0x1 and calling b(3) and n(), so any click after
     * this call already sees the new instance.
     */
    @Override
    public void setViewModel(final PCardPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.b(3);
        this.n();
    }
}
