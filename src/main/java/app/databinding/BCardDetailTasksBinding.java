/*
 * Abstract binding base for the tasks layout of a card detail screen. It keeps final references to
 * its two buttons, avatar image, tasks list, pull-to-refresh container and three text views, and
 * leaves setViewModel to subclasses. A subclass finds the views and hands them to the constructor,
 * which stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel;

public abstract class BCardDetailTasksBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatButton btnTask;

  public final AppCompatButton btnViewMode;

  public final ImageView ivAvatar;

  public final RecyclerView rvTasks;

  public final SwipeRefreshLayout srfTasks;

  public final TextView tvCompanyWebsite;

  public final TextView tvEmployeeName;

  public final TextView tvEmployeeTitle;

  static {
    NONE = 0;
  }

  /**
   * ViewDataBinding's constructor runs first. The eight views then arrive in a fixed order that
   * the subclass's super call must follow. btnTask and btnViewMode are both AppCompatButtons, and
   * the three TextViews share a type, so a swapped argument compiles and binds the wrong view.
   */
  public BCardDetailTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTask, AppCompatButton btnViewMode, ImageView ivAvatar,
      RecyclerView rvTasks, SwipeRefreshLayout srfTasks, TextView tvCompanyWebsite,
      TextView tvEmployeeName, TextView tvEmployeeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTask = btnTask;
    this.btnViewMode = btnViewMode;
    this.ivAvatar = ivAvatar;
    this.rvTasks = rvTasks;
    this.srfTasks = srfTasks;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeTitle = tvEmployeeTitle;
  }

  public abstract void setViewModel(
      BCardDetailTasksViewModel viewModel);
}
