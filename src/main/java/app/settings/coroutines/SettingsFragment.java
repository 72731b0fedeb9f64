/*
 * Settings screen that binds its layout to a SettingsViewModel, with itself as the click
 * presenter. It asks for confirmation in dialogs before deleting the account or logging out, and
 * reacts to view-model state. The view model comes from viewModelDelegate, whose store is found
 * through ViewModelStoreProvider wrapping OwnerProvider, so it lives in this fragment's own store.
 * Yes buttons hand the fragment to handlers that start work in the view model's scope. No buttons
 * hand over the dialog itself, so it can be dismissed.
 */
package app.settings.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsBinding;
import app.meltador.android.R;

import e.a.a.e_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import net.zalrenor.app.presentation.settings.SettingsViewModel;

import w.p.a;

public final class SettingsFragment extends InjectableFragment implements SettingsClickListener {

  public static final int DEFAULT_ID = 0;

  // Get a reference to the ViewModel scoped to this Fragment
  public final Lazy<SettingsViewModel> viewModelDelegate =
      a.f(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
          new ViewModelStoreProvider(new OwnerProvider(this)), null);

  public SettingsBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root view itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
    binding.setViewModel(getViewModel());
    binding.setPresenter(this);
    View root = binding.getRoot();
    return root;
  }

  public final SettingsViewModel getViewModel() {
    return viewModelDelegate.getValue();
  }

  @Override
  public void setupObservers() {
  }

  @Override
  public void setupViews() {
    // Observing with the view lifecycle owner ends each observer when the view is destroyed, so
    // recreated views do not stack duplicate observers.
    getViewModel().deleting.observe(getViewLifecycleOwner(), (Boolean isDeleting) ->
        showLoading(isDeleting));

    // Each emission shows the delete_account_email notice; its "yes" button is handled by ConfirmDeleteAccountHandler
    getViewModel().loggingOut.observe(getViewLifecycleOwner(), (Boolean isLoggingOut) -> {
      Context context = requireContext();
      e_2 dialog = new e_2(context, null, 2);
      dialog.a(false);
      e_2.d(dialog, R.string.delete_account_email, null, null, 6);
      e_2.f(dialog, R.string.yes, null, new ConfirmDeleteAccountHandler(this), 2);
      dialog.show();
    });
  }

  @Override
  public void onDeleteAccountClick() {
    Context context = requireContext();
    e_2 dialog = new e_2(context, null, 2);
    e_2.d(dialog, R.string.delete_account_confirm, null, null, 6);
    // Handler id 0 gets the fragment so it can start the deletion; id 1 gets the dialog so the no
    // button can close it.
    e_2.f(dialog, R.string.yes, null, new DeleteAccountDialogHandler(0, this), 2);
    e_2.e(dialog, R.string.no, null, new DeleteAccountDialogHandler(1, dialog), 2);
    dialog.show();
  }

  @Override
  public void onLogoutClick() {
    Context context = requireContext();
    e_2 dialog = new e_2(context, null, 2);
    e_2.d(dialog, R.string.logout_confirm, null, null, 6);
    e_2.f(dialog, R.string.yes, null, new LogoutDialogHandler(0, this), 2);
    e_2.e(dialog, R.string.no, null, new LogoutDialogHandler(1, dialog), 2);
    dialog.show();
  }
}
