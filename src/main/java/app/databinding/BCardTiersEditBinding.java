/*
 * Declares the binding for a tier-edit screen: eighteen check boxes, one for each of the Address,
 * Did, Email, Linkedin, Mobile and Website options in each of three tiers, plus a TierSaveListener
 * presenter. The constructor only stores the views it is given. BCardTiersEditBindingImpl decides
 * which inflated view fills each slot, and it implements the two setters that pass the listener
 * and the view model in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.cards.bcard.tieredit.TierSaveListener;
import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel;

public abstract class BCardTiersEditBinding extends ViewDataBinding {
   /**
    * Each field follows the pattern tier number plus option kind, and each is final, assigned once
    * from the matching constructor argument.
    */
   public final AppCompatCheckBox tier1AddressOption;
   public final AppCompatCheckBox tier1DidOption;
   public final AppCompatCheckBox tier1EmailOption;
   public final AppCompatCheckBox tier1LinkedinOption;
   public final AppCompatCheckBox tier1MobileOption;
   public final AppCompatCheckBox tier1WebsiteOption;
   public final AppCompatCheckBox tier2AddressOption;
   public final AppCompatCheckBox tier2DidOption;
   public final AppCompatCheckBox tier2EmailOption;
   public final AppCompatCheckBox tier2LinkedinOption;
   public final AppCompatCheckBox tier2MobileOption;
   public final AppCompatCheckBox tier2WebsiteOption;
   public final AppCompatCheckBox tier3AddressOption;
   public final AppCompatCheckBox tier3DidOption;
   public final AppCompatCheckBox tier3EmailOption;
   public final AppCompatCheckBox tier3LinkedinOption;
   public final AppCompatCheckBox tier3MobileOption;
   public final AppCompatCheckBox tier3WebsiteOption;
   public static final int defaultIndex = 0;
   /**
    * This field is public and mutable. setPresenter in BCardTiersEditBindingImpl assigns it, and
    * that class reads it directly on every save click.
    */
   public TierSaveListener presenter;

   /**
    * Arguments must come in field order: tier 1's six options, then tier 2's, then tier 3's, each
    * in Address, Did, Email, Linkedin, Mobile, Website order. All eighteen share one type, so
    * swapped arguments would not be caught by type checks. fieldCount goes straight to the
    * superclass.
    */
   public BCardTiersEditBinding(Object bindingComponent, View root, int fieldCount, AppCompatCheckBox tier1AddressOption, AppCompatCheckBox tier1DidOption, AppCompatCheckBox tier1EmailOption, AppCompatCheckBox tier1LinkedinOption, AppCompatCheckBox tier1MobileOption, AppCompatCheckBox tier1WebsiteOption, AppCompatCheckBox tier2AddressOption, AppCompatCheckBox tier2DidOption, AppCompatCheckBox tier2EmailOption, AppCompatCheckBox tier2LinkedinOption, AppCompatCheckBox tier2MobileOption, AppCompatCheckBox tier2WebsiteOption, AppCompatCheckBox tier3AddressOption, AppCompatCheckBox tier3DidOption, AppCompatCheckBox tier3EmailOption, AppCompatCheckBox tier3LinkedinOption, AppCompatCheckBox tier3MobileOption, AppCompatCheckBox tier3WebsiteOption) {
      super(bindingComponent, root, fieldCount);
      this.tier1AddressOption = tier1AddressOption;
      this.tier1DidOption = tier1DidOption;
      this.tier1EmailOption = tier1EmailOption;
      this.tier1LinkedinOption = tier1LinkedinOption;
      this.tier1MobileOption = tier1MobileOption;
      this.tier1WebsiteOption = tier1WebsiteOption;
      this.tier2AddressOption = tier2AddressOption;
      this.tier2DidOption = tier2DidOption;
      this.tier2EmailOption = tier2EmailOption;
      this.tier2LinkedinOption = tier2LinkedinOption;
      this.tier2MobileOption = tier2MobileOption;
      this.tier2WebsiteOption = tier2WebsiteOption;
      this.tier3AddressOption = tier3AddressOption;
      this.tier3DidOption = tier3DidOption;
      this.tier3EmailOption = tier3EmailOption;
      this.tier3LinkedinOption = tier3LinkedinOption;
      this.tier3MobileOption = tier3MobileOption;
      this.tier3WebsiteOption = tier3WebsiteOption;
   }

   public abstract void setViewModel(BCardTiersEditViewModel viewModel);

   /**
    * BCardTiersEditBindingImpl stores the listener in presenter, marks bit 2 of its flags under
    * the lock, and then calls b(1) and n().
    */
   public abstract void setPresenter(TierSaveListener presenter);
}
