/*
 * Callback with one completion method that takes no arguments.
 */
package app.cards.bcard.preview;

public interface PreviewCallback {
    void onComplete();
}
