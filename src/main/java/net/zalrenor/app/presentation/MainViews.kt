/*
 * Extension properties and a function that give MainActivity its own names for views and flags the
 * bindings and screens expose under other names; each only reads or writes the underlying member,
 * so no state lives here.
 */
package net.zalrenor.app.presentation

import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabViewPagerHolder
import app.databinding.TaskComingBinding
import app.eventreceiver.EventReceiverFragment
import app.presentation.giving.listing.NearbyUsersFragment
import com.google.android.material.button.MaterialButton
import net.zalrenor.app.presentation.events.EventReceiverViewModel

/*
 * The names MainActivity gives to views and flags that the bindings and screens hold under other
 * names.
 */

/** The home pager (view id viewpager2). */
val TabViewPagerHolder.viewpager2: ViewPager2
    get() = viewPager

/** The task banner's "done" button. */
val TaskComingBinding.btnDone: MaterialButton
    get() = btnDismiss

/** The task banner's "remind me later" button. */
val TaskComingBinding.btnRemindLater: MaterialButton
    get() = btnPostpone

/** Whether a nearby-share screen is showing or being added; cleared when one is destroyed. */
var NearbyUsersFragment.Companion.isShowing: Boolean
    get() = NearbyUsersFragment.dialogShowing
    set(value) {
        // Writes straight through to the flag on NearbyUsersFragment's companion, so every reader
        // sees the same value.
        NearbyUsersFragment.dialogShowing = value
    }

/** The received-messages screen's view model. */
val EventReceiverFragment.viewModel: EventReceiverViewModel
    get() = eventViewModel

/** Back on the received-messages screen: drop the message shown, show the next or leave. */
fun EventReceiverViewModel.cancel() = dismissCurrentEvent()
