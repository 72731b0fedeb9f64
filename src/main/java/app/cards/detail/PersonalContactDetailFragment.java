/*
 * Hosts a contact card's detail screen: a three-page pager with a page indicator, plus buttons
 * that jump to home-screen sections. i1 inflates the layout and binds this fragment as its action
 * handler. Z0, which needs the binding that i1 set, reads the card id from the arguments, builds
 * the pager adapter and starts coroutines in the view model's scope that fetch the contact's
 * tasks, notes and card.
 */
package app.cards.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.OnboardingPagerBaseBinding;
import app.navigation.Navigator;

import b0.r.c.u;

import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel;

import w.p.a;

public final class PersonalContactDetailFragment extends DetailBaseFragment implements DetailActions
{
	public OnboardingPagerBaseBinding views;
	
	public Navigator navigator;
	
	public DetailPagerAdapter viewPagerHome;
	/**
	 * The store comes from this fragment itself through ParentFragmentProvider and
	 * ViewModelStoreProvider, so the view model is kept in this fragment's store.
	 */
	public final b0.e_2 viewModel =
			a.f(this, u.a(PersonalContactDetailViewModel.class),
					new ViewModelStoreProvider(new ParentFragmentProvider(this)), null);
	
	@Override
	public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		views = (OnboardingPagerBaseBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.pcard_viewing_fragment, container, false,
				null);
		views.setActions(this);
		return views.f;
	}
	
	@Override
	public void Z0(Bundle savedInstanceState)
	{
		K = true;
		
		// A missing arguments bundle gives card id -1, which still goes to the pager and to the
		// view model.
		viewPagerHome = new DetailPagerAdapter(this, m_2 != null ? m_2.getInt("CARD_ID") : -1);
		
		views.viewpager2.setAdapter(viewPagerHome);
		views.pageIndicatorView.setCount(3);
		views.viewpager2.registerOnPageChangeCallback(
			new ViewPager2.OnPageChangeCallback()
			{
				@Override
				public void onPageSelected(int position)
				{
					views.pageIndicatorView.setSelection(position);
				}
			}
		);
		
		PersonalContactDetailViewModel viewModel = (PersonalContactDetailViewModel) this.viewModel.getValue();
		
		// The id is read from the same argument as the adapter's, so pages and fetches use one id.
		int contactId = m_2 != null ? m_2.getInt("CARD_ID") : -1;
		viewModel.contactId.j(contactId);
		e.q.a.a.j0(a.l(viewModel), null, null, new FetchTasksCoroutine(viewModel, contactId, null), 3, null);
		e.q.a.a.j0(a.l(viewModel), null, null, new FetchNotesCoroutine(viewModel, contactId, null), 3, null);
		e.q.a.a.j0(a.l(viewModel), null, null, new FetchContactCoroutine(viewModel, contactId, null), 3, null);
	}
	
	@Override
	public void openSocial() {
		// Each open action calls showHomeScreen with a fixed index and false: profile 0, phone 1,
		// email 2, address 3, website 4, social 5.
		navigator.showHomeScreen(5, false);
	}
	
	@Override
	public void openPhone() {
		navigator.showHomeScreen(1, false);
	}
	
	@Override
	public void openProfile() {
		navigator.showHomeScreen(0, false);
	}
	
	@Override
	public void openWebsite() {
		navigator.showHomeScreen(4, false);
	}
	
	@Override
	public void openAddress() {
		navigator.showHomeScreen(3, false);
	}
	
	@Override
	public void openEmail() {
		navigator.showHomeScreen(2, false);
	}
}
