/*
 * Writes the chosen amount into the contentLayout tag, which ConfirmClickListener later reads, and
 * mirrors it as text in detailLabel7.
 */
package app.tallevia;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b0.r.c.k;

/**
 * Selects the credit option at {@code index} and shows its amount.
 */
public final class CreditOptionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RelativeLayout laConfirm = TalleViaFragment.getBinding(fragment).contentLayout;
        k.d(laConfirm, "views.laConfirm");
        // The clicked view is never used, so onClick(null) works. index must lie in 0..5 for the
        // six creditOptions; for example, index 2 stores 100 and shows "100".
        laConfirm.setTag(fragment.creditOptions.get(index));
        TextView tvCredits = TalleViaFragment.getBinding(fragment).detailLabel7;
        k.d(tvCredits, "views.tvCredits");
        tvCredits.setText(String.valueOf(fragment.creditOptions.get(index).intValue()));
    }

    public CreditOptionClickListener(int _index, TalleViaFragment _fragment) {
        this.index = _index;
        this.fragment = _fragment;
    }
    public final int index;
    public final TalleViaFragment fragment;
}
