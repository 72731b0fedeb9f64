/*
 * Reloads contacts for the level stored in a tab's tag whenever the user selects that tab.
 */
package app.contacts

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: ContactsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        with(fragment.viewModel) { loadContacts(tab?.tag as Int) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
