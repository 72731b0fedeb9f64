/*
 * Declares contact storage in two styles: calls ending in a Continuation follow the Kotlin
 * coroutine convention and resolve once, while the observe methods return a Flow of PagingData
 * that emits page snapshots while collected. getContactsNow is the only member that returns its
 * list directly.
 */
package app.data.repository2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import net.zalrenor.app.domain.models.SavedContact;

import androidx.paging.PagingData;

public interface ContactRepository {

    Object clearContacts(Continuation<? super Unit> continuation);

    Object fetchAllContacts(String str, Continuation<? super List<SavedContact>> continuation);

    Flow<PagingData<SavedContact>> observeContactSearch(String str, String str2, String str3, String str4, String str5, String str6, int i);

    Object saveContacts(List<SavedContact> list, Continuation<? super Unit> continuation);

    Object getContactsPage(int i, Continuation<? super List<SavedContact>> continuation);

    Flow<PagingData<SavedContact>> observeContactsByGroup(int i);

    Flow<PagingData<SavedContact>> observeContacts();

    Flow<PagingData<SavedContact>> observeContact(int i);

    List<SavedContact> getContactsNow(String str);
}
