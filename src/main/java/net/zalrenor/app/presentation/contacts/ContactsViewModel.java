/*
 * Drives the contacts list and its tabs. The constructor starts observing every contact and
 * launches LoadContactTypeAction with this view model to fill the tab groups. loadContacts clears
 * the search flag and then calls filterByGroup, which swaps the contacts holder to the full list
 * for group 0 or to one group's list otherwise. The getters are the page's names for the same
 * holders.
 */
package net.zalrenor.app.presentation.contacts;

import androidx.lifecycle.LiveData;

import b0.g;
import b0.r.c.k;

import app.contacts.LoadContactTypeAction;
import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.data.repository2.ContactRepository;

import java.util.List;

import net.zalrenor.app.domain.models.SavedContact;

import w.t.b0_2;
import w.t.v_2;
import androidx.paging.PagingData;

public final class ContactsViewModel extends BaseViewModel {
    public final CardRepository cardRepository;
    public final ContactRepository contactRepository;
    public final Navigator navigator;

    /**
     * Starts at 0, which matches the full list the constructor observes, so getSelectedType fits
     * the first list shown.
     */
    public int groupId;

    public v_2<Boolean> mutableLoading;
    public LiveData<Boolean> loading;
    public v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedContact>>> mutableContacts;
    public LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedContact>>> contacts;
    public v_2<Boolean> mutableHasMore;

    /**
     * One (id, name) pair per tab, shown by the page through getTabs.
     */
    public v_2<List<kotlin.Pair<Integer, String>>> mutableGroups;
    public LiveData<List<kotlin.Pair<Integer, String>>> groups;

    public ContactsViewModel(CardRepository cardRepository,
                             ContactRepository contactRepository,
                             Navigator navigator,
                             b0_2 savedStateHandle) {
        k.e(cardRepository, "cardRepository");
        k.e(contactRepository, "contactRepository");
        k.e(navigator, "navigator");
        k.e(savedStateHandle, "savedStateHandle");

        this.cardRepository = cardRepository;
        this.contactRepository = contactRepository;
        this.navigator = navigator;

        mutableLoading = new v_2<>();
        mutableHasMore = new v_2<>();
        mutableContacts = new v_2<>();
        mutableGroups = new v_2<>();

        loading = mutableLoading;
        contacts = mutableContacts;
        groups = mutableGroups;

        // Uses the same source that filterByGroup(0) would set, so contacts appear before any tab
        // is chosen.
        mutableContacts.l(w.p.a.b(contactRepository.observeContacts(),
                w.p.a.l(this)
        ));

        e.q.a.a.j0(w.p.a.l(this), null, null,
                new LoadContactTypeAction(this, null), 3, null);
    }

    /** True while the list shows search results (the page then offers to clear them). */
    public final v_2<Boolean> isSearching = new v_2<>();

    // The names the contacts page reads these members under.
    public final LiveData<List<kotlin.Pair<Integer, String>>> getTabs() { return groups; }
    public final v_2<List<kotlin.Pair<Integer, String>>> getLiveData() { return mutableGroups; }
    public final LiveData<Boolean> getShowClearResult() { return isSearching; }
    public final v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedContact>>> getContactsData() { return mutableContacts; }
    public final ContactRepository getRepository() { return contactRepository; }
    public final int getSelectedType() { return groupId; }

    /** Shows the whole list of the chosen tab (0 all, else the contacts of that card of mine). */
    public final void loadContacts(final int groupId) {
        // The search flag is cleared before the source switches, so the page stops offering to
        // clear results as the full list comes back.
        isSearching.j(false);
        filterByGroup(groupId);
    }

    public final void filterByGroup(final int groupId) {
        // Set to false at the start of every filter.
        mutableLoading.j(false);

        // Stored before the source changes, so getSelectedType already reports the new tab.
        this.groupId = groupId;

        // Group 0 shows every contact
        if (groupId == 0) {
            mutableContacts.l(w.p.a.b(contactRepository.observeContacts(),
                    w.p.a.l(this)
            ));
        } else {
            // Any nonzero id lands here. For example, filterByGroup(7) stores 7 and observes
            // observeContactsByGroup(7).
            mutableContacts.l(w.p.a.b(contactRepository.observeContactsByGroup(groupId),
                    w.p.a.l(this)
            ));
        }
    }
}
