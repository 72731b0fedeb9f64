/*
 * Supplies the six pages of the home ViewPager2, creating each page fragment from its position
 * when FragmentStateAdapter asks. Its position order has to match the tab icons HomeFragment
 * assigns and the "f4" tag it uses to find the scanning page.
 */
package app.home;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.balance.credit.view.CreditFragment;
import app.bcard.scanningother.BCardScanningOtherFragment;
import app.contacts.ContactsFragment;
import app.notifications.coroutines.NotificationsFragment;
import app.shake.ShakeDetectFragment;
import ui.menu.MenuFragment;

import b0.r.c.k;

import w.p.c.m;

public final class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(m fragment) {
        super(fragment);
        k.e(fragment, "fragment");
    }

    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        // Positions 0 to 5 give shake, contacts, notifications, credit, scanning and menu pages;
        // any other position gets new m().
        return position != 0 ?
                position != 1 ?
                        position != 2 ?
                                position != 3 ?
                                        position != 4 ?
                                                position != 5 ? new m() : new MenuFragment()
                                                : BCardScanningOtherFragment.Companion.newInstance(null, null)
                                        : new CreditFragment()
                                : new NotificationsFragment()
                        : new ContactsFragment()
                : new ShakeDetectFragment();
    }

    @Override
    final public int getItemCount() {
        // Fixed at 6, so only positions 0 to 5 are requested and the last fallback is not reached
        // through this adapter.
        return 6;
    }
}
