/*
 * Shows a list of saved contacts, one row per entry, each with name, job title and avatar. Rows
 * are inflated from viewholder_target and rebound from scratch on each bind through
 * ContactItemBinding, so the holder keeps no view references.
 */
package app.introducing.target.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactItemBinding;
import app.meltador.android.R;

import b0.r.c.k;

import java.util.List;

import net.zalrenor.app.domain.models.SavedContact;

public final class TargetContactAdapter extends RecyclerView.Adapter<TargetContactViewHolder> {
    /**
     * Held as passed in; getItemCount and onBindViewHolder read it directly, so edits to the list
     * need a RecyclerView notification before they appear.
     */
    public List<SavedContact> contacts;

    public TargetContactAdapter(List<SavedContact> data) {
        k.e(data, "data");
        this.contacts = data;
    }

    @Override
    public TargetContactViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = e.d.c.a.a.I(parent, "parent", R.layout.viewholder_target, parent, false);
        k.d(view, "view");
        return new TargetContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TargetContactViewHolder viewHolder, int i) {
        TargetContactViewHolder viewHolder2 = viewHolder;
        k.e(viewHolder2, "viewHolder");
        SavedContact item = this.contacts.get(i);
        k.e(item, "item");
        ContactItemBinding bind = ContactItemBinding.bind(viewHolder2.itemView);
        k.d(bind, "ViewholderTargetBinding.bind(itemView)");
        TextView textView = bind.tvName;
        k.d(textView, "views.tvName");
        textView.setText(item.getName());
        TextView textView2 = bind.tvJobTitle;
        k.d(textView2, "views.tvJobTitle");
        textView2.setText(item.getJobTitle());
        // The item's avatar is passed to a chain started from e.q.a.a.Z0(bind.ivProfile) that ends
        // on ivProfile.
        e.q.a.a.Z0(bind.ivProfile).w(item.getAvatar()).O(bind.ivProfile);
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }
}
