/*
 * Actions PhotoPreviewFragment implements and passes to its binding as listener.
 */
package app.photopreview.ui;

public interface PhotoPreviewCallbacks {
    void sendResult();

    void save();
}
