/*
 * Abstract data-binding base for a layout with two TextViews, dismiss and postpone buttons, and a
 * LinearLayout container, all held in public final fields. setViewModel is left to subclasses,
 * which decide whether mViewModel gets stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.presentation.jobs.MainScreenListener;

public abstract class BaseTaskComingBinding extends ViewDataBinding {
    public static final int DEFAULT_BINDING_ID;
    public final MaterialButton btnDismiss;
    public final MaterialButton btnPostpone;
    public final LinearLayout laTaskComing;
    /**
     * Written only by subclass setters. TaskComingBinding.setViewModel stores its argument here.
     */
    public MainScreenListener mViewModel;
    public final TextView tvTaskContent;
    public final TextView tvTime;

    static {
        DEFAULT_BINDING_ID = 0;
    }

    public abstract void setViewModel(MainScreenListener mainScreenListener);

    /**
     * TaskComingBinding passes these straight from its bindings array, so this parameter order
     * decides which slot lands in which field. The two TextViews arrive as content then time, and
     * swapping them would still compile.
     */
    public BaseTaskComingBinding(Object obj, View view, int i,
                                 MaterialButton materialButton, MaterialButton materialButton2,
                                 LinearLayout linearLayout, FrameLayout frameLayout,
                                 TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnDismiss = materialButton;
        this.btnPostpone = materialButton2;
        this.laTaskComing = linearLayout;
        this.tvTaskContent = textView;
        this.tvTime = textView2;
    }
}
