package app.cards.pcard.updating.ui;

import net.zalrenor.app.domain.models.Media;

/**
 * Screen operations for updating a card. The background is set from an image and a color string.
 */
public interface UpdatingView
{
    void showLoading();
    void hideLoading();
	
	void showError();
	
	void setBackground(Media image, String color);
	
	void showSuccess();
	
	void dismiss();
	
	void close();
	
	void pickColor();

	void showPreview();

	void hidePreview();

	/** Picks the media of the third content slot. */
	void pickThirdMedia();
}
