/*
 * Card detail first tab. It inflates the layout and, in setupViews, observes two view models: its
 * own for the loading state and title errors, and the parent fragment's for the card. Each card
 * emission sets the name text and the avatar with its click handler, and loads a background. The
 * background is either a color or an image, depending on whether its value starts with "#".
 */
package app.pcard.detail.tab1;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.base.GlideRequest;
import app.databinding.IconLabelBinding;
import app.utils.EventObserver;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;
import b0.r.c.u;

import e.e.a.h;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel;
import net.zalrenor.app.presentation.cards.pcard.detail.tab1.PCardDetailTab1ViewModel;

import w.t.w_2;

public final class PCardDetailTab1Fragment extends HiltFragmentBase {
    public static final int DEFAULT_INDEX = 0;
    public IconLabelBinding binding;
    /**
     * Uses the store of this fragment (branch 0 with FragmentProvider), so this view model belongs
     * to this tab alone.
     */
    public final b0.e_2 tab1ViewModel =
        w.p.a.f(
            this,
            u.a(PCardDetailTab1ViewModel.class),
            new ViewModelStoreProvider(0, new FragmentProvider(this)),
            null);
    /**
     * Uses the parent fragment's store (branch 1), so this tab reads the same
     * PersonalContactDetailViewModel instance its parent holds.
     */
    public final b0.e_2 contactViewModel =
        w.p.a.f(
            this,
            u.a(PersonalContactDetailViewModel.class),
            new ViewModelStoreProvider(1, new ParentFragmentSupplier()),
            null);

    @Override
    public View i1(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // Inflates without attaching to the container; the stored binding is later read by the
        // card observer for label, leftIcon and rightIcon.
        IconLabelBinding viewBinding =
            (IconLabelBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.p_card_detail_tab1_fragment, container, false, null);
        k.d(viewBinding, "PCardDetailTab1FragmentB\u2026flater, container, false)");
        this.binding = viewBinding;
        if (viewBinding != null) {
            View root = viewBinding.f;
            k.d(root, "views.root");
            return root;
        } else {
            k.k("views");
            throw null;
        }
    }

    @Override
    public void setupViews() {
        ((PCardDetailTab1ViewModel) tab1ViewModel.getValue()).ready.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                Boolean it = (Boolean) o;
                PCardDetailTab1Fragment fragment = PCardDetailTab1Fragment.this;
                k.d(it, "it");
                fragment.showLoading(it.booleanValue());
            }
        });
        // One-argument function that shows each title error as a snackbar and returns the unit
        // value m.a.
        final class TitleChangeListener extends l implements b0.r.b.l {
            TitleChangeListener() {
                super(1);
            }

            @Override
            public Object m(Object str) {
                String it = (String)str;
                k.e(it, "it");
                PCardDetailTab1Fragment.this.showSnackbar(it);
                return m.a;
            }
        }

        ((PCardDetailTab1ViewModel) tab1ViewModel.getValue()).mutableTitleError.observe(
            T0(),
            new EventObserver<>((b0.r.b.l)(new TitleChangeListener()))
        );

        ((PersonalContactDetailViewModel) contactViewModel.getValue()).card.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                Card it = (Card) o;
                // A null card is ignored, leaving the views as they were.
                if(it != null) {
                    PCardDetailTab1Fragment fragment = PCardDetailTab1Fragment.this;
                    TextView title = fragment.binding.label;
                    k.d(title, "views.tvName");
                    CardField n = it.getFieldByLabel("name");
                    // The text is set to null when no field is labeled "name".
                    title.setText(n != null ? n.getValue() : null);

                    final String avatarUrl = it.getTheAvatar();
                    // A new listener replaces the old one on each emission, so clicks always use
                    // the latest avatar URL.
                    fragment.binding.leftIcon.setOnClickListener(
                        new GalleryClickListener(fragment, avatarUrl)
                    );

                    h requestBuilder = e.q.a.a.b1(fragment.G1()).n();
                    requestBuilder.R(avatarUrl);
                    h _avatar = ((GlideRequest) requestBuilder).circleCropCached();
                    _avatar.O(fragment.binding.leftIcon);

                    // Prefers the URL of the "background" media field. When there is no media or
                    // no URL, it falls back to the value of the field labeled "background", which
                    // may be a color string such as "#336699".
                    Media bgField = it.getFieldMedia("background");

                    Object urlBgField;
                    String rawUrlBgField;
                    if(bgField != null && (rawUrlBgField = bgField.getUrl()) != null) {
                        urlBgField = rawUrlBgField;
                    }
                    else {
                        CardField rawValBgField = it.getFieldByLabel("background");
                        rawUrlBgField = (rawValBgField != null) ?  rawValBgField.getValue() : null;
                        urlBgField = rawUrlBgField;
                    }

                    // When neither source yields a value, rightIcon keeps whatever it last showed.
                    if (rawUrlBgField != null) {
                        // A value starting with "#" is a color, anything else is loaded as an image
                        if(b0.x.e_2.C(rawUrlBgField, "#", false, 2)) {
                            // The color int is wrapped in a ColorDrawable so that the same load
                            // call below accepts either that drawable or the original URL string.
                            int bgColorInt = e.q.a.a.O0(rawUrlBgField);
                            ColorDrawable drawableColor = new ColorDrawable(bgColorInt);
                            urlBgField = drawableColor;
                        }
                        h backgroundRequest = e.q.a.a.b1(fragment.G1()).v(urlBgField).W();
                        backgroundRequest.O(fragment.binding.rightIcon);
                    }
                }
            }
        });
    }

    @Override
    public void setupObservers() {
    }

    /**
     * Supplies the parent fragment as the store owner for contactViewModel.
     */
    private final class ParentFragmentSupplier extends l implements b0.r.b.a {
        ParentFragmentSupplier() {
            super(0);
        }

        @Override
        public Object c() {
            w.p.c.m parentFrag = PCardDetailTab1Fragment.this.J1();
            k.d(parentFrag, "requireParentFragment()");
            return parentFrag;
        }
    }
}
