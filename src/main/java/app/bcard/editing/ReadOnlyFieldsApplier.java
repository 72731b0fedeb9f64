/*
 * Runnable that fills the editing form from a Card and locks the fields the card marks as not
 * editable. It first looks up nine labelled fields. When a field exists and is not editable, it
 * sets the matching EditText's input type to 0 so the keyboard cannot change it. It then copies
 * the card's values into the inputs, splits the work mobile into a country code and a number, and
 * stores the avatar media on the fragment. Finally it hides the tier button for scanned cards.
 */
package app.bcard.editing;

import android.widget.Button;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.enums.CardType;

public final class ReadOnlyFieldsApplier implements Runnable {
    public final BCardEditingFragment fragment;
    public final Card card;

    @Override
    public final void run() {
        CardField fieldByLabel = this.card.getFieldByLabel("company name");
        // A missing label leaves its input editable; only a field that is present with editable
        // false is locked. Input type 0 (InputType.TYPE_NULL) blocks typing but does not stop
        // setText below.
        if (fieldByLabel != null && !fieldByLabel.getEditable()) {
            EditText editText = BCardEditingFragment.bindingOf(this.fragment).edtCompany;
            Intrinsics.checkNotNullExpressionValue(editText, "views.edtCompany");
            editText.setInputType(0);
        }
        CardField fieldByLabel2 = this.card.getFieldByLabel("name");
        if (fieldByLabel2 != null && !fieldByLabel2.getEditable()) {
            EditText editText2 = BCardEditingFragment.bindingOf(this.fragment).edtName;
            Intrinsics.checkNotNullExpressionValue(editText2, "views.edtName");
            editText2.setInputType(0);
        }
        CardField fieldByLabel3 = this.card.getFieldByLabel("job title");
        if (fieldByLabel3 != null && !fieldByLabel3.getEditable()) {
            EditText editText3 = BCardEditingFragment.bindingOf(this.fragment).edtJob;
            Intrinsics.checkNotNullExpressionValue(editText3, "views.edtJob");
            editText3.setInputType(0);
        }
        CardField fieldByLabel4 = this.card.getFieldByLabel("work email");
        if (fieldByLabel4 != null && !fieldByLabel4.getEditable()) {
            EditText editText4 = BCardEditingFragment.bindingOf(this.fragment).edtEmail;
            Intrinsics.checkNotNullExpressionValue(editText4, "views.edtEmail");
            editText4.setInputType(0);
        }
        CardField fieldByLabel5 = this.card.getFieldByLabel("did");
        if (fieldByLabel5 != null && !fieldByLabel5.getEditable()) {
            EditText editText5 = BCardEditingFragment.bindingOf(this.fragment).edtDid;
            Intrinsics.checkNotNullExpressionValue(editText5, "views.edtDid");
            editText5.setInputType(0);
        }
        CardField fieldByLabel6 = this.card.getFieldByLabel("work mobile");
        if (fieldByLabel6 != null && !fieldByLabel6.getEditable()) {
            EditText editText6 = BCardEditingFragment.bindingOf(this.fragment).edtPhone;
            Intrinsics.checkNotNullExpressionValue(editText6, "views.edtPhone");
            editText6.setInputType(0);
        }
        CardField fieldByLabel7 = this.card.getFieldByLabel("company address");
        if (fieldByLabel7 != null && !fieldByLabel7.getEditable()) {
            EditText editText7 = BCardEditingFragment.bindingOf(this.fragment).edtAddress;
            Intrinsics.checkNotNullExpressionValue(editText7, "views.edtAddress");
            editText7.setInputType(0);
        }
        CardField fieldByLabel8 = this.card.getFieldByLabel("company website");
        if (fieldByLabel8 != null && !fieldByLabel8.getEditable()) {
            EditText editText8 = BCardEditingFragment.bindingOf(this.fragment).edtWebsite;
            Intrinsics.checkNotNullExpressionValue(editText8, "views.edtWebsite");
            editText8.setInputType(0);
        }
        CardField fieldByLabel9 = this.card.getFieldByLabel("social linkedin");
        if (fieldByLabel9 != null && !fieldByLabel9.getEditable()) {
            EditText editText9 = BCardEditingFragment.bindingOf(this.fragment).edtLinkedin;
            Intrinsics.checkNotNullExpressionValue(editText9, "views.edtLinkedin");
            editText9.setInputType(0);
        }
        // Text is written after locking. setText ignores the input type, so read-only inputs still
        // show the card's values.
        BCardEditingFragment.bindingOf(this.fragment).edtCompany.setText(this.card.getCompanyName());
        BCardEditingFragment.bindingOf(this.fragment).edtName.setText(this.card.getName1());
        BCardEditingFragment.bindingOf(this.fragment).edtJob.setText(this.card.getJobTitle());
        BCardEditingFragment.bindingOf(this.fragment).edtEmail.setText(this.card.getWorkEmail());
        BCardEditingFragment.bindingOf(this.fragment).edtDid.setText(this.card.getDid());
        BCardEditingFragment.bindingOf(this.fragment).edtAddress.setText(this.card.getCompanyAddress());
        BCardEditingFragment.bindingOf(this.fragment).edtWebsite.setText(this.card.getCompanyWebsite());
        BCardEditingFragment.bindingOf(this.fragment).edtLinkedin.setText(this.card.getLinkedin());
        // The phone input is cleared first. A work mobile that is null or has no dash therefore
        // leaves it empty instead of showing earlier text.
        BCardEditingFragment.bindingOf(this.fragment).edtPhone.setText("");
        // The work mobile is stored as "<country code>-<number>"
        String workMobile = this.card.getWorkMobile();
        if (workMobile != null) {
            // Splits on every dash with no limit. For example, "+1-5551234" gives the parts "+1"
            // and "5551234".
            List split = StringsKt.split(workMobile, new String[]{"-"}, false, 0);
            // At least two parts are needed, and parts after the second are ignored. For example,
            // "+1-555-1234" sets country code 1 and the number "555".
            if (!split.isEmpty() && split.size() >= 2) {
                // Only '+' is removed before parsing. A country part with any other non-digit
                // throws NumberFormatException out of run.
                int parseInt = Integer.parseInt(StringsKt.replace((String) split.get(0), "+", "", false));
                String str2 = (String) split.get(1);
                BCardEditingFragment.bindingOf(this.fragment).countryCodePicker.setCountryForPhoneCode(parseInt);
                BCardEditingFragment.bindingOf(this.fragment).edtPhone.setText(str2);
            }
        }
        // Overwrites the fragment's avatar with whatever this lookup returns for "avatar",
        // including null.
        this.fragment.avatar = this.card.getFieldMedia("avatar");
        // Cards of type SCANNED_OTHER lose the tier edit button (visibility 8 is View.GONE, so it
        // takes no space). Other types leave the button's visibility as it was.
        if (this.card.getType() == CardType.SCANNED_OTHER) {
            Button button = BCardEditingFragment.bindingOf(this.fragment).btnEditTiers;
            Intrinsics.checkNotNullExpressionValue(button, "views.btnEditTiers");
            button.setVisibility(8);
        }
    }

    /**
     * Only stores the fragment and the card; nothing is read until run.
     */
    public ReadOnlyFieldsApplier(BCardEditingFragment bCardEditingFragment, Card card) {
        this.fragment = bCardEditingFragment;
        this.card = card;
    }
}
