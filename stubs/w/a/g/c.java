/*
 * androidx.activity.result.ActivityResultLauncher under the name R8 gave it, as the copied
 * registry (app/activity/result) hands it out: the handle of a registered key, whose a() is
 * unregister().
 */
package w.a.g;

public abstract class c<I> {
    /** unregister() */
    public abstract void a();
}
