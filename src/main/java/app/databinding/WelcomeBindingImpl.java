/*
 * Binds the welcome screen, whose single start button opens the registration screen. The
 * constructor collects five views, registers the binding on the root view and sets dirty bit 0x2,
 * and d() then attaches the one click listener to btnStart. The click goes to onItemClick, which
 * reaches the host activity through the view model's navigator and adds a RegisterFragment into
 * main_container with fade animations and a back-stack entry.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import app.navigation.Navigator;
import app.meltador.ui.register.RegisterFragment;
import app.ui.listener.ItemClickListener;

import net.zalrenor.app.presentation.welcome.WelcomeViewModel;

public class WelcomeBindingImpl extends WelcomeBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 2 to 4 hold the welcome, lets and shake text views; slot 0 is the root LinearLayout
     * and slot 1 the start button.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWelcome, 2);
        sViewsWithIds.put(R.id.tvLets, 3);
        sViewsWithIds.put(R.id.tvShake, 4);
    }

    public WelcomeBindingImpl(w.m.d dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.j(dataBindingComponent, view, 5, WelcomeBindingImpl.sViewsWithIds));
    }

    private WelcomeBindingImpl(w.m.d dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (AppCompatButton) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.btnStart.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.n();
    }

    /**
     * The listener id is never checked, so every click handled here takes the registration path
     * once a view model is set.
     */
    @Override
    public final void onItemClick(int i, View view) {
        WelcomeViewModel welcomeViewModel = this.viewModel;
        if ((welcomeViewModel != null ? 1 : 0) != 0 ) {
            Navigator navigator = welcomeViewModel.navigator;
            Log.e("xxx", "showRegisterScreen");
            // The activity comes from the navigator's activityRef; when that yields null, the
            // click does nothing.
            w.p.c.p activity = (w.b.c.h) navigator.activityRef.get();
            if (activity != null) {
                activity.y().Z(null, 1);
                w.p.c.d0_2 fragmentManager = activity.y();
                RegisterFragment fragment = new RegisterFragment();
                w.p.c.a transaction = e.d.c.a.a.i0(fragmentManager, "fragmentManager.beginTransaction()");
                // Enter, exit, pop-enter and pop-exit animations
                transaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                String simpleName = RegisterFragment.class.getSimpleName();
                transaction.addToBackStack(simpleName);
                transaction.e(R.id.main_container, fragment, null, 1);
                transaction.i();
            }
        }
    }

    @Override
    public void d() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // setViewModel sets only bit 0x1, so the listener is attached once after construction and
        // not again on later view model changes.
        if ((j & 0x2L) != 0x0L) {
            this.btnStart.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean k(int i, Object o, int i2) {
        return false;
    }

    /**
     * The listener reads the view model at click time, so replacing it here changes where the next
     * click goes without reattaching anything.
     */
    @Override
    public void setViewModel(WelcomeViewModel welcomeViewModel) {
        this.viewModel = welcomeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.b(4);
        this.n();
    }
}
