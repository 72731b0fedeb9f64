/*
 * Concrete binding for a RelativeLayout-rooted layout built on BaseTaskComingBinding. The
 * constructor reads a seven-entry Object[] from ViewDataBinding.j, passes slots 1 to 6 to the
 * base, tags the root view with itself, and sets bit 2. d only clears the flags and setViewModel
 * only stores the listener, so no view here is ever updated from mViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import com.google.android.material.button.MaterialButton;

import app.presentation.jobs.MainScreenListener;

public class TaskComingBinding extends BaseTaskComingBinding {
    /**
     * Ids map to indexes 1 to 6 of the bindings array. Index 0 is read separately as the root
     * RelativeLayout, and the constructor passes 7 as the count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.laTaskComing, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvTaskContent, 4);
        sViewsWithIds.put(R.id.btnDismiss, 5);
        sViewsWithIds.put(R.id.btnPostpone, 6);
    }

    /** Inflates activity_main, the layout this binding belongs to (MainActivity's content). */
    public static TaskComingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public TaskComingBinding(w.m.d bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 7, sViewsWithIds));
    }

    private TaskComingBinding(w.m.d bindingComponent, View rootView, Object[] bindings) {
        // Slots reach the base constructor as 5, 6, 2, 1, 4, 3, so tvTaskContent receives index 4
        // and tvTime index 3, matching the map above.
        super(bindingComponent, rootView, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial state, though d() here clears the flags without testing any
            // bit.
            this.mDirtyFlags = 2;
        }
        n();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void d() {
        // No bit is checked and no view is touched; the pass only resets the flags, so f() reports
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MainScreenListener viewModel) {
        // Only stores the listener: no dirty bit is set and n() is not called, unlike
        // ProfileHeaderBinding.setViewModel.
        this.mViewModel = viewModel;
    }
}
