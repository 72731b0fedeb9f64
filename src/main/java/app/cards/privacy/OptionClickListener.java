/*
 * Click handler for the privacy option rows. Indexes 0, 1 and 2 set PrivacyFragment.visibility to
 * EVERYONE, CONTACT_OF_CONTACT or NEARBY_ONLY and repaint the visibility group. Indexes 3 and 4
 * set shareAbility to EVERYONE or NOT_ALLOWED and repaint the share group.
 */
package app.cards.privacy;

import android.view.View;

import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardVisibility;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    /**
     * This is held as Object and cast on each click, so anything other than a PrivacyFragment
     * fails with a ClassCastException, but only once a row is clicked.
     */
    public final Object fragment;

    public OptionClickListener(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        int i = this.index;
        if (i == 0) {
            ((PrivacyFragment) this.fragment).visibility = CardVisibility.EVERYONE;
            obj = this.fragment;
            ((PrivacyFragment) obj).updateVisibilityViews();
        } else if (i == 1) {
            ((PrivacyFragment) this.fragment).visibility = CardVisibility.CONTACT_OF_CONTACT;
            obj = this.fragment;
            ((PrivacyFragment) obj).updateVisibilityViews();
        } else if (i == 2) {
            ((PrivacyFragment) this.fragment).visibility = CardVisibility.NEARBY_ONLY;
            obj = this.fragment;
            ((PrivacyFragment) obj).updateVisibilityViews();
        } else if (i == 3) {
            ((PrivacyFragment) this.fragment).shareAbility = CardShareAbility.EVERYONE;
            obj = this.fragment;
            ((PrivacyFragment) obj).updateShareAbilityViews();
        } else if (i == 4) {
            ((PrivacyFragment) this.fragment).shareAbility = CardShareAbility.NOT_ALLOWED;
            obj = this.fragment;
            ((PrivacyFragment) obj).updateShareAbilityViews();
        } else {
            // Any index outside 0 to 4 ends in a NullPointerException from throw null.
            throw null;
        }
    }
}
