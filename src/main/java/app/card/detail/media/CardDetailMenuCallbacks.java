/*
 * Declares four argument-free menu actions: show delete, editor, menu and share.
 */
package app.card.detail.media;

public interface CardDetailMenuCallbacks {
    void showDelete();

    void showEditor();

    void showMenu();

    void showShare();
}
