/*
 * Routes a click on a card detail screen to one of five actions chosen by kind. The payload is
 * used as a string, and owner is the BCardDetailMainFragment whose main view model does the work.
 * Kinds 0, 1 and 2 pass the payload to the view model's navigator to dial, email or share it.
 * Kinds 3 and 4 both open it as a link.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import app.card.detail.media.BCardDetailMainFragment;
import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel;

public final class BCardDetailClickListener implements View.OnClickListener {
    /**
     * Kind selects the action from 0 to 4; payload and owner are cast on each click, so a wrong
     * type fails only then, with ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                BCardDetailMainFragment fragment = (BCardDetailMainFragment) owner;
                int noId = BCardDetailMainFragment.NO_ID;
                BCardDetailMainViewModel model = fragment.getMainViewModel();
                // Throws NullPointerException if the fragment returns no view model, before the
                // navigator is reached.
                Objects.requireNonNull(model);
                b0.r.c.k.e((String) payload, "number");
                model.navigator.dialNumber((String) payload);
                return;
            }
            case 1: {
                BCardDetailMainFragment fragment = (BCardDetailMainFragment) owner;
                int noId = BCardDetailMainFragment.NO_ID;
                BCardDetailMainViewModel model = fragment.getMainViewModel();
                Objects.requireNonNull(model);
                b0.r.c.k.e((String) payload, "email");
                model.navigator.sendEmail((String) payload);
                return;
            }
            case 2: {
                BCardDetailMainFragment fragment = (BCardDetailMainFragment) owner;
                int noId = BCardDetailMainFragment.NO_ID;
                BCardDetailMainViewModel model = fragment.getMainViewModel();
                Objects.requireNonNull(model);
                b0.r.c.k.e((String) payload, "text");
                model.navigator.shareText((String) payload);
                return;
            }
            case 3: {
                BCardDetailMainFragment fragment = (BCardDetailMainFragment) owner;
                int noId = BCardDetailMainFragment.NO_ID;
                // Kinds 3 and 4 run identical code.
                fragment.getMainViewModel().openLink((String) payload);
                return;
            }
            case 4: {
                BCardDetailMainFragment fragment = (BCardDetailMainFragment) owner;
                int noId = BCardDetailMainFragment.NO_ID;
                fragment.getMainViewModel().openLink((String) payload);
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * The constructor takes kind, payload, owner, an order unlike the note and task listeners.
     */
    public BCardDetailClickListener(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
