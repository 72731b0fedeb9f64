/*
 * Supplies the three pages of a card's detail pager, creating each page fragment when asked and
 * giving it the card id under the "CARD_ID" argument key. PersonalContactDetailFragment builds it
 * with its own card id and sets it on its ViewPager2, whose page indicator count of 3 matches
 * getItemCount.
 */
package app.cards.detail;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pcard.detail.tab1.PCardDetailTab1Fragment;
import app.cards.pcard.detail.tab2.PersonalContactDetailTab2Fragment;
import app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment;

import w.p.c.m;

public final class DetailPagerAdapter extends FragmentStateAdapter
{
	/**
	 * The same id goes into every page's arguments; it is -1 when the host fragment had no
	 * arguments.
	 */
	public final int cardId;
	
	public DetailPagerAdapter(m fragment, int cardId)
	{
		super(fragment);
		this.cardId = cardId;
	}

	@Override
	public int getItemCount() {
		return 3;
	}

	@Override
	public m createFragment(int position)
	{
		m fragment;
		int cardId;
		Bundle bundle;
		switch (position) {
			case 0:
				fragment = new PCardDetailTab1Fragment();
				cardId = this.cardId;
				bundle = new Bundle();
				bundle.putInt("CARD_ID", cardId);
				fragment.P1(bundle);
				break;
			case 1:
				fragment = new PersonalContactDetailTab2Fragment();
				cardId = this.cardId;
				bundle = new Bundle();
				bundle.putInt("CARD_ID", cardId);
				fragment.P1(bundle);
				break;
			case 2:
				// The notes-and-tasks page (the imported tab-3 PersonalContactDetailFragment).
				fragment = new PersonalContactDetailFragment();
				cardId = this.cardId;
				bundle = new Bundle();
				bundle.putInt("CARD_ID", cardId);
				fragment.P1(bundle);
				break;
			// Positions outside 0 to 2 get an empty fragment; the pager asks only for positions
			// below getItemCount.
			default:
				fragment = new m();
		}
		return fragment;
	}
}
