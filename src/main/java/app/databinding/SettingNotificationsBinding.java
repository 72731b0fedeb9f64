package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zalrenor.app.presentation.settings.notifications.SettingNotificationsViewModel;

/**
 * Base binding for notification settings. It has no view fields of its own and leaves setViewModel
 * to the subclass.
 */
public abstract class SettingNotificationsBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below; nothing in this class reads it.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The view root.
     * @param localFieldCount The number of fields.
     */
    public SettingNotificationsBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Set SettingNotificationsViewModel
     *
     * @param SettingNotificationsViewModel The view model.
     */
    public abstract void setViewModel(@Nullable SettingNotificationsViewModel SettingNotificationsViewModel);

}
