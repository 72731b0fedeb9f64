/*
 * Handles the two clicks on BCardVerifyingFragment, chosen by index. Index 0 opens the scanning
 * screen through the view model's navigator. Index 1 checks the view model's code and, if it is
 * not empty, launches OnVerifyCoroutine.
 */
package app.cards.verifying;

import android.view.View;

import app.navigation.Navigator;

import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel;

// View click listener
public final class VerifyingClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public VerifyingClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                final BCardVerifyingFragment fragment = (BCardVerifyingFragment) target;
                int index = BCardVerifyingFragment.DEFAULT_INDEX;

                // Call with the default arguments
                fragment.getViewModel().navigator.showScanningMyBCardScreen(null, null);
                break;
            }

            case 1: {
                final BCardVerifyingFragment fragment = (BCardVerifyingFragment) target;
                int index = BCardVerifyingFragment.DEFAULT_INDEX;

                BCardVerifyingViewModel viewModel = fragment.getViewModel();
                // An empty code, length 0, only posts "Invalid code!" through mutableMessage; any
                // non-empty code, even a single character, goes on to OnVerifyCoroutine.
                boolean isCodeEmpty = (viewModel.code.length() == 0) ? true : false;
                if (isCodeEmpty) {
                    viewModel.mutableMessage.j("Invalid code!");
                } else {
                    OnVerifyCoroutine coroutine = new OnVerifyCoroutine(viewModel, null);
                    e.q.a.a.j0(w.p.a.l(viewModel), null, null, coroutine, 3, null);
                }
                break;
            }

            // Any index other than 0 or 1 ends in a NullPointerException.
            default:
                throw null;
        }
    }
}
