/*
 * Handles a picked color on the card-creating screen. It asks the fragment's view model navigator
 * for a photo preview keyed "background_color", passing the card's current avatar URL and a value
 * built from the color by e.q.a.a.N0.
 */
package app.pcard.creating;

import app.navigation.Navigator;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public final class ColorPickerListener implements e.l.a.a.g {
    public final PCardCreatingFragment fragment;

    public ColorPickerListener(PCardCreatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g(int dialogId, int color) {
        PCardCreatingFragment fragment = this.fragment;
        PCardCreatingViewModel model = fragment.getViewModel();
        Navigator navigator = model.navigator;

        Media avatar = model.card.getAvatar();
        // Null when the card has no avatar, so the preview then gets no image URL.
        String imageUrl = (avatar != null) ? avatar.getUrl() : null;

        navigator.showPhotoPreviewWithDefaults(
            "background_color",
            imageUrl,
            e.q.a.a.N0(color), null);

    }

    @Override
    public void f(int newColor) {
    }
}
