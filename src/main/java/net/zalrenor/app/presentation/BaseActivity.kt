package net.zalrenor.app.presentation

/**
 * The activity base MainActivity extends: the Hilt base that injects it, over
 * app.navigation.base.BaseActivity, which hands the navigator the current activity and runs
 * initViewModel, setupViews and observeData from onCreate.
 */
typealias BaseActivity = app.presentation.jobs.HiltMainActivity
