/*
 * Makes every row of the target contact list bind with the adapter's current selectAll value, so a
 * screen can switch all rows by assigning selectAll and asking for a rebind.
 */
package app.introducing.selecting.adapter;

import app.introducing.selecting.SelectContactListener;
import app.target.viewholder.TargetContactAdapter;
import app.target.viewholder.TargetViewHolder;

/**
 * The paged contact list of the introduce screen: the target list, whose select mode follows the
 * screen's select-all toggle (a row picks it up when it is bound again).
 */
public final class SelectContactAdapter extends TargetContactAdapter {
    public boolean selectAll;

    public SelectContactAdapter(SelectContactListener interactor, boolean selectAll) {
        super(interactor, selectAll);
        this.selectAll = selectAll;
    }

    @Override
    public void onBindViewHolder(TargetViewHolder holder, int position) {
        // Set before super binds, so the row at this position is drawn in the current mode; rows
        // already shown keep their mode until bound again.
        selectMode = selectAll;
        super.onBindViewHolder(holder, position);
    }
}
