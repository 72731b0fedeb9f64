/*
 * Reacts to a color chosen in a dialog for PCardUpdatingFragment by asking the view model's
 * navigator to open the photo preview with the card's current avatar and the picked color.
 */
package app.cards.pcard.updating.ui;

import app.navigation.Navigator;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel;

public final class ColorPickerListener implements e.l.a.a.g
{
    public final PCardUpdatingFragment fragment;

    @Override
    public void f(int dialogId)
    {
        // nothing
    }

    @Override
    public void g(int dialogId, int color)
    {
        PCardUpdatingFragment fragment = this.fragment;
        PCardUpdatingViewModel viewModel = fragment.getViewModel();
        Navigator navigator = viewModel.navigator;
        Media avatar = viewModel.cardDataValue.getAvatar();

        // The avatar URL is null when the card has no avatar; the color is converted by N0 before
        // it is sent under the "background_color" preview key.
        navigator.showPhotoPreviewWithDefaults(
                "background_color",
                avatar != null ? avatar.getUrl() : null,
                e.q.a.a.N0(color),
                null);
    }

    public ColorPickerListener(PCardUpdatingFragment fragment)
    {
        this.fragment = fragment;
    }
}
