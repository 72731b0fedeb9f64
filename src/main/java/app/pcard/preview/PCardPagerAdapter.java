/*
 * Supplies the pages of the card preview pager from one CardData, held for the adapter's lifetime.
 * getItem builds a new fragment on every call and puts the same card into that fragment's
 * arguments. c returns 2, which matches the two branches in getItem.
 */
package app.pcard.preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.card.detail.CardDetailFragment;
import app.tabs.CardTabFragment;

import net.zalrenor.app.domain.models.CardData;

import w.p.c.d0_2;
import w.p.c.i0_2;

public final class PCardPagerAdapter extends i0_2 {
    public final CardData cardData;

    public PCardPagerAdapter(final d0_2 fm, final CardData cardData) {
        super(fm, 1);
        this.cardData = cardData;
    }

    @Override
    public int c() {
        return 2;
    }

    /**
     * Page 0 is the card's front (CardTabFragment, the card under "data"); page 1 its details
     * (CardDetailFragment, the card under "card_data").
     */
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment page;
        // Any position other than 0, including out-of-range ones, yields the details page.
        if (position == 0) {
            page = new CardTabFragment();
            args.putParcelable("data", cardData);
        } else {
            page = new CardDetailFragment();
            args.putParcelable("card_data", cardData);
        }
        page.setArguments(args);
        return page;
    }
}
