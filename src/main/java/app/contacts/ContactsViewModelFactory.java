/*
 * Builds a ContactsViewModel for the handle passed to a, calling get() on each of the three
 * providers at that moment. The view model receives the card repository, the contact repository
 * and the navigator in that order, followed by the handle.
 */
package app.contacts;

import a0.a.a;

import app.data.repository2.CardRepository;
import app.data.repository2.ContactRepository;
import app.navigation.Navigator;

import net.zalrenor.app.presentation.contacts.ContactsViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class ContactsViewModelFactory implements w.q.a.b {
    /**
     * Provides the CardRepository, while dataSourceProvider provides the ContactRepository and
     * userRepositoryProvider the Navigator.
     */
    public final a<CardRepository> contactRepositoryProvider;
    public final a<ContactRepository> dataSourceProvider;
    public final a<Navigator> userRepositoryProvider;
    
    public ContactsViewModelFactory(final a<CardRepository> contactRepositoryProvider, final a<ContactRepository> dataSourceProvider, final a<Navigator> userRepositoryProvider) {
        super();
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }
    
    @Override
    public g0_2 a(final b0_2 handle) {
        return new ContactsViewModel((CardRepository)this.contactRepositoryProvider.get(), (ContactRepository)this.dataSourceProvider.get(), (Navigator)this.userRepositoryProvider.get(), handle);
    }
}
