/*
 * The app's own time-text extension that R8 merged into e.q.a.a (member T0), as the Kotlin code
 * imports it (e.q.a.T0): seconds since the epoch as a day and time; hands on to e.q.a.a.T0.
 */
package e.q.a

/** Seconds since the epoch as the app's day-and-time text. */
fun Long.T0(): String = a.T0(this.toDouble())
