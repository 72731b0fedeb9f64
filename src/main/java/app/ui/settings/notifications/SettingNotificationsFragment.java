/*
 * Notification settings screen that inflates setting_notifications_fragment and binds it to a
 * SettingNotificationsViewModel. The view model is taken from this fragment's own store through
 * FragmentSupplier and ViewModelStoreSupplier. setupViews and setupObservers are empty, so the
 * view model reaches the layout only through the binding set in i1.
 */
package app.ui.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import b0.r.c.k;
import b0.r.c.u;

import app.databinding.SettingNotificationsBinding;

import net.zalrenor.app.presentation.settings.notifications.SettingNotificationsViewModel;

public final class SettingNotificationsFragment extends InjectableFragment {

    public SettingNotificationsBinding binding;
    public final b0.e_2 viewModel;

    @Override
    public void setupViews() {
    }

    @Override
    public void setupObservers() {
    }

    public SettingNotificationsFragment() {
        final b0.r.b.a ownerProducer = new FragmentSupplier(this);
        // The owner producer returns this fragment, so the store ViewModelStoreSupplier reads is
        // this fragment's h0() store.
        viewModel = w.p.a.f(this, u.a(SettingNotificationsViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        SettingNotificationsBinding binding;
        binding = (SettingNotificationsBinding) ViewDataBinding.g(inflater,
                app.meltador.android.R.layout.setting_notifications_fragment, container, false, null);
        k.d(binding, "SettingNotificationsFrag\u2026flater, container, false)");
        // The local shadows the field; storing it keeps the binding reachable after i1 returns.
        this.binding = binding;
        // Calling getValue here obtains the view model during i1 at the latest, through the
        // w.p.a.f result built in the constructor.
        binding.setViewModel((SettingNotificationsViewModel) viewModel.getValue());

        View root = binding.f;
        k.d(root, "views.root");
        return root;
    }
}
