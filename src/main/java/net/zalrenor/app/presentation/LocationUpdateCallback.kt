package net.zalrenor.app.presentation

/** Hands each location update to the main view model. */
typealias LocationUpdateCallback = app.presentation.jobs.LocationUpdateCallback
