/*
 * Callbacks for the editing screen's five user actions: cancel, close, delete, edit and save.
 */
package app.bcard.editing;

public abstract interface EditingActionsListener {
    public abstract void onCancel();
    public abstract void onClose();
    public abstract void onDelete();
    public abstract void onEdit();

    public abstract void onSave();
}
