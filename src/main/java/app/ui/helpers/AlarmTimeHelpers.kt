package app.ui.helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Task alarm times are seconds since the epoch. An alarm time is worth scheduling only while it
 * still lies ahead; 0 (no alarm) and past times are not.
 */
fun isValidAlarmTime(alarmTime: Double): Boolean =
    alarmTime > 0 && TimeUnit.SECONDS.toMillis(alarmTime.toLong()) > System.currentTimeMillis()

/** An alarm time (seconds since the epoch) as local date and time text, for the logs. */
fun Double.toText(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        .format(Date(TimeUnit.SECONDS.toMillis(this.toLong())))
