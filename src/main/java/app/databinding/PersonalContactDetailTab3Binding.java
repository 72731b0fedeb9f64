/*
 * Abstract binding base for the third tab of a personal contact detail screen. It keeps the notes
 * and tasks headers, their two lists and their two refresh containers, plus a public
 * DialogCallback field. It declares setters for a view model and for that callback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presentation.pcard.detail.tab3.coroutines.DialogCallback;

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;

public abstract class PersonalContactDetailTab3Binding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Starts null. In the subclass it is assigned by setActions and read on each header tap.
   */
  public DialogCallback actions;

  public final TextView tvNotes;

  public final TextView tvTasks;

  public final RecyclerView rvNotes;

  public final RecyclerView rvTasks;

  public final SwipeRefreshLayout srfNotes;

  public final SwipeRefreshLayout srfTasks;

  static {
    NONE = 0;
  }

  /**
   * Each list has its own refresh container. rvNotes/rvTasks and srfNotes/srfTasks share types
   * pairwise, so the subclass must pass them in this exact order.
   */
  public PersonalContactDetailTab3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNotes, TextView tvTasks, ImageView ivBackground,
      RecyclerView rvNotes, RecyclerView rvTasks, SwipeRefreshLayout srfNotes,
      SwipeRefreshLayout srfTasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotes = tvNotes;
    this.tvTasks = tvTasks;
    this.rvNotes = rvNotes;
    this.rvTasks = rvTasks;
    this.srfNotes = srfNotes;
    this.srfTasks = srfTasks;
  }

  public abstract void setViewModel(
      PersonalContactDetailTab3ViewModel viewModel);

  public abstract void setActions(DialogCallback actions);
}
