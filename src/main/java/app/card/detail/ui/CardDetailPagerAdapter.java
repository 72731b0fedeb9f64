/*
 * Supplies the three pages of the card detail pager: main at 0, notes at 1 and tasks at 2, each
 * given the card id under "CARD_ID" through P1.
 */
package app.card.detail.ui;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.card.detail.media.BCardDetailMainFragment;
import app.presentation.bcard.detail.notes.BCardDetailNotesFragment;
import app.cards.bcard.tasks.BCardDetailTasksFragment;

public final class CardDetailPagerAdapter extends FragmentStateAdapter {
    public final int cardId;

    public CardDetailPagerAdapter(w.p.c.m fragment, int cardId) {
        super(fragment);
        this.cardId = cardId;
    }

    @Override
    public w.p.c.m createFragment(int i) {
        if (i == 0) {
            w.p.c.m mainFragment = new BCardDetailMainFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("CARD_ID", this.cardId);
            mainFragment.P1(bundle);
            return mainFragment;
        }
        if (i == 1) {
            w.p.c.m notesFragment = new BCardDetailNotesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("CARD_ID", this.cardId);
            notesFragment.P1(bundle);
            return notesFragment;
        }
        // getItemCount returns 3, so ViewPager2 asks only for positions 0 to 2; any other index
        // yields a new plain w.p.c.m with no bundle.
        if (i != 2) {
            return new w.p.c.m();
        }
        w.p.c.m tasksFragment = new BCardDetailTasksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CARD_ID", this.cardId);
        tasksFragment.P1(bundle);
        return tasksFragment;
    }

    /**
     * Must stay in step with the branches in createFragment and with pages 1 and 2, which the note
     * and task save listeners switch to.
     */
    @Override
    public int getItemCount() {
        return 3;
    }
}
