/*
 * Drives a settings screen with five clickable text links. The constructor maps seven slots,
 * builds one ItemClickListener for each id from 1 to 5, and schedules a rebind; executeBindings
 * then attaches the listeners. onItemClick turns a click either into a fragment transaction
 * through the SettingsViewModel's navigator (ids 1 to 3) or into a call on the
 * SettingsClickListener presenter (ids 4 and 5). Both variables are read at click time, so they
 * can be set before or after the first pass. dirtyFlags is guarded by the instance lock and uses
 * 0x1 for the view model, 0x2 for the presenter and 0x4 for the first pass.
 */
package app.databinding;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.Navigator;
import app.meltador.android.R;
import app.personalinfo.ui.SettingPersonalFragment;
import app.settings.coroutines.SettingsClickListener;
import app.ui.settings.notifications.SettingNotificationsFragment;
import app.settings.security.SettingSecurityFragment;

import net.zalrenor.app.presentation.settings.SettingsViewModel;

public class SettingsBindingImpl extends SettingsBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    public static final android.util.SparseIntArray idToIndex;

    static {
        idToIndex = new android.util.SparseIntArray();
        // Only the LinearLayout with id edt_new_pass is found by id (slot 6). The ScrollView root
        // in slot 0 and the links in slots 1 to 5 come from layout tags, giving the seven slots
        // passed to mapBindings.
        idToIndex.put(R.id.edt_new_pass, 6);
    }

    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView personalLink;
    public final android.widget.TextView notificationsLink;
    public final android.widget.TextView securityLink;
    public final android.widget.TextView fourthLink;
    public final android.widget.TextView fifthLink;

    public final android.view.View.OnClickListener fifthClickListener;

    public final android.view.View.OnClickListener thirdClickListener;

    public final android.view.View.OnClickListener fourthClickListener;

    public final android.view.View.OnClickListener firstClickListener;

    public final android.view.View.OnClickListener secondClickListener;
    public long dirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Ids match the links: personalLink 1, notificationsLink 2, securityLink 3, fourthLink 4,
        // fifthLink 5. A click before the view model or presenter is set does nothing.
        switch (viewId) {
            case 1: {
                SettingsViewModel viewModell = viewModel;
                if (viewModell == null) {
                } else {
                    Navigator navigator = viewModell.navigator;
                    Log.e("xxx", "showSettingPersonalScreen");
                    AppCompatActivity activity = navigator.activityRef.get();
                    // When activityRef yields no activity, the click is dropped without opening
                    // anything.
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        SettingPersonalFragment fragment = new SettingPersonalFragment();
                        // Opens the screen over the current one and keeps it on the back stack
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The arguments are enter, exit, popEnter and popExit: the new screen
                        // fades in over a still one, and fades out again when popped from the back
                        // stack.
                        transaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                        String simpleName = SettingPersonalFragment.class.getSimpleName();
                        // The back-stack entry is named after the fragment class. Each click
                        // builds a new fragment and adds one more entry.
                        transaction.addToBackStack(simpleName);
                        // Using add rather than replace keeps the settings fragment in
                        // main_container beneath the new one, and popping the back stack removes
                        // just the added screen.
                        transaction.add(R.id.main_container, fragment);
                        transaction.commit();
                    }
                }
                break;
            }
            case 2: {
                // Same steps as case 1, opening SettingNotificationsFragment.
                SettingsViewModel viewModell = viewModel;
                if (viewModell == null) {
                } else {
                    Navigator navigator = viewModell.navigator;
                    Log.e("xxx", "showSettingNotificationsScreen");
                    AppCompatActivity activity = navigator.activityRef.get();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        SettingNotificationsFragment fragment = new SettingNotificationsFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                        String simpleName = SettingNotificationsFragment.class.getSimpleName();
                        transaction.addToBackStack(simpleName);
                        transaction.add(R.id.main_container, fragment);
                        transaction.commit();
                    }
                }
                break;
            }
            case 3: {
                // Same steps as case 1, opening SettingSecurityFragment.
                SettingsViewModel viewModell = viewModel;
                if (viewModell == null) {
                } else {
                    Navigator navigator = viewModell.navigator;
                    Log.e("xxx", "showSettingSecurityScreen");
                    AppCompatActivity activity = navigator.activityRef.get();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        SettingSecurityFragment fragment = new SettingSecurityFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                        String simpleName = SettingSecurityFragment.class.getSimpleName();
                        transaction.addToBackStack(simpleName);
                        transaction.add(R.id.main_container, fragment);
                        transaction.commit();
                    }
                }
                break;
            }
            case 4: {
                // The field is copied to a local so the null check and the call use the same
                // reference, even if setPresenter runs in between.
                SettingsClickListener presenter1 = presenter;
                if (presenter1 == null) {
                } else {
                    presenter1.onLogoutClick();
                }
                break;
            }
            case 5: {
                SettingsClickListener presenter1 = presenter;
                if (presenter1 == null) {
                } else {
                    presenter1.onFifthLinkClick();
                }
                break;
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Click listeners are attached only on the first binding pass
        if ((dirtyFlags & 0x4L) != 0) {
            // Bits 0x1 and 0x2 from the setters cause passes that skip this block; the new values
            // still apply because onItemClick reads the fields on each click.
            this.fifthLink.setOnClickListener(fifthClickListener);
            this.fourthLink.setOnClickListener(fourthClickListener);
            this.notificationsLink.setOnClickListener(secondClickListener);
            this.personalLink.setOnClickListener(firstClickListener);
            this.securityLink.setOnClickListener(thirdClickListener);
        }
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only slot 6; the ScrollView and the links are kept as fields
        // here.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6]);

        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.personalLink = (android.widget.TextView) bindings[1];
        this.personalLink.setTag(null);
        this.notificationsLink = (android.widget.TextView) bindings[2];
        this.notificationsLink.setTag(null);
        this.securityLink = (android.widget.TextView) bindings[3];
        this.securityLink.setTag(null);
        this.fourthLink = (android.widget.TextView) bindings[4];
        this.fourthLink.setTag(null);
        this.fifthLink = (android.widget.TextView) bindings[5];
        this.fifthLink.setTag(null);

        this.fifthClickListener = new app.ui.listener.ItemClickListener(this, 5);
        this.thirdClickListener = new app.ui.listener.ItemClickListener(this, 3);
        this.fourthClickListener = new app.ui.listener.ItemClickListener(this, 4);
        this.firstClickListener = new app.ui.listener.ItemClickListener(this, 1);
        this.secondClickListener = new app.ui.listener.ItemClickListener(this, 2);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x4 is set here, so the first pass attaches the listeners whether or not
            // the variables are set yet.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        return false;
    }

    @Override
    public void setPresenter(SettingsClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property ids differ per setter: the presenter notifies 1 and the view model notifies 3.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
