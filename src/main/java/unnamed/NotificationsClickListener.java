/*
 * Handles every button click of the notifications screen in one listener class, picking the action
 * by the kind number fixed at construction. Each click reads the owning fragment's view binding
 * and view model afresh, so the listener keeps no state beyond kind and owner. The fragment's
 * fromDateSeconds and toDateSeconds fields are shared state: the date clearers set them to null,
 * and the search reads them as they stand at click time.
 */
package unnamed;

import android.view.View;

import app.databinding.NotificationsFragmentBinding;
import app.notifications.coroutines.NotificationsFragment;
import app.notifications.coroutines.SearchNotificationCoroutineKt;

import net.zalrenor.app.presentation.notifications.NotificationsViewModel;

/**
 * The buttons of the notifications screen; owner is the NotificationsFragment. Kind 0 opens or
 * closes the search panel, 1 searches by name, company and the chosen dates, 2 and 3 clear the
 * from and to dates, 4 leaves the search results for the whole list again.
 */
public final class NotificationsClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object but cast to NotificationsFragment on every click, so any other owner fails
     * with ClassCastException.
     */
    public final Object owner;

    public NotificationsClickListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NotificationsFragment fragment = (NotificationsFragment) this.owner;
        NotificationsFragmentBinding views = NotificationsFragment.access$getViews(fragment);
        NotificationsViewModel model = fragment.getViewModel();
        switch (this.kind) {
            case 0:
                views.laSearch.setVisibility(views.laSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 1:
                // Name and company are trimmed before the search, so text of only spaces searches
                // as empty; unset dates go through as null.
                SearchNotificationCoroutineKt.launchSearch(model, views.edtName.getText().toString().trim(),
                        views.edtCompany.getText().toString().trim(), fragment.fromDateSeconds, fragment.toDateSeconds);
                break;
            case 2:
                fragment.fromDateSeconds = null;
                views.tvDateFrom.setText(null);
                views.ibFromDate.setVisibility(View.GONE);
                break;
            case 3:
                fragment.toDateSeconds = null;
                views.tvDateEnd.setText(null);
                views.ibToDate.setVisibility(View.GONE);
                break;
            case 4:
                // Showing search results ends; the whole list is fetched again.
                model.getLoadingState().setValue(false);
                model.fetchNotifications();
                break;
            default:
                throw null;
        }
    }
}
