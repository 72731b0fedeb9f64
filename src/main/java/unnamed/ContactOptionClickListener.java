package unnamed;

import android.view.View;

import app.cards.pcard.detail.tab2.PersonalContactDetailTab2Fragment;

import net.zalrenor.app.presentation.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModel;

/**
 * Click listener for entries on the second tab of a personal contact's detail screen; kind selects
 * the action and payload is the string value the action is given.
 */
public final class ContactOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object payload;
    public final Object owner;

    public ContactOptionClickListener(int kind, Object payload, Object owner) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 dials the payload number, kind 1 emails the payload address, and kinds 2, 3 and 4
        // all pass it to onValueClicked. Any other kind throws a NullPointerException.
        switch(this.kind) {
            case 0: {
                PersonalContactDetailTab2Fragment fragment = (PersonalContactDetailTab2Fragment)this.owner;
                int startPosition = PersonalContactDetailTab2Fragment.START_POSITION;
                PersonalContactDetailTab2ViewModel vm = fragment.getTab2ViewModel();
                String number = (String)this.payload;
                // Dialling goes through the view model's contactActions rather than the fragment.
                vm.contactActions.dialNumber(number);
                break;
            }
            case 1: {
                PersonalContactDetailTab2Fragment fragment = (PersonalContactDetailTab2Fragment)this.owner;
                int startPosition = PersonalContactDetailTab2Fragment.START_POSITION;
                PersonalContactDetailTab2ViewModel vm = fragment.getTab2ViewModel();
                String email = (String)this.payload;
                // The email address is passed on unchanged as the payload string.
                vm.contactActions.sendEmail(email);
                break;
            }
            // Kinds 2 to 4 behave the same; only the caller's choice of kind tells them apart.
            case 2: {
                PersonalContactDetailTab2Fragment fragment = (PersonalContactDetailTab2Fragment)this.owner;
                int startPosition = PersonalContactDetailTab2Fragment.START_POSITION;
                fragment.getTab2ViewModel().onValueClicked((String)this.payload);
                break;
            }
            case 3: {
                PersonalContactDetailTab2Fragment fragment = (PersonalContactDetailTab2Fragment)this.owner;
                int startPosition = PersonalContactDetailTab2Fragment.START_POSITION;
                fragment.getTab2ViewModel().onValueClicked((String)this.payload);
                break;
            }
            case 4: {
                PersonalContactDetailTab2Fragment fragment = (PersonalContactDetailTab2Fragment)this.owner;
                int startPosition = PersonalContactDetailTab2Fragment.START_POSITION;
                fragment.getTab2ViewModel().onValueClicked((String)this.payload);
                break;
            }
            default:
                throw null;
        }

    }
}
