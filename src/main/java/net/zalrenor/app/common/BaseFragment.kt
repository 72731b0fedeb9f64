package net.zalrenor.app.common

/** The app's fragment base, app.navigation.base.BaseFragment, under the name MainActivity uses. */
typealias BaseFragment = app.navigation.base.BaseFragment
