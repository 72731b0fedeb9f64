/*
 * Binds the getting-started layout. The constructor casts five view slots, creates listeners with
 * ids 1 to 3 and leaves only flag 0x2 set, so the first d() pass gives id 1 to loginButton, id 2
 * to startButton and id 3 to signupButton. onItemClick reads viewModel at each tap. The login tap
 * builds a PCardConnectFragment and hands it, with custom animations and a back-stack name, to a
 * transaction obtained through UiHelpers. The start tap calls navigator.showBCardVerifyingScreen()
 * and the signup tap calls navigator.showPreparingScreen(). Every action is skipped while
 * viewModel is null.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import net.zalrenor.app.presentation.getting.GettingStartViewModel;

import app.navigation.Navigator;
import app.cards.pcard.connecting.PCardConnectFragment;
import app.ui.helpers.UiHelpers;
import app.ui.listener.ItemClickListener;

public class GettingStartBinding2 extends GettingStartBinding implements ItemClickListener.ItemClickCallback {
    // view
    public final LinearLayout mboundView0;
    // listeners, numbered by their callback id
    public final View.OnClickListener mcallback1;
    public final View.OnClickListener mcallback2;
    public final View.OnClickListener mcallback3;
    /**
     * setViewModel raises bit 0x1 and the constructor sets bit 0x2; d() acts only on 0x2. The
     * all-ones start value is replaced by 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public GettingStartBinding2(w.m.d bindingComponent,
                                View root) {
        // 5 is one past slot 4, the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, sViewsWithIds));
    }

    private GettingStartBinding2(w.m.d bindingComponent, View root,
                                 Object[] bindings) {
        // tvLets is the only id in sViewsWithIds. Its slot 4 is the AppCompatTextView passed last
        // to the superclass.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.startButton.setTag(null);
        this.loginButton.setTag(null);
        this.signupButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mcallback1 = new ItemClickListener(this, 1);
        mcallback2 = new ItemClickListener(this, 2);
        mcallback3 = new ItemClickListener(this, 3);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final void onItemClick(int callbackSourceId, View view) {
        // The case labels match the ids given to ItemClickListener in the constructor; an unknown
        // id falls through with no effect.
        switch (callbackSourceId) {
            case 1: {
                // viewModel
                GettingStartViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigator
                    Navigator viewModelNavigator = viewModel.navigator;
                    Log.e("xxx", "showPCardConnectingScreen");
                    // The activity comes from navigator.activityRef. When that yields null the tap
                    // ends here and no fragment is built.
                    w.b.c.h activity = viewModelNavigator.activityRef.get();
                    if (activity != null) {
                        // fade the connecting screen in over the main container
                        w.p.c.d0_2 fragmentManager = UiHelpers.getFragmentManager(activity, "activity",
                                "activity.supportFragmentManager");
                        PCardConnectFragment fragment = new PCardConnectFragment();
                        w.p.c.a transaction = UiHelpers.beginTransaction(fragmentManager,
                                "fragmentManager.beginTransaction()");
                        transaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                        // The fragment class's simple name is what goes to addToBackStack, so
                        // repeated taps add entries under the same name.
                        String simpleName = PCardConnectFragment.class.getSimpleName();
                        transaction.addToBackStack(simpleName);
                        transaction.e(R.id.main_container, fragment, null, 1);
                        transaction.i();
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                GettingStartViewModel viewModel = this.viewModel;
                // viewModel.navigator
                Navigator viewModelNavigator = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Unlike case 1, this path makes no activity check and leaves the work to the
                // navigator method.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigator
                    viewModelNavigator = viewModel.navigator;
                    // viewModel.navigator.showBCardVerifyingScreen()
                    viewModelNavigator.showBCardVerifyingScreen();
                }
                break;
            }
            case 3: {
                // viewModel
                GettingStartViewModel viewModel = this.viewModel;
                // viewModel.navigator
                Navigator viewModelNavigator = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigator
                    viewModelNavigator = viewModel.navigator;
                    // viewModel.navigator.showPreparingScreen()
                    viewModelNavigator.showPreparingScreen();
                }
                break;
            }
        }

    }

    /**
     * Reads and clears the flags in one locked step, so bits raised during the listener
     * assignments survive for the next pass. A later setViewModel (0x1) attaches nothing, because
     * the listeners read viewModel when they fire.
     */
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(this.mcallback1);
            this.signupButton.setOnClickListener(this.mcallback3);
            this.startButton.setOnClickListener(this.mcallback2);
        }
    }

    /**
     * True while a bit from the constructor or setViewModel has not yet been cleared by d().
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing observable is tracked, so this always reports false.
     */
    @Override
    public boolean k(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Only stores the view model and raises 0x1; the click cases pick it up on the next tap.
     */
    @Override
    public void setViewModel(GettingStartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(4);
        n();
    }

    /**
     * Maps layout ids to slot indices. It is filled once during class initialization, before any
     * instance reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLets, 4);
    }
}
