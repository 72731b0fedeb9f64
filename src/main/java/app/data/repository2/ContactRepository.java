package app.data.repository2;

import b0.m;
import b0.p.d;

import c0.a.i2.c;

import java.util.List;

import net.zalrenor.app.domain.models.SavedContact;

import w.y.c1;

public interface ContactRepository {

    Object clearContacts(d<? super m> dVar);

    Object getContactsByQuery(String str, d<? super List<SavedContact>> dVar);

    /**
     * The six String arguments are positional and the int comes last. Types catch no swap.
     */
    c<c1<SavedContact>> observeContactSearch(String str, String str2, String str3, String str4, String str5, String str6, int i);

    Object saveContacts(List<SavedContact> list, d<? super m> dVar);

    Object getContactsPage(int i, d<? super List<SavedContact>> dVar);

    c<c1<SavedContact>> observeContactsByGroup(int i);

    c<c1<SavedContact>> observeContacts();

    c<c1<SavedContact>> observeContact(int i);

    /**
     * The only member that returns its list directly instead of through a trailing argument.
     */
    List<SavedContact> getContactsNow(String str);
}
