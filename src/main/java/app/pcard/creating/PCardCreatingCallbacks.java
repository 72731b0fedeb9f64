package app.pcard.creating;

import net.zalrenor.app.domain.models.Media;

/**
 * Actions of the card creating screen. onMediaChosen passes the chosen media together with a type
 * string.
 */
public interface PCardCreatingCallbacks {

    void onAddField();

    void onRemoveField();

    void onBack();

    void onNext();

    void onDone();

    void onMediaChosen(Media media, String type);

    void onPreview();

    void onSave();

    void onCancel();

    /** The title row (the binding's tvTitle) opens the privacy settings, as onNext does. */
    default void onTitleClick() {
        onNext();
    }
}
