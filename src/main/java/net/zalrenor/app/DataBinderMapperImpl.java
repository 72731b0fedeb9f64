/*
 * Turns a layout resource ID and its inflated root view into the matching ViewDataBinding object
 * for the data binding framework. A static SparseIntArray first maps each of 50 known R.layout IDs
 * to a local code from 1 to 50. getDataBinder then switches on that code, checks that the root
 * view's tag is the exact string expected for that layout, and builds one binding class with the
 * given component and view. An unknown layout ID gives null, while a known layout with a missing
 * or different tag throws. collectDependencies names a single extra mapper, from the androidx base
 * adapters package, as this mapper's dependency.
 */
package net.zalrenor.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import app.ui.helpers.UiHelpers;

import app.databinding.ButtonBindingImpl;
import app.databinding.BCardDetailBindingImpl;
import app.databinding.BCardDetailNotesBindingImpl;
import app.databinding.BCardDetailTasksBindingImpl;
import app.databinding.BCardEditingBindingImpl;
import app.databinding.BCardPreviewBinding2;
import app.databinding.BCardScanningMineBindingImpl;
import app.databinding.BCardScanningOtherBindingImpl;
import app.databinding.BCardTiersEditBindingImpl;
import app.databinding.BCardVerifyingBindingImpl;
import app.databinding.CardConnectBinding;
import app.databinding.CardListBinding;
import app.databinding.CardListBindingImpl;
import app.databinding.ChangePasswordBinding;
import app.databinding.CompaniesBinding;
import app.databinding.CreditPackBindingImpl;
import app.databinding.CreditPurchaseBindingImpl;
import app.databinding.GettingStartBinding2;
import app.databinding.LoginBinding2;
import app.databinding.MyBCardsBindingImpl;
import app.databinding.MyCardsBinding2;
import app.databinding.MyCardsBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingPagerBinding;
import app.databinding.PCardCreatingBinding;
import app.databinding.PCardPreviewBindingImpl;
import app.databinding.PCardUpdatingBinding2;
import app.databinding.PersonalContactDetailTab3BindingImpl;
import app.databinding.PersonalDetailBindingImpl;
import app.databinding.PhotoPreviewBinding2;
import app.databinding.PrivacyBindingImpl;
import app.databinding.ProfileDetailBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.RegisterBinding2;
import app.databinding.ResetPasswordBinding2;
import app.databinding.SetDefaultCardBindingImpl;
import app.databinding.SettingNotificationsBindingImpl;
import app.databinding.SettingPersonalBindingImpl;
import app.databinding.SettingSecurityBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.SuggestionCardBindingImpl;
import app.databinding.TargetsFragmentBindingImpl;
import app.databinding.TaskComingBinding;
import app.databinding.TiersEditBindingImpl;
import app.databinding.TypeSwitchBinding;
import app.databinding.VerifyingBindingImpl;
import app.databinding.WelcomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 50 with no gaps or repeats. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, so every code must stay above zero to be told
   * apart from "not found".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BCARDDETAILMAINFRAGMENT = 2;

  private static final int LAYOUT_BCARDDETAILNOTESFRAGMENT = 3;

  private static final int LAYOUT_BCARDDETAILTASKSFRAGMENT = 4;

  private static final int LAYOUT_BCARDEDITINGFRAGMENT = 5;

  private static final int LAYOUT_BCARDPREVIEWFRAGMENT = 6;

  private static final int LAYOUT_BCARDSCANNINGFRAGMENT = 7;

  private static final int LAYOUT_BCARDSCANNINGOTHERFRAGMENT = 8;

  private static final int LAYOUT_BCARDVERIFYINGFRAGMENT = 9;

  /**
   * Codes follow the order of the puts in the static block, not the spelling of the resource name,
   * so bcard_tiers_edit_fragment gets 10 even though it sorts after b_card_verifying_fragment.
   */
  private static final int LAYOUT_BCARDTIERSEDITFRAGMENT = 10;

  private static final int LAYOUT_BCARDVIEWINGFRAGMENT = 11;

  private static final int LAYOUT_CONFIRMGIVINGFRAGMENT = 12;

  private static final int LAYOUT_CONFIRMINTRODUCINGFRAGMENT = 13;

  private static final int LAYOUT_CREDITFRAGMENT = 14;

  private static final int LAYOUT_EVENTRECEIVERFRAGMENT = 15;

  private static final int LAYOUT_FRAGMENTTAB1 = 16;

  private static final int LAYOUT_FRAGMENTTAB2 = 17;

  private static final int LAYOUT_GETTINGSTARTFRAGMENT = 18;

  private static final int LAYOUT_LOGINFRAGMENT = 19;

  private static final int LAYOUT_MYBCARDSFRAGMENT = 20;

  private static final int LAYOUT_MYCARDSFRAGMENT = 21;

  private static final int LAYOUT_PCARDCONNECTFRAGMENT = 22;

  private static final int LAYOUT_PCARDCREATINGFRAGMENT = 23;

  private static final int LAYOUT_PCARDDETAILTAB1FRAGMENT = 24;

  private static final int LAYOUT_PCARDDETAILTAB2FRAGMENT = 25;

  private static final int LAYOUT_PCARDDETAILTAB3FRAGMENT = 26;

  private static final int LAYOUT_PCARDPREVIEWFRAGMENT = 27;

  private static final int LAYOUT_PCARDUPDATINGFRAGMENT = 28;

  private static final int LAYOUT_PCARDVIEWINGFRAGMENT = 29;

  private static final int LAYOUT_PHOTOPREVIEWFRAGMENT = 30;

  private static final int LAYOUT_PRIVACYFRAGMENT = 31;

  private static final int LAYOUT_PURCHASECOMPANYFRAGMENT = 32;

  private static final int LAYOUT_PURCHASESTOREFRAGMENT = 33;

  private static final int LAYOUT_REGISTERFRAGMENT = 34;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 35;

  private static final int LAYOUT_SELECTCARDTOTOPUPFRAGMENT = 36;

  private static final int LAYOUT_SENDCARDVIAEMAILFRAGMENT = 37;

  private static final int LAYOUT_SENDCARDVIASMSFRAGMENT = 38;

  private static final int LAYOUT_SETDEFAULTCARDFRAGMENT = 39;

  private static final int LAYOUT_SETPASSWORDFRAGMENT = 40;

  private static final int LAYOUT_SETTINGNOTIFICATIONSFRAGMENT = 41;

  private static final int LAYOUT_SETTINGPERSONALFRAGMENT = 42;

  private static final int LAYOUT_SETTINGSECURITYFRAGMENT = 43;

  private static final int LAYOUT_SETTINGSFRAGMENT = 44;

  private static final int LAYOUT_SPLASHFRAGMENT = 45;

  private static final int LAYOUT_TIEREDITASKINGFRAGMENT = 46;

  private static final int LAYOUT_TIERSEDITFRAGMENT = 47;

  private static final int LAYOUT_VERIFYINGFRAGMENT = 48;

  private static final int LAYOUT_VIDEOGUIDEFRAGMENT = 49;

  /**
   * Highest code in use. A new layout needs code 51, a put in the static block and a matching case
   * in getDataBinder; the lookup's capacity of 50 is only an initial size, so it still grows to
   * hold the extra entry.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 50;

  /**
   * Keyed by generated R.layout resource ID and valued by the local codes above. The capacity of
   * 50 matches the 50 puts below, so filling it needs no resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call reads it.
    // Each resource ID is put once; putting the same ID twice would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_detail_main_fragment, LAYOUT_BCARDDETAILMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_detail_notes_fragment, LAYOUT_BCARDDETAILNOTESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_detail_tasks_fragment, LAYOUT_BCARDDETAILTASKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_editing_fragment, LAYOUT_BCARDEDITINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_preview_fragment, LAYOUT_BCARDPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_scanning_fragment, LAYOUT_BCARDSCANNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_scanning_other_fragment, LAYOUT_BCARDSCANNINGOTHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_card_verifying_fragment, LAYOUT_BCARDVERIFYINGFRAGMENT);
    // The resource name here, bcard_tiers_edit_fragment, is also the text the tag check in
    // getDataBinder expects, as layout/bcard_tiers_edit_fragment_0, so the two must change
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bcard_tiers_edit_fragment, LAYOUT_BCARDTIERSEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bcard_viewing_fragment, LAYOUT_BCARDVIEWINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_giving_fragment, LAYOUT_CONFIRMGIVINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_introducing_fragment, LAYOUT_CONFIRMINTRODUCINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_fragment, LAYOUT_CREDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_receiver_fragment, LAYOUT_EVENTRECEIVERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab1, LAYOUT_FRAGMENTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab2, LAYOUT_FRAGMENTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.getting_start_fragment, LAYOUT_GETTINGSTARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_b_cards_fragment, LAYOUT_MYBCARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cards_fragment, LAYOUT_MYCARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_connect_fragment, LAYOUT_PCARDCONNECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_creating_fragment, LAYOUT_PCARDCREATINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_detail_tab1_fragment, LAYOUT_PCARDDETAILTAB1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_detail_tab2_fragment, LAYOUT_PCARDDETAILTAB2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_detail_tab3_fragment, LAYOUT_PCARDDETAILTAB3FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_preview_fragment, LAYOUT_PCARDPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_card_updating_fragment, LAYOUT_PCARDUPDATINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcard_viewing_fragment, LAYOUT_PCARDVIEWINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_preview_fragment, LAYOUT_PHOTOPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_fragment, LAYOUT_PRIVACYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_company_fragment, LAYOUT_PURCHASECOMPANYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_store_fragment, LAYOUT_PURCHASESTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_card_to_topup_fragment, LAYOUT_SELECTCARDTOTOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_card_via_email_fragment, LAYOUT_SENDCARDVIAEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_card_via_sms_fragment, LAYOUT_SENDCARDVIASMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_default_card_fragment, LAYOUT_SETDEFAULTCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password_fragment, LAYOUT_SETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_notifications_fragment, LAYOUT_SETTINGNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_personal_fragment, LAYOUT_SETTINGPERSONALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_security_fragment, LAYOUT_SETTINGSECURITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tier_edit_asking_fragment, LAYOUT_TIEREDITASKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiers_edit_fragment, LAYOUT_TIERSEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verifying_fragment, LAYOUT_VERIFYINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_guide_fragment, LAYOUT_VIDEOGUIDEFRAGMENT);
    // Last entry, code 50. Every code put here needs a case in the switch of getDataBinder; a
    // mapped code without a case would leave the switch and reach the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource ID, for example any layout not put in the static block, yields 0 here,
    // so the check below fails and control goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so views of unmapped layouts may carry any tag or
      // none. The view must be non-null here, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      // A missing tag on a mapped layout fails before the switch with a plain RuntimeException,
      // not the per-layout IllegalArgumentException thrown inside each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control leaves the switch only for a
      // code with no case, which none of the 50 puts in the static block produce.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a tag that is not a String, such as an Integer,
          // never matches and reaches the throw. Example: layoutId R.layout.activity_main gives
          // code 1, and a tag of layout/activity_main_0 returns a new TaskComingBinding.
          if ("layout/activity_main_0".equals(tag)) {
            return new TaskComingBinding(component, view);
          }
          // The message is built by UiHelpers.concatObject from the layout text and the received
          // tag, so a tag such as layout/activity_main_1 would appear in the exception text.
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BCARDDETAILMAINFRAGMENT: {
          if ("layout/b_card_detail_main_fragment_0".equals(tag)) {
            return new BCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_detail_main_fragment is invalid. Received: ", tag));
        }
        // Code 3. The three b_card_detail layouts each have their own case and binding class, so a
        // tag for one of them never builds another's binding even though the names are close.
        case  LAYOUT_BCARDDETAILNOTESFRAGMENT: {
          if ("layout/b_card_detail_notes_fragment_0".equals(tag)) {
            return new BCardDetailNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_detail_notes_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BCARDDETAILTASKSFRAGMENT: {
          if ("layout/b_card_detail_tasks_fragment_0".equals(tag)) {
            return new BCardDetailTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_detail_tasks_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BCARDEDITINGFRAGMENT: {
          if ("layout/b_card_editing_fragment_0".equals(tag)) {
            return new BCardEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_editing_fragment is invalid. Received: ", tag));
        }
        // Code 6, from R.layout.b_card_preview_fragment. The matching tag builds
        // BCardPreviewBinding2, whose name is not derived from the layout name, so the binding for
        // a layout can only be found by reading its case.
        case  LAYOUT_BCARDPREVIEWFRAGMENT: {
          if ("layout/b_card_preview_fragment_0".equals(tag)) {
            return new BCardPreviewBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_preview_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BCARDSCANNINGFRAGMENT: {
          if ("layout/b_card_scanning_fragment_0".equals(tag)) {
            return new BCardScanningMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_scanning_fragment is invalid. Received: ", tag));
        }
        // Code 8. Both scanning layouts use the same pattern but separate tags, so a view tagged
        // layout/b_card_scanning_fragment_0 passed with this layout's ID still throws here rather
        // than building the other binding.
        case  LAYOUT_BCARDSCANNINGOTHERFRAGMENT: {
          if ("layout/b_card_scanning_other_fragment_0".equals(tag)) {
            return new BCardScanningOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_scanning_other_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BCARDVERIFYINGFRAGMENT: {
          if ("layout/b_card_verifying_fragment_0".equals(tag)) {
            return new BCardVerifyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for b_card_verifying_fragment is invalid. Received: ", tag));
        }
        // Code 10. The tag text drops the underscore after b, matching the resource name
        // bcard_tiers_edit_fragment rather than the constant's spelling.
        case  LAYOUT_BCARDTIERSEDITFRAGMENT: {
          if ("layout/bcard_tiers_edit_fragment_0".equals(tag)) {
            return new BCardTiersEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for bcard_tiers_edit_fragment is invalid. Received: ", tag));
        }
        // Code 11. The binding class is fixed per case; this layout builds an
        // OnboardingBindingImpl, so changing which binding a layout gets means editing only this
        // case.
        case  LAYOUT_BCARDVIEWINGFRAGMENT: {
          if ("layout/bcard_viewing_fragment_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for bcard_viewing_fragment is invalid. Received: ", tag));
        }
        // Code 12, from R.layout.confirm_giving_fragment; the matching tag builds MyCardsBinding2.
        case  LAYOUT_CONFIRMGIVINGFRAGMENT: {
          if ("layout/confirm_giving_fragment_0".equals(tag)) {
            return new MyCardsBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for confirm_giving_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CONFIRMINTRODUCINGFRAGMENT: {
          if ("layout/confirm_introducing_fragment_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for confirm_introducing_fragment is invalid. Received: ", tag));
        }
        // Code 14, from R.layout.credit_fragment. CardListBinding is built here, while
        // send_card_via_sms_fragment builds the separate CardListBindingImpl, so the two names
        // lead to two distinct classes.
        case  LAYOUT_CREDITFRAGMENT: {
          if ("layout/credit_fragment_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for credit_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_EVENTRECEIVERFRAGMENT: {
          if ("layout/event_receiver_fragment_0".equals(tag)) {
            return new SuggestionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for event_receiver_fragment is invalid. Received: ", tag));
        }
        // Codes 16 and 17 cover fragment_tab1 and fragment_tab2. Their tags differ only in the
        // digit, so a tab view inflated with the other tab's ID throws.
        case  LAYOUT_FRAGMENTTAB1: {
          if ("layout/fragment_tab1_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_tab1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTAB2: {
          if ("layout/fragment_tab2_0".equals(tag)) {
            return new ProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for fragment_tab2 is invalid. Received: ", tag));
        }
        case  LAYOUT_GETTINGSTARTFRAGMENT: {
          if ("layout/getting_start_fragment_0".equals(tag)) {
            return new GettingStartBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for getting_start_fragment is invalid. Received: ", tag));
        }
        // Code 19. Like every case, the tag has the suffix _0 after the layout name; any other
        // suffix fails equals and throws.
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for login_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYBCARDSFRAGMENT: {
          if ("layout/my_b_cards_fragment_0".equals(tag)) {
            return new MyBCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for my_b_cards_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYCARDSFRAGMENT: {
          if ("layout/my_cards_fragment_0".equals(tag)) {
            return new MyCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for my_cards_fragment is invalid. Received: ", tag));
        }
        // Code 22, from R.layout.p_card_connect_fragment; the matching tag builds
        // CardConnectBinding.
        case  LAYOUT_PCARDCONNECTFRAGMENT: {
          if ("layout/p_card_connect_fragment_0".equals(tag)) {
            return new CardConnectBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_connect_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PCARDCREATINGFRAGMENT: {
          if ("layout/p_card_creating_fragment_0".equals(tag)) {
            return new PCardCreatingBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_creating_fragment is invalid. Received: ", tag));
        }
        // Codes 24 to 26 cover the three p_card_detail tab layouts, each with its own tag and its
        // own binding class.
        case  LAYOUT_PCARDDETAILTAB1FRAGMENT: {
          if ("layout/p_card_detail_tab1_fragment_0".equals(tag)) {
            return new ProfileHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_detail_tab1_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PCARDDETAILTAB2FRAGMENT: {
          if ("layout/p_card_detail_tab2_fragment_0".equals(tag)) {
            return new PersonalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_detail_tab2_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PCARDDETAILTAB3FRAGMENT: {
          if ("layout/p_card_detail_tab3_fragment_0".equals(tag)) {
            return new PersonalContactDetailTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_detail_tab3_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PCARDPREVIEWFRAGMENT: {
          if ("layout/p_card_preview_fragment_0".equals(tag)) {
            return new PCardPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_preview_fragment is invalid. Received: ", tag));
        }
        // Code 28; the matching tag builds PCardUpdatingBinding2.
        case  LAYOUT_PCARDUPDATINGFRAGMENT: {
          if ("layout/p_card_updating_fragment_0".equals(tag)) {
            return new PCardUpdatingBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for p_card_updating_fragment is invalid. Received: ", tag));
        }
        // Code 29. Tag text uses pcard without an underscore, matching
        // R.layout.pcard_viewing_fragment in the static block.
        case  LAYOUT_PCARDVIEWINGFRAGMENT: {
          if ("layout/pcard_viewing_fragment_0".equals(tag)) {
            return new OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for pcard_viewing_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPREVIEWFRAGMENT: {
          if ("layout/photo_preview_fragment_0".equals(tag)) {
            return new PhotoPreviewBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for photo_preview_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PRIVACYFRAGMENT: {
          if ("layout/privacy_fragment_0".equals(tag)) {
            return new PrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for privacy_fragment is invalid. Received: ", tag));
        }
        // Codes 32 and 33 cover the two purchase layouts; company builds CreditPurchaseBindingImpl
        // and store builds CreditPackBindingImpl.
        case  LAYOUT_PURCHASECOMPANYFRAGMENT: {
          if ("layout/purchase_company_fragment_0".equals(tag)) {
            return new CreditPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for purchase_company_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PURCHASESTOREFRAGMENT: {
          if ("layout/purchase_store_fragment_0".equals(tag)) {
            return new CreditPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for purchase_store_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for register_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if ("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordBinding2(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for reset_password_fragment is invalid. Received: ", tag));
        }
        // Code 36, from R.layout.select_card_to_topup_fragment; the matching tag builds
        // CompaniesBinding.
        case  LAYOUT_SELECTCARDTOTOPUPFRAGMENT: {
          if ("layout/select_card_to_topup_fragment_0".equals(tag)) {
            return new CompaniesBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for select_card_to_topup_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SENDCARDVIAEMAILFRAGMENT: {
          if ("layout/send_card_via_email_fragment_0".equals(tag)) {
            return new TargetsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for send_card_via_email_fragment is invalid. Received: ", tag));
        }
        // Code 38. Example: layoutId R.layout.send_card_via_sms_fragment maps to 38; a tag of
        // layout/send_card_via_sms_fragment_0 returns a CardListBindingImpl, while a null tag has
        // already thrown before the switch.
        case  LAYOUT_SENDCARDVIASMSFRAGMENT: {
          if ("layout/send_card_via_sms_fragment_0".equals(tag)) {
            return new CardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for send_card_via_sms_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SETDEFAULTCARDFRAGMENT: {
          if ("layout/set_default_card_fragment_0".equals(tag)) {
            return new SetDefaultCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for set_default_card_fragment is invalid. Received: ", tag));
        }
        // Code 40, from R.layout.set_password_fragment; the matching tag builds
        // ChangePasswordBinding.
        case  LAYOUT_SETPASSWORDFRAGMENT: {
          if ("layout/set_password_fragment_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for set_password_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGNOTIFICATIONSFRAGMENT: {
          if ("layout/setting_notifications_fragment_0".equals(tag)) {
            return new SettingNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for setting_notifications_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGPERSONALFRAGMENT: {
          if ("layout/setting_personal_fragment_0".equals(tag)) {
            return new SettingPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for setting_personal_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSECURITYFRAGMENT: {
          if ("layout/setting_security_fragment_0".equals(tag)) {
            return new SettingSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for setting_security_fragment is invalid. Received: ", tag));
        }
        // Code 44. settings_fragment and the three setting_ layouts above are separate entries;
        // the plural s is part of the tag, so layout/setting_fragment_0 would not match here.
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for settings_fragment is invalid. Received: ", tag));
        }
        // Code 45, from R.layout.splash_fragment; the matching tag builds SimpleBindingImpl.
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for splash_fragment is invalid. Received: ", tag));
        }
        // Code 46, from R.layout.tier_edit_asking_fragment; the matching tag builds
        // ButtonBindingImpl.
        case  LAYOUT_TIEREDITASKINGFRAGMENT: {
          if ("layout/tier_edit_asking_fragment_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for tier_edit_asking_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_TIERSEDITFRAGMENT: {
          if ("layout/tiers_edit_fragment_0".equals(tag)) {
            return new TiersEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for tiers_edit_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_VERIFYINGFRAGMENT: {
          if ("layout/verifying_fragment_0".equals(tag)) {
            return new VerifyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for verifying_fragment is invalid. Received: ", tag));
        }
        // Code 49, from R.layout.video_guide_fragment; the matching tag builds TypeSwitchBinding.
        case  LAYOUT_VIDEOGUIDEFRAGMENT: {
          if ("layout/video_guide_fragment_0".equals(tag)) {
            return new TypeSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for video_guide_fragment is invalid. Received: ", tag));
        }
        // Code 50, the last case; adding a layout means adding a case after this one with the next
        // code.
        case  LAYOUT_WELCOMEFRAGMENT: {
          if ("layout/welcome_fragment_0".equals(tag)) {
            return new WelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UiHelpers.concatObject("The tag for welcome_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout ID with no entry in the static
    // block.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unmapped ID gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views after index 0 are not looked at here.
      final Object tag = views[0].getTag();
      // For a mapped layout, a first view without a tag throws RuntimeException; with a tag
      // present, or for an unmapped layout, control goes on to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
