/*
 * Injection hook; HiltFragment casts its component to this and calls inject.
 */
package app.photopreview.ui;

public interface PhotoPreviewInjector {
    void inject(PhotoPreviewFragment fragment);
}
