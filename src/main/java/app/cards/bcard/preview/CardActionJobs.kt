/*
 * Each asJob turns a card action into a suspend block that ignores its scope and only invokes the
 * action.
 */
@file:JvmName("CardActionJobs")

package app.cards.bcard.preview

import kotlinx.coroutines.CoroutineScope

// The create and update actions as the coroutine blocks the preview's view model launches.

fun asJob(action: CreateCardAction): suspend CoroutineScope.() -> Unit = { action() }

fun asJob(action: UpdateCardAction): suspend CoroutineScope.() -> Unit = { action() }
