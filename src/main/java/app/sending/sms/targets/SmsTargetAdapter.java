/*
 * Shows SMS targets, given as plain strings, in a RecyclerView. onCreateViewHolder inflates
 * viewholder_target through e.d.c.a.a.I and wraps the row in an SmsTargetViewHolder.
 * onBindViewHolder binds ContactItemBinding to the row, hides the job title and sets the name
 * text. The adapter keeps the given list reference, so getItemCount follows that list's current
 * size.
 */
package app.sending.sms.targets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactItemBinding;
import app.meltador.android.R;

import b0.r.c.k;

import java.util.List;

public final class SmsTargetAdapter extends RecyclerView.Adapter {
    public List<String> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not an SmsTargetViewHolder makes this cast throw ClassCastException.
        RecyclerView.ViewHolder viewHolder = (SmsTargetViewHolder) holder;
        k.e(viewHolder, "viewHolder");
        String name = this.items.get(position);
        k.e(name, "item");
        // The binding is rebuilt over the row view on every bind instead of being cached in the
        // holder.
        ContactItemBinding binding = ContactItemBinding.bind(viewHolder.itemView);
        k.d(binding, "ViewholderTargetBinding.bind(itemView)");
        TextView jobTitle = binding.tvJobTitle;
        k.d(jobTitle, "views.tvJobTitle");
        // GONE keeps the hidden job title from taking space in the row.
        jobTitle.setVisibility(View.GONE);
        TextView tvName = binding.tvName;
        k.d(tvName, "views.tvName");
        tvName.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = e.d.c.a.a.I(parent, "parent", R.layout.viewholder_target, parent, false);
        k.d(view, "view");
        return new SmsTargetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SmsTargetAdapter(List<String> data) {
        super();
        k.e(data, "data");
        this.items = data;
    }
}
