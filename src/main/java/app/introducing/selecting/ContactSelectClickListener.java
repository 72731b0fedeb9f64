/*
 * Handles a tap on the confirm button. It collects the selected contacts from the adapter's
 * current snapshot. If none are selected it shows a prompt; otherwise it passes them, with the
 * card from the fragment arguments, to the view model's showContactConfirming.
 */
package app.introducing.selecting;

import android.os.Parcelable;
import android.view.View;

import app.meltador.android.R;

import b0.r.c.k;

import java.util.ArrayList;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.SavedContact;
import net.zalrenor.app.presentation.introducing.selecting.SelectContactToIntroduceViewModel;

import androidx.paging.ItemSnapshotList;

public final class ContactSelectClickListener implements View.OnClickListener {
    public final SelectContactFragment fragment;

    public ContactSelectClickListener(SelectContactFragment selectContactFragment) {
        this.fragment = selectContactFragment;
    }

    @Override
    public final void onClick(View view) {
        ItemSnapshotList snapshot = SelectContactFragment.requireAdapter(this.fragment).snapshot();
        ArrayList arrayList = new ArrayList<>();
        arrayList.addAll(snapshot.getItems());
        k.e(arrayList, "items");
        ArrayList arrayList2 = new ArrayList<>();
        // Keeps only contacts whose getSelected() is true; for example, five items with two
        // selected yield a two-element list.
        for (Object next : arrayList) {
            if (((SavedContact) next).getSelected()) {
                arrayList2.add(next);
            }
        }
        if (arrayList2.isEmpty()) {
            SelectContactFragment selectContactFragment = this.fragment;
            String message = selectContactFragment.Q0(R.string.select_at_least_one_user);
            k.d(message, "getString(R.string.select_at_least_one_user)");
            selectContactFragment.showMessage(message);
        } else {
            SelectContactToIntroduceViewModel viewModel = this.fragment.getViewModel();
            // The fragment's arguments must hold a Card under "extra_card", since the value is
            // cast to Card.
            Parcelable parcelable = this.fragment.H1().getParcelable("extra_card");
            k.c(parcelable);
            viewModel.showContactConfirming((Card) parcelable, arrayList2);
        }
    }
}
