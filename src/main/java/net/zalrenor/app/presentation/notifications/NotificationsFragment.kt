package net.zalrenor.app.presentation.notifications

/** The notifications tab (home page 2). */
typealias NotificationsFragment = app.notifications.coroutines.NotificationsFragment
