package app.pcard.preview;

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
        // Always two pages, whatever cardData holds.
        return 2;
    }
}
