package net.zalrenor.app.presentation.onboarding

/** The onboarding screen: the welcome screen's staggered introduction, which back does not leave. */
typealias OnboardingFragment = app.welcome.WelcomeFragment
