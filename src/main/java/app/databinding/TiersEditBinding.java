/*
 * Abstract base holding eighteen tier check boxes for a tier editing layout and a public
 * CancelListener field. A subclass hands the boxes to the constructor in number order, and the
 * constructor stores each in the field with the same number; nothing here reads, checks or
 * unchecks them. Subclasses also implement two setters, one taking a CancelListener and one a
 * TiersEditViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.cards.tieredit.CancelListener;

import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel;

public abstract class TiersEditBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatCheckBox tierCheckBox01;
  @NonNull
  public final AppCompatCheckBox tierCheckBox02;
  @NonNull
  public final AppCompatCheckBox tierCheckBox03;
  @NonNull
  public final AppCompatCheckBox tierCheckBox04;
  @NonNull
  public final AppCompatCheckBox tierCheckBox05;
  @NonNull
  public final AppCompatCheckBox tierCheckBox06;
  @NonNull
  public final AppCompatCheckBox tierCheckBox07;
  @NonNull
  public final AppCompatCheckBox tierCheckBox08;
  @NonNull
  public final AppCompatCheckBox tierCheckBox09;
  @NonNull
  public final AppCompatCheckBox tierCheckBox10;
  @NonNull
  public final AppCompatCheckBox tierCheckBox11;
  @NonNull
  public final AppCompatCheckBox tierCheckBox12;
  @NonNull
  public final AppCompatCheckBox tierCheckBox13;
  @NonNull
  public final AppCompatCheckBox tierCheckBox14;
  @NonNull
  public final AppCompatCheckBox tierCheckBox15;
  @NonNull
  public final AppCompatCheckBox tierCheckBox16;
  @NonNull
  public final AppCompatCheckBox tierCheckBox17;
  @NonNull
  public final AppCompatCheckBox tierCheckBox18;
  /**
   * Same type as the parameter of setTiersEditState, even though that parameter is named
   * viewModel; this class never assigns the field.
   */
  public CancelListener viewModelBinding;

  static {
    // Set in a static block rather than in the declaration, so DEFAULT_VALUE is not a compile-time
    // constant and other classes read it from this class at run time.
    DEFAULT_VALUE = 0;
  }

  /**
   * All eighteen parameters share one type, so a subclass that passes two boxes swapped still
   * compiles and each box ends up under the other's number.
   */
  public TiersEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox tierCheckBox01, AppCompatCheckBox tierCheckBox02,
      AppCompatCheckBox tierCheckBox03, AppCompatCheckBox tierCheckBox04,
      AppCompatCheckBox tierCheckBox05, AppCompatCheckBox tierCheckBox06,
      AppCompatCheckBox tierCheckBox07, AppCompatCheckBox tierCheckBox08,
      AppCompatCheckBox tierCheckBox09, AppCompatCheckBox tierCheckBox10,
      AppCompatCheckBox tierCheckBox11, AppCompatCheckBox tierCheckBox12,
      AppCompatCheckBox tierCheckBox13, AppCompatCheckBox tierCheckBox14,
      AppCompatCheckBox tierCheckBox15, AppCompatCheckBox tierCheckBox16,
      AppCompatCheckBox tierCheckBox17, AppCompatCheckBox tierCheckBox18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tierCheckBox01 = tierCheckBox01;
    this.tierCheckBox02 = tierCheckBox02;
    this.tierCheckBox03 = tierCheckBox03;
    this.tierCheckBox04 = tierCheckBox04;
    this.tierCheckBox05 = tierCheckBox05;
    this.tierCheckBox06 = tierCheckBox06;
    this.tierCheckBox07 = tierCheckBox07;
    this.tierCheckBox08 = tierCheckBox08;
    this.tierCheckBox09 = tierCheckBox09;
    this.tierCheckBox10 = tierCheckBox10;
    this.tierCheckBox11 = tierCheckBox11;
    this.tierCheckBox12 = tierCheckBox12;
    this.tierCheckBox13 = tierCheckBox13;
    this.tierCheckBox14 = tierCheckBox14;
    this.tierCheckBox15 = tierCheckBox15;
    this.tierCheckBox16 = tierCheckBox16;
    this.tierCheckBox17 = tierCheckBox17;
    this.tierCheckBox18 = tierCheckBox18;
  }

  public abstract void setTiersEditState(@Nullable CancelListener viewModel);

  public abstract void setTiersViewModel(@Nullable TiersEditViewModel tiersViewModel);
}
