/*
 * Handles a tap on one card field's text view by reading the field's value and passing it to an
 * action on the fragment's main view model. The type given at construction picks the action: type
 * 2 goes to the view model's openLink, and types 0, 1 and 3 go straight to its navigator's
 * sendEmail, dialNumber and openMap. Each branch first turns a null value into an empty string.
 */
package app.card.detail.media;

import android.view.View;

import b0.r.c.k;

import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel;

public final class CardFieldClickListener implements View.OnClickListener {
    // 0 = email, 1 = phone, 2 = website, 3 = address
    public final int type;
    public final float backgroundWidth;
    public final float backgroundHeight;
    /**
     * Read as a CardField; its value is what the chosen action receives.
     */
    public final Object field;
    /**
     * Read as a CardFieldLayoutListener and used only to reach its fragment, and through it the
     * main view model.
     */
    public final Object listener;

    public CardFieldClickListener(int type, float backgroundWidth, float backgroundHeight, Object field, Object listener) {
        this.type = type;
        this.backgroundWidth = backgroundWidth;
        this.backgroundHeight = backgroundHeight;
        this.field = field;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        BCardDetailMainViewModel mainViewModel;
        String number;
        // Type 0 fails the first check and skips the whole nested block, reaching the email code
        // at the end; type 1 passes the first check, fails the second and falls out to the dial
        // code after the inner block.
        int i = this.type;
        String text = "";
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    BCardDetailMainFragment bCardDetailMainFragment = ((CardFieldLayoutListener) this.listener).fragment;
                    int i2 = BCardDetailMainFragment.NO_ID;
                    mainViewModel = bCardDetailMainFragment.getMainViewModel();
                    String value = ((CardField) this.field).getValue();
                    // With a null value the link opens with "", the starting value of text.
                    if (value != null) {
                        text = value;
                    }
                    mainViewModel.openLink(text);
                    return;
                } else if (i == 3) {
                    BCardDetailMainFragment bCardDetailMainFragment2 = ((CardFieldLayoutListener) this.listener).fragment;
                    int i3 = BCardDetailMainFragment.NO_ID;
                    mainViewModel = bCardDetailMainFragment2.getMainViewModel();
                    String value2 = ((CardField) this.field).getValue();
                    if (value2 != null) {
                        text = value2;
                    }
                    k.e(text, "text");
                    mainViewModel.navigator.openMap(text);
                    return;
                } else {
                    throw null;
                }
            }
            BCardDetailMainFragment bCardDetailMainFragment3 = ((CardFieldLayoutListener) this.listener).fragment;
            int i4 = BCardDetailMainFragment.NO_ID;
            mainViewModel = bCardDetailMainFragment3.getMainViewModel();
            String value3 = ((CardField) this.field).getValue();
            if (value3 == null) {
                number = "";
            } else {
                number = value3;
            }
            k.e(number, "number");
            mainViewModel.navigator.dialNumber(number);
            return;
        }
        BCardDetailMainFragment bCardDetailMainFragment4 = ((CardFieldLayoutListener) this.listener).fragment;
        int i5 = BCardDetailMainFragment.NO_ID;
        mainViewModel = bCardDetailMainFragment4.getMainViewModel();
        String value4 = ((CardField) this.field).getValue();
        if (value4 != null) {
            text = value4;
        }
        k.e(text, "email");
        mainViewModel.navigator.sendEmail(text);
    }
}
