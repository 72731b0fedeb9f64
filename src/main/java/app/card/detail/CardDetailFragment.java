/*
 * Shows one card's details, read from the fragment arguments: name, avatar, joined tags, contact
 * lines, about text and three media slots. onCreateView must run first because every view access
 * goes through binding. setupObservers does all the rendering. It hands each present media item to
 * loadMedia, which loads its picture and wires a tap to openGallery. It also hands each present
 * contact field to addInfoLine, which appends one text line to laContainer.
 */
package app.card.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.databinding.ViewDataBinding;
import app.meltador.android.R;
import app.navigation.base.GlideRequest;
import app.navigation.base.GlideRequests;

import e.e.a.h;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.MediaThumbnail;

/**
 * Card detail view
 */
public final class CardDetailFragment extends HiltFragmentBase {

    /**
     * Holds the card parsed in setupObservers; stays null when the arguments are missing or lack
     * "card_data".
     */
    public CardData card;
    public FragmentTab2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentTab2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupObservers() {
        Bundle bundle = this.getArguments();

        // Reset first so a call without a card keeps no earlier card; the whole rendering block
        // below is then skipped.
        card = null;

        if (bundle != null) {
            card = bundle.getParcelable("card_data");
        }

        if (card != null) {

            binding.tvName.setText(card.getName());

            Media avatar = card.getAvatar();

            // A missing avatar or avatar URL becomes an empty string, so the request below is
            // always given a non-null value.
            String url = avatar != null ? avatar.getUrl() : null;

            if (url == null) {
                url = "";
            }

            // The request is built against the hosting activity and given the URL, then cast to
            // GlideRequest to continue the chain that ends at the avatar view.
            h request = e.q.a.a.b1(requireActivity()).n();
            request.R(url);
            ((GlideRequest) request).W().O(binding.imageView);

            // Tags are appended with " | " onto whatever tvTags already shows, and null or empty
            // tags are skipped; tags "a", "b", "c" give "a | b | c".
            String temp = card.getTag1();
            if (temp != null && temp.length() > 0) {
                binding.tvTags.setText(temp);
            }

            temp = card.getTag2();
            if (temp != null && temp.length() > 0) {
                binding.tvTags.setText(binding.tvTags.getText() + " | " + temp);
            }

            temp = card.getTag3();
            if (temp != null && temp.length() > 0) {
                binding.tvTags.setText(binding.tvTags.getText() + " | " + temp);
            }

            // Cleared before adding contact lines; otherwise each further call would append
            // another copy of them.
            binding.laContainer.removeAllViews();

            // Contact fields are checked only for null, so an empty string still adds a line,
            // unlike the tag checks above.
            temp = card.getMobile();

            if (temp != null) {
                // For country code 44 and mobile "7700900" the formatted argument is
                // "+44-7700900".
                addInfoLine(getString(R.string.phone_is, "+" + card.getCountryCode() + "-" + temp));
            }

            temp = card.getEmail();

            if (temp != null) {
                addInfoLine(getString(R.string.email_is, temp));
            }

            temp = card.getFacebook();

            if (temp != null) {
                addInfoLine(getString(R.string.facebook_is, temp));
            }

            temp = card.getTwitter();

            if (temp != null) {
                addInfoLine(getString(R.string.twitter_is, temp));
            }

            temp = card.getInstagram();

            if (temp != null) {
                addInfoLine(getString(R.string.instagram_is, temp));
            }

            temp = card.getLinkedin();

            if (temp != null) {
                addInfoLine(getString(R.string.linkedin_is, temp));
            }

            temp = card.getAboutMe();
            if (temp != null) {
                binding.tvAbout.setText(temp);
            }

            // Each of the three slots follows one rule: a present item is loaded and gets its
            // caption when non-empty, while an absent one hides its whole container with GONE,
            // which also frees its layout space.
            Media media1 = card.getMedia1();

            if (media1 != null) {

                loadMedia(binding.ivMedia1, binding.btnPlay1, media1);

                temp = card.getMedia1Text();
                if (temp != null && temp.length() > 0) {
                    binding.tvMedia1.setText(temp);
                }

            } else {
                binding.laMedia1.setVisibility(View.GONE);
            }

            Media media2 = card.getMedia2();

            if (media2 != null) {

                loadMedia(binding.ivMedia2, binding.btnPlay2, media2);

                temp = card.getMedia2Text();
                if (temp != null && temp.length() > 0) {
                    binding.tvMedia2.setText(temp);
                }

            } else {
                binding.laMedia2.setVisibility(View.GONE);
            }

            Media media3 = card.getMedia3();

            if (media3 != null) {

                loadMedia(binding.ivMedia3, binding.btnPlay3, media3);

                temp = card.getMedia3Text();
                if (temp != null && temp.length() > 0) {
                    binding.tvMedia3.setText(temp);
                }

            } else {
                binding.laMedia3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A video shows its thumbnail, makes the play button visible and opens the gallery from that
     * button. Other media show their own URL and open the gallery from a tap on the image, and the
     * play button keeps its layout visibility. Unlike openGallery, a video without a thumbnail
     * passes null here rather than its media URL.
     */
    public final void loadMedia(ImageView imageView, AppCompatImageView btnPlay, Media media) {

        if (media.isVideo()) {

            FragmentActivity activity = requireActivity();
            MediaThumbnail thumbnail = media.getThumbnail();

            ((GlideRequests) e.e.a.c.b(activity).l_2.h(activity)).w(thumbnail != null ? thumbnail.getUrl() : null).W().O(imageView);

            btnPlay.setVisibility(View.VISIBLE);

            btnPlay.setOnClickListener(v -> openGallery(this, media));
        } else {

            FragmentActivity activity = requireActivity();

            ((GlideRequests) e.e.a.c.b(activity).l_2.h(activity)).w(media.getUrl()).W().O(imageView);

            imageView.setOnClickListener(v -> openGallery(this, media));
        }

    }

    /**
     * Takes the fragment explicitly, so the click lambdas only capture this and the media. It
     * shows a one-item gallery built from a thumbnail URL, a type and the media URL on the parent
     * fragment manager under the tag "gallery".
     */
    public static final void openGallery(CardDetailFragment fragment, Media media) {

        e.c.a.b.b type = media.isVideo() ? e.c.a.b.b.VIDEO : e.c.a.b.b.IMAGE;

        MediaThumbnail thumbnail = media.getThumbnail();

        String galleryThumbUrl = thumbnail != null ? thumbnail.getUrl() : null;

        // The thumbnail URL falls back to the media URL, then to an empty string; a video at
        // "v.mp4" with no thumbnail uses "v.mp4" for both.
        if (galleryThumbUrl == null) {
            galleryThumbUrl = media.getUrl();
        }

        if (galleryThumbUrl == null) {
            galleryThumbUrl = "";
        }

        String url = media.getUrl();

        if (url == null) {
            url = "";
        }

        e.c.a.b.a galleryItem = new e.c.a.b.a(galleryThumbUrl, type, url);

        e.c.a.a.a.e_2
                .a(e.c.a.a.a.B0, b0.n.e_2.b(new e.c.a.b.a[]{galleryItem}), 0, false, 4)
                .show(fragment.getParentFragmentManager(), "gallery");
    }

    /**
     * Each call appends one full-width, wrap-height, white sans-serif TextView to laContainer, so
     * lines appear in call order.
     */
    public final void addInfoLine(String text) {
        TextView textView = new TextView(requireContext());

        textView.setText(text);

        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // setMargins takes pixels, so the 8 above and below is not scaled by screen density.
        params.setMargins(0, 8, 0, 8);
        textView.setLayoutParams(params);
        textView.setTypeface(Typeface.SANS_SERIF);

        binding.laContainer.addView(textView);
    }
}
