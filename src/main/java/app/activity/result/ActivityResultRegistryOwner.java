/*
 * Lets any implementer hand out the ActivityResultRegistry it keeps.
 */
package app.activity.result;

public interface ActivityResultRegistryOwner {
   ActivityResultRegistry getActivityResultRegistry();
}
