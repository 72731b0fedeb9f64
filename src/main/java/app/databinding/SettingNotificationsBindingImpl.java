package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import net.zalrenor.app.presentation.settings.notifications.SettingNotificationsViewModel;

/**
 * Binds only the root scroll view; there are no values or listeners to push, so a bind pass only
 * clears the flags.
 */
public class SettingNotificationsBindingImpl extends SettingNotificationsBinding {

    @NonNull
    public final ScrollView scrollView;
    public long mDirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public SettingNotificationsBindingImpl(w.m.d bindingComponent, @NonNull View root) {
        // One slot and no id map, so only the root view, slot 0, is looked up.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 1, null));
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param mapBindings The map bindings.
     */
    private SettingNotificationsBindingImpl(w.m.d bindingComponent, @NonNull View root, Object[] mapBindings) {
        super(bindingComponent, root, 0
        );
        this.scrollView = (ScrollView) mapBindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark all bindings dirty
        synchronized (this) {
            // The constructor leaves a flag set, so f() reports pending work until the first d()
            // runs.
            mDirtyFlags = 2L;
        }
        n();
    }

    /**
     * Executes any pending bindings at this point in time directly.
     */
    @Override
    public void d() {
        // No views change here; clearing the flags is enough for f() to report nothing pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Query to find out if any bindings of this binding are pending.
     *
     * @return true if bindings are pending; otherwise false
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Field change callback; this binding observes no fields.
     *
     * @param localFieldId The local field id.
     * @param object The changed object.
     * @param fieldId The field id.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes no action: the view model is not stored and no flag is set, so passing one changes
     * nothing in the layout.
     */
    @Override
    public void setViewModel(@Nullable SettingNotificationsViewModel viewModel) {}

}
