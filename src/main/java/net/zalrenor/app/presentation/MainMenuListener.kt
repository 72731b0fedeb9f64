package net.zalrenor.app.presentation

/**
 * The rows of the menu tab (ui.menu.MenuFragment), one call per row, implemented by the host
 * activity.
 */
interface MainMenuListener {

    /** Row "home". */
    fun onRefresh()

    /** Row "contacts". */
    fun onSettingsOpened()

    /** Row "create / edit" my cards. */
    fun onSearch()

    /** Row "notifications". */
    fun onRetry()

    /** Row "scan" a printed card. */
    fun onDismiss()

    /** Row "credit". */
    fun onPermissionDenied()

    /** Row "settings". */
    fun onItemSelected()

    /** Row "guide". */
    fun onPermissionGranted()
}
