package net.zalrenor.app.presentation.contacts

/** The contacts tab (home page 1). */
typealias ContactsFragment = app.contacts.ContactsFragment
