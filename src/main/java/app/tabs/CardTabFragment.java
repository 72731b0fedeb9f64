/*
 * Shows a card header: name, circle-cropped avatar and a background that is either an image or a
 * solid color. The card comes from the "data" parcelable argument, read in setupObservers; with no
 * arguments or no card nothing is bound. Images are loaded through Glide into the views that i1
 * inflated.
 */
package app.tabs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ProfileHeaderBinding3;
import app.navigation.base.GlideRequest;

import e.e.a.h;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.domain.models.Media;

public final class CardTabFragment extends HiltBaseFragment
{
	public ProfileHeaderBinding3 views;
	public CardData cardData;

	@Override
	public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		views = (ProfileHeaderBinding3) ViewDataBinding.g(inflater, app.meltador.android.R.layout.fragment_tab1, container, false, null);
		return views.f;
	}
	
	@Override
	public void setupObservers()
	{
		cardData = m_2 != null ? (CardData) m_2.getParcelable("data") : null;
		
		if (cardData != null) {
			views.tvName.setText(cardData.getName());
			
			Media avatar = cardData.getAvatar();
			// A missing avatar or URL becomes an empty string, so the avatar request is still
			// made.
			String avatarUrl = avatar != null && avatar.getUrl() != null ? avatar.getUrl() : "";
			h avatarRequest = e.q.a.a.b1(G1()).n();
			avatarRequest.R(avatarUrl);
			((GlideRequest) avatarRequest)
					.circleCropCached()
					.W()
					.O(views.ivAvatar);
			
			Media background = cardData.getBackground();
			// An image URL wins over the color; getBackgroundColor is used only when there is no
			// background image URL, and a null result becomes an empty string. For example, no
			// image and color "#FF0000" yields a ColorDrawable built through O0.
			String backgroundUrl = background != null && background.getUrl() != null ? background.getUrl() : cardData.getBackgroundColor();
			
			String backgroundSource = backgroundUrl != null ? backgroundUrl : "";
			Object source = backgroundSource;
			// A value starting with '#' is a color, anything else is loaded as an image
			if (b0.x.e_2.C(backgroundSource, "#", false, 2)) {
				source = new ColorDrawable(e.q.a.a.O0(backgroundSource));
			}
			
			e.q.a.a.b1(G1())
					.v(source)
					.W()
					.O(views.ivBackground);
		}
	}
	
	@Override
	public void setupViews()
	{
	}
}
