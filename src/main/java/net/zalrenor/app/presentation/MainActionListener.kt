/*
 * Forwards each MainNavigator call to one of the five abstract actions, so an implementer writes
 * only those; for example, a caller of navigateTo(screen) gets openCardPicker(screen), and
 * showLoading runs refresh.
 */
package net.zalrenor.app.presentation

import androidx.fragment.app.Fragment
import app.presentation.jobs.MainNavigator

/**
 * Actions MainActivity runs for its screens: nearby share, the card picker, location and the
 * battery-optimisation prompt. MainNavigator's calls hand on to these.
 */
interface MainActionListener : MainNavigator {

    fun refresh()

    fun checkBackgroundRestrictions()

    fun openNearbyShare()

    fun openCardPicker(fragment: Fragment)

    fun onLocationPermissionGranted()

    override fun showError() = openNearbyShare()

    override fun showLoading() = refresh()

    override fun hideLoading() = checkBackgroundRestrictions()

    override fun refreshData() = onLocationPermissionGranted()

    override fun navigateTo(screen: Fragment) = openCardPicker(screen)
}
