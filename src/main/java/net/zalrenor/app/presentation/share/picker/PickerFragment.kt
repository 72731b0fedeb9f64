package net.zalrenor.app.presentation.share.picker

/** The picker opened for a target fragment: reports the search text back to it (request 10). */
typealias PickerFragment = app.nearby.search.NearbySearchFragment
