/*
 * Abstract binding base for the notes layout of a card detail screen. It keeps final references to
 * the layout's button, avatar image, notes list, pull-to-refresh container and three text views,
 * and leaves setViewModel to subclasses. A subclass looks the views up and passes them to the
 * constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zalrenor.app.presentation.cards.bcard.detail.notes.BCardDetailNotesViewModel;

public abstract class BCardDetailNotesBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatButton btnNotes;

  public final ImageView ivAvatar;

  public final RecyclerView rvNotes;

  public final SwipeRefreshLayout srfNotes;

  public final TextView tvCompanyWebsite;

  public final TextView tvEmployeeName;

  public final TextView tvEmployeeTitle;

  static {
    NONE = 0;
  }

  /**
   * ViewDataBinding's constructor runs first with the binding component, root and local field
   * count. The view arguments follow in a fixed order that a subclass's super call must match.
   * Three TextViews sit side by side, so a swap among them would still compile.
   */
  public BCardDetailNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNotes, ImageView ivAvatar, RecyclerView rvNotes,
      SwipeRefreshLayout srfNotes, TextView tvCompanyWebsite, TextView tvEmployeeName,
      TextView tvEmployeeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotes = btnNotes;
    this.ivAvatar = ivAvatar;
    this.rvNotes = rvNotes;
    this.srfNotes = srfNotes;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeTitle = tvEmployeeTitle;
  }

  public abstract void setViewModel(
      BCardDetailNotesViewModel viewModel);
}
