/*
 * androidx.core.app.NotificationCompat.BigPictureStyle under the name R8 gave it: extends the real
 * style.
 */
package w.j.b;

import androidx.core.app.NotificationCompat;

public class j extends NotificationCompat.BigPictureStyle {
}
