/*
 * com.redmadrobot.gallery.entity.Media (android-gallery 1.0.0, not served) under the name R8 gave it:
 * one gallery item, its url, its type and the url of its preview.
 */
package e.c.a.b;

import java.io.Serializable;

public final class a implements Serializable {
    public final String url;
    public final b type;
    public final String previewUrl;

    public a(String url, b type, String previewUrl) {
        this.url = url;
        this.type = type;
        this.previewUrl = previewUrl;
    }
}
