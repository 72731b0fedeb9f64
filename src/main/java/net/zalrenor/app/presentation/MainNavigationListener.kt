/*
 * Gives every menu row and the filter callback a default body that forwards to one navigation
 * action, so the host activity implements only the open methods and goBack. For example, the
 * menu's onSearch opens my cards and onPermissionGranted opens the guides, while onFilterChanged
 * from MainScreenListener steps back with goBack.
 */
package net.zalrenor.app.presentation

import app.presentation.jobs.MainScreenListener

/**
 * What MainActivity offers the screens it hosts for moving between the home tabs and the screens
 * over them. The menu rows and the screen callbacks hand on to these.
 */
interface MainNavigationListener : MainMenuListener, MainScreenListener {

    fun openHomeTab()

    fun openContactsTab()

    fun openNotificationsTab()

    fun openCardsTab()

    fun openProfileTab()

    fun goBack()

    fun openMyCards()

    fun openAccount()

    fun openSettings()

    /** The video guides. */
    fun openGuides()

    override fun onRefresh() = openHomeTab()

    override fun onSettingsOpened() = openContactsTab()

    override fun onSearch() = openMyCards()

    override fun onRetry() = openNotificationsTab()

    override fun onDismiss() = openProfileTab()

    override fun onPermissionDenied() = openCardsTab()

    override fun onItemSelected() = openSettings()

    override fun onPermissionGranted() = openGuides()

    /** A search screen is done with its filter: back to the screen that opened it. */
    override fun onFilterChanged() = goBack()
}
