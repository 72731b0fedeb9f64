/*
 * Starts a top-up for the chosen credit amount. The amount is read back from the tag that
 * CreditOptionClickListener stores on contentLayout, then passed with the view model into a
 * TopUpAction.
 */
package app.tallevia;

import android.view.View;
import android.widget.RelativeLayout;

import b0.r.c.k;

import java.util.Objects;

import net.zalrenor.app.presentation.balance.tallevia.TalleViaViewModel;

public final class ConfirmClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

        TalleViaFragment purchaseFragment = this.fragment;
        int initialIndex = TalleViaFragment.initialIndex;
        /*
        * make a top-up action
        * */
        TalleViaViewModel viewModel = purchaseFragment.getViewModel();
        RelativeLayout laConfirm = TalleViaFragment.getBinding(this.fragment).contentLayout;
        k.d(laConfirm, "views.laConfirm");
        // The tag holds an Integer, so toString then parseInt gives it back; for example, Integer
        // 100 becomes 100. A missing tag throws NullPointerException here.
        int credits = Integer.parseInt(laConfirm.getTag().toString());
        Objects.requireNonNull(viewModel);
        e.q.a.a.j0(w.p.a.l(viewModel), null, null, new TopUpAction(viewModel, credits, null), 3, null);
    }

    public ConfirmClickListener(TalleViaFragment _fragment) {
        this.fragment = _fragment;
    }
    public final TalleViaFragment fragment;
}
