package net.zalrenor.app.presentation.share.nearby

/** The nearby-share screen: the users near me to give my card to. */
typealias NearbyFragment = app.presentation.giving.listing.NearbyUsersFragment
