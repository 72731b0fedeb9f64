package app.utils

import android.net.Uri

/**
 * Sounds the app plays itself, outside any notification channel.
 */
object Notificator {
    /** Played once my card has been given: the ping, the raw sound no channel plays. */
    @JvmField
    val SENT_CARD_SOUND: Uri = NotificationHelper.PING_SOUND_URI
}
