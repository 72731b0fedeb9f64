/*
 * Abstract binding base for a card preview pager. It stores the previous and next buttons and the
 * ViewPager passed by a subclass, and declares setViewModel. The public viewModel field starts
 * null and is not assigned by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel;

public abstract class PCardPreviewBinding extends ViewDataBinding {
  public static final int NONE;

  public PCardPreviewViewModel viewModel;

  public final AppCompatButton btnPrev;

  public final AppCompatButton btnNext;

  public final ViewPager viewPager;

  static {
    NONE = 0;
  }

  /**
   * Only btnPrev, btnNext and viewPager are assigned to fields, after ViewDataBinding's
   * constructor runs.
   */
  public PCardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrev, AppCompatButton btnNext, LinearLayout indicatorLayout,
      PageIndicatorView pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(
      PCardPreviewViewModel viewModel);
}
