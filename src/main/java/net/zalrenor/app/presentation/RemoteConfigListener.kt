package net.zalrenor.app.presentation

/** Checks the app version against remote config once the fetch completes. */
typealias RemoteConfigListener = app.presentation.jobs.RemoteConfigUpdateListener<Boolean>
