/*
 * Binds SavedContact items into viewholder_target rows for choosing contacts. ContactDiffCallback,
 * given to the superclass, compares items. Each bind fills name, job title and avatar, and sets a
 * checkbox that shows only in selectMode and mirrors item.getSelected(). Row taps go to
 * TargetSelectClickListener, which either toggles selection or asks to introduce the contact.
 */
package app.target.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.meltador.android.R;

import b0.r.c.k;

import app.contacts.list.ContactDiffCallback;

import app.databinding.ViewholderTargetBinding;

import app.introducing.selecting.SelectContactListener;

import net.zalrenor.app.domain.models.SavedContact;

import w.y.g1;

public class TargetContactAdapter extends g1<SavedContact, TargetViewHolder> {
    /**
     * Read at bind time and copied into each row's listener, so changing it affects only rows
     * bound afterward.
     */
    public boolean selectMode;
    public final SelectContactListener interactor;

    public TargetContactAdapter(SelectContactListener interactor, boolean selectMode) {
        super(new ContactDiffCallback(), null, null, 6);
        this.interactor = interactor;
        this.selectMode = selectMode;
    }

    @Override
    public TargetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k.e(parent, "parent");
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_target,
                parent, false);
        k.d(contactView, "contactView");
        return new TargetViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(TargetViewHolder holder, int position) {
        k.e(holder, "holder");
        SavedContact item = p(position);
        // When p(position) yields null, the bind returns early and the recycled row keeps its
        // previous content.
        if (item == null) return;
        SelectContactListener interactor = this.interactor;
        boolean selectMode = this.selectMode;
        // The binding is rebuilt from itemView on every bind instead of being stored in the
        // holder.
        ViewholderTargetBinding views = ViewholderTargetBinding.bind(holder.itemView);
        k.d(views, "ViewholderTargetBinding.bind(itemView)");
        TextView tvName = views.tvName;
        k.d(tvName, "views.tvName");
        tvName.setText(item.getName());
        TextView tvJobTitle = views.tvJobTitle;
        k.d(tvJobTitle, "views.tvJobTitle");
        tvJobTitle.setText(item.getJobTitle());
        e.q.a.a.Z0(views.ivAvatar).w(item.getAvatar()).O(views.ivAvatar);
        CheckBox cbSelect = views.cbSelect;
        k.d(cbSelect, "views.cbSelect");
        cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        cbSelect.setChecked(item.getSelected());
        // The checkbox is not clickable, so its state changes only through setChecked, here or in
        // the row listener.
        cbSelect.setClickable(false);
        views.container.setOnClickListener(new TargetContactClickListener(interactor, item));
        // The listener gets the selectMode value read at this bind and the binding, so it can
        // update cbSelect after a tap.
        views.container.setOnClickListener(new TargetSelectClickListener(selectMode, item, interactor, views));
    }
}
