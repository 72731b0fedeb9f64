/*
 * Renders saved contacts as list rows. i inflates the viewholder_target layout into a
 * ContactViewHolder. h takes the object p returns for the row's position and fills the row's name,
 * job title and avatar from it. It then attaches a ContactClickListener, so a click on the row's
 * root layout reaches the interactor given at construction. The ContactDiffCallback passed to the
 * superclass constructor decides which contacts count as the same item and which as unchanged.
 */
package app.contacts.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;

import app.contacts.ContactSelectionListener;
import app.databinding.ContactItemBinding;

import b0.r.c.k;

import net.zalrenor.app.domain.models.SavedContact;

import w.y.g1;

public final class ContactAdapter extends g1<SavedContact, RecyclerView.ViewHolder> {
    public final ContactSelectionListener interactor;

    @Override
    public RecyclerView.ViewHolder i(final ViewGroup viewGroup, final int n) {
        final View inflate = e.d.c.a.a.I(viewGroup, "parent", R.layout.viewholder_target, viewGroup, false);
        k.d(inflate, "contactView");
        return new ContactViewHolder(inflate);
    }

    @Override
    public void h(final RecyclerView.ViewHolder holder, final int n) {
        final ContactViewHolder contactViewHolder = (ContactViewHolder)holder;
        k.e(contactViewHolder, "holder");
        final SavedContact savedContact = (SavedContact)this.p(n);
        // A null item leaves the row as it is: no text, image or click listener is set for that
        // position.
        if (savedContact != null) {
            final ContactSelectionListener contactSelectionListener = this.interactor;
            k.e(savedContact, "item");
            k.e(contactSelectionListener, "interactor");
            final ContactItemBinding bind = ContactItemBinding.bind(contactViewHolder.itemView);
            k.d(bind, "ViewholderTargetBinding.bind(itemView)");
            TextView textView = bind.tvName;
            k.d(textView, "views.tvName");
            textView.setText(savedContact.getName());
            TextView textView2 = bind.tvJobTitle;
            k.d(textView2, "views.tvJobTitle");
            textView2.setText(savedContact.getJobTitle());
            e.q.a.a.Z0(bind.ivProfile).w(savedContact.getTheAvatar()).O(bind.ivProfile);
            // A new listener is built on each bind, so a click reports the contact bound most
            // recently to this row.
            bind.rootLayout.setOnClickListener((View.OnClickListener)new ContactClickListener(contactSelectionListener, savedContact));
        }
    }

    public ContactAdapter(final ContactSelectionListener interactor) {
        super(new ContactDiffCallback(), null, null, 6);
        k.e(interactor, "interactor");
        this.interactor = interactor;
    }
}
