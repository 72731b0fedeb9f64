/*
 * Click handler for the business-card layout that opens SelectCardToTopUpFragment over
 * main_container. When clicked, it reads the navigator from the fragment's CreditViewModel and
 * takes the navigator's activity. If that activity is present, it starts a transaction on the
 * activity's fragment manager with fade animations and a back-stack entry named after the fragment
 * class. With no activity, the click does nothing.
 */
package app.balance.credit.view;

import android.util.Log;
import android.view.View;

import app.meltador.android.R;
import app.balance.selectcard.SelectCardToTopUpFragment;
import app.navigation.Navigator;
import app.ui.helpers.UiHelpers;

import net.zalrenor.app.presentation.balance.credit.CreditViewModel;

import w.b.c.h;
import w.p.c.d0_2;

public final class SelectCardClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    {
        Navigator navigator =
                ((CreditViewModel) fragment
                .creditViewModel
                .getValue())
                .navigator;
        Log.e("xxx", "showSelectCardToTopUpScreen");
        h activity = navigator.activityRef.get();
        if (activity != null)
        {
            d0_2 fragmentManager = UiHelpers.getSupportFragmentManager(activity, "activity", "activity.supportFragmentManager");
            SelectCardToTopUpFragment selectCardFragment = new SelectCardToTopUpFragment();
            w.p.c.a transaction = UiHelpers.beginTransaction(fragmentManager, "fragmentManager.beginTransaction()");
            // fade_in_animation plays when the selection screen enters and fade_out_animation when
            // it is popped. stay applies to the fragment beneath it both times.
            transaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
            String simpleName = SelectCardToTopUpFragment.class.getSimpleName();
            // Adds the transaction to the back stack under the fragment's class name.
            transaction.addToBackStack(simpleName);
            transaction.e(R.id.main_container, selectCardFragment, null, 1);
            transaction.i();
        }
    }

        public SelectCardClickListener(CreditFragment fragment)
        {
            super();
            this.fragment = fragment;
        }
        /**
         * The listener holds the fragment so that the view model and navigator are looked up on
         * each click, not when the listener is built.
         */
        public final CreditFragment fragment;
}
