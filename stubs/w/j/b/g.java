/*
 * androidx.core.app.JobIntentService under the name R8 gave it: the base of the app's Hilt job
 * service bases; the library's class does the work.
 */
package w.j.b;

import androidx.core.app.JobIntentService;

public abstract class g extends JobIntentService {
}
