/* com.redmadrobot.gallery.entity.MediaType (android-gallery 1.0.0, not served) under the name R8 gave it. */
package e.c.a.b;

public enum b {
    IMAGE,
    VIDEO
}
