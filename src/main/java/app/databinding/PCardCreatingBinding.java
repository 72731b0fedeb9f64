/*
 * Binds a card-creation form's twelve edit texts and eleven click listeners to a
 * PCardCreatingViewModel's card and a PCardCreatingCallbacks handler. Setters record what changed
 * as bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the card's string properties and hands each value, paired with its edit text, to e_2.T.
 * The first pass also attaches every listener. Each text listener writes its field back into the
 * card property paired with it. Every click ends in onItemClick, which branches on the numeric id
 * that the constructor gave that view's ItemClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

import app.pcard.creating.PCardCreatingCallbacks;
import app.ui.listener.ItemClickListener;

/**
 * The views used here, such as btnBack and etName, and the fields mViewModel and mCardState are
 * inherited from CreatePCardBinding and filled through the super constructor call. Implementing
 * ItemClickCallback lets the single onItemClick method serve all eleven ItemClickListener
 * instances.
 */
public class PCardCreatingBinding extends CreatePCardBinding
  implements ItemClickListener.ItemClickCallback {

/**
 * Pending-change bits: 0x1 means the callbacks object was replaced, 0x2 means the view model was
 * replaced, and 0x4 marks the first pass that attaches listeners. The initial -1 sets every bit,
 * but the constructor body overwrites it with 0x4 before its first requestRebind.
 */
public long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    // The pending bits are copied and reset inside one synchronized block, so a setter that runs
    // during this pass adds its bit for the next pass instead of having it cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Every card value starts as null and stays null when the view model or its card is null; in
    // that case null is what reaches each edit text below.
    java.lang.String viewModelCardTag3 = null;
    PCardCreatingViewModel viewModel = mViewModel;
    java.lang.String viewModelCardTag2 = null;
    java.lang.String viewModelCardOthers = null;
    java.lang.String viewModelCardName = null;
    java.lang.String viewModelCardAboutMe = null;
    java.lang.String viewModelCardInstagram = null;
    java.lang.String viewModelCardTwitter = null;
    java.lang.String viewModelCardEmail = null;
    java.lang.String viewModelCardTag1 = null;
    java.lang.String viewModelCardFacebook = null;
    java.lang.String viewModelCardMobile = null;
    CardData viewModelCard = null;
    java.lang.String viewModelCardLinkedin = null;

    // The mask 0x6 covers the view-model bit and the first-pass bit. For example, after
    // setViewModel alone the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the card is read. A
    // snapshot of only 0x1 (new callbacks) skips this step, because clicks read mCardState when
    // they happen.
    if ((dirtyFlags & 0x6L) != 0) {

                // viewModel is the local copy taken at the top of the method, so the whole pass
                // works from one view model even if setViewModel runs meanwhile.
                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.card;
                }

                // All twelve getters sit behind one null check, so the values either all come from
                // the same CardData or all stay null.
                if (viewModelCard != null) {
                    // read viewModel.card.facebook
                    viewModelCardFacebook = viewModelCard.getFacebook();
                    // read viewModel.card.email
                    viewModelCardEmail = viewModelCard.getEmail();
                    // read viewModel.card.mobile
                    viewModelCardMobile = viewModelCard.getMobile();
                    // read viewModel.card.tag2
                    viewModelCardTag2 = viewModelCard.getTag2();
                    // read viewModel.card.aboutMe
                    viewModelCardAboutMe = viewModelCard.getAboutMe();
                    // read viewModel.card.twitter
                    viewModelCardTwitter = viewModelCard.getTwitter();
                    // read viewModel.card.others
                    viewModelCardOthers = viewModelCard.getOthers();
                    // read viewModel.card.linkedin
                    viewModelCardLinkedin = viewModelCard.getLinkedin();
                    // read viewModel.card.instagram
                    viewModelCardInstagram = viewModelCard.getInstagram();
                    // read viewModel.card.tag1
                    viewModelCardTag1 = viewModelCard.getTag1();
                    // read viewModel.card.tag3
                    viewModelCardTag3 = viewModelCard.getTag3();
                    // read viewModel.card.name
                    viewModelCardName = viewModelCard.getName();
                }
    }
    // Only the constructor sets bit 0x4, and neither setter does, so in this class the listeners
    // are attached once, on the first pass.
    if ((dirtyFlags & 0x4L) != 0) {
        // Each of these listeners is an ItemClickListener built in the constructor with its own
        // id, so a click on any of these views ends in onItemClick with that id.
        this.btnBack.setOnClickListener(btnBackClickListener);
        this.btnNext.setOnClickListener(btnNextClickListener);
        this.btnSave.setOnClickListener(btnSaveClickListener);
        this.btnCancel.setOnClickListener(btnCancelClickListener);
        this.btnAddPhone.setOnClickListener(btnAddPhoneClickListener);
        this.btnAddEmail.setOnClickListener(btnAddEmailClickListener);
        this.btnAddLink.setOnClickListener(btnAddLinkClickListener);
        this.tvTitle.setOnClickListener(tvTitleClickListener);
        this.btnSubmit.setOnClickListener(btnSubmitClickListener);
        // Each edit text is handed to e_2.V together with the text listener named after it; that
        // listener is the only route by which its edits reach the card.
        w.j.b.e_2.V(this.etName, null, null, null, etNameTextListener);
        w.j.b.e_2.V(this.etJobTitle, null, null, null, etJobTitleTextListener);
        w.j.b.e_2.V(this.etCompany, null, null, null, etCompanyTextListener);
        w.j.b.e_2.V(this.etEmail, null, null, null, etEmailTextListener);
        w.j.b.e_2.V(this.etPhone, null, null, null, etPhoneTextListener);
        w.j.b.e_2.V(this.etWebsite, null, null, null, etWebsiteTextListener);
        w.j.b.e_2.V(this.etAddress, null, null, null, etAddressTextListener);
        w.j.b.e_2.V(this.etFacebook, null, null, null, etFacebookTextListener);
        w.j.b.e_2.V(this.etTwitter, null, null, null, etTwitterTextListener);
        w.j.b.e_2.V(this.etInstagram, null, null, null, etInstagramTextListener);
        w.j.b.e_2.V(this.etLinkedin, null, null, null, etLinkedinTextListener);
        w.j.b.e_2.V(this.etNote, null, null, null, etNoteTextListener);
        // saveButton and cancelButton are declared in this class rather than inherited; their
        // listeners carry ids 9 and 10.
        this.saveButton.setOnClickListener(saveButtonClickListener);
        this.cancelButton.setOnClickListener(cancelButtonClickListener);
    }
    // Uses the same 0x6 test as the read step, so the values passed here are exactly the ones just
    // read, nulls included.
    if ((dirtyFlags & 0x6L) != 0) {
        // Each edit text receives the card property that its own text listener later writes back
        // to; for example, etName gets aboutMe here and etNameTextListener calls setAboutMe. The
        // pairs here and in the listeners must change together, or typed text lands in a different
        // property from the one shown.
        w.j.b.e_2.T(this.etName, viewModelCardAboutMe);
        w.j.b.e_2.T(this.etJobTitle, viewModelCardEmail);
        w.j.b.e_2.T(this.etCompany, viewModelCardFacebook);
        w.j.b.e_2.T(this.etEmail, viewModelCardInstagram);
        w.j.b.e_2.T(this.etPhone, viewModelCardLinkedin);
        w.j.b.e_2.T(this.etWebsite, viewModelCardName);
        w.j.b.e_2.T(this.etAddress, viewModelCardOthers);
        w.j.b.e_2.T(this.etFacebook, viewModelCardMobile);
        w.j.b.e_2.T(this.etTwitter, viewModelCardTag1);
        w.j.b.e_2.T(this.etInstagram, viewModelCardTag2);
        w.j.b.e_2.T(this.etLinkedin, viewModelCardTag3);
        w.j.b.e_2.T(this.etNote, viewModelCardTwitter);
    }
  }
  // Inverse bindings: copy the edited text back into viewModel.card
  public w.m.f_2 etNameTextListener = new w.m.f_2() {
    // Takes etName's content through e_2.G and stores it on the current card. Nothing here touches
    // dirtyFlags, so an edit triggers no executeBindings pass. If the view model or its card is
    // null, the edit is not stored anywhere.
    @Override
    public void a() {
      // Inverse of viewModel.card.aboutMe
      //         is viewModel.card.setAboutMe(text)
      java.lang.String text = w.j.b.e_2.G(etName);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      // Both checks are needed because the view model and its card are read fresh on every edit,
      // and either may still be unset, for example before setViewModel has run.
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          // card is looked up at edit time, not taken from the last binding pass, so the text goes
          // into whatever CardData the view model holds now.
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setAboutMe(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etJobTitle; the property written is the one handed to
   * etJobTitle in executeBindings, and the edit is dropped while view model or card is null.
   */
  public w.m.f_2 etJobTitleTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.email
      //         is viewModel.card.setEmail(text)
      java.lang.String text = w.j.b.e_2.G(etJobTitle);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setEmail(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etCompany; it writes back the property executeBindings
   * gave etCompany.
   */
  public w.m.f_2 etCompanyTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.facebook
      //         is viewModel.card.setFacebook(text)
      java.lang.String text = w.j.b.e_2.G(etCompany);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setFacebook(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etEmail; it writes back the property executeBindings
   * gave etEmail.
   */
  public w.m.f_2 etEmailTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.instagram
      //         is viewModel.card.setInstagram(text)
      java.lang.String text = w.j.b.e_2.G(etEmail);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setInstagram(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etPhone; it writes back the property executeBindings
   * gave etPhone.
   */
  public w.m.f_2 etPhoneTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.linkedin
      //         is viewModel.card.setLinkedin(text)
      java.lang.String text = w.j.b.e_2.G(etPhone);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setLinkedin(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etWebsite; it writes back the property executeBindings
   * gave etWebsite.
   */
  public w.m.f_2 etWebsiteTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.name
      //         is viewModel.card.setName(text)
      java.lang.String text = w.j.b.e_2.G(etWebsite);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setName(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etAddress; it writes back the property executeBindings
   * gave etAddress.
   */
  public w.m.f_2 etAddressTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.others
      //         is viewModel.card.setOthers(text)
      java.lang.String text = w.j.b.e_2.G(etAddress);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setOthers(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etFacebook; it writes back the property executeBindings
   * gave etFacebook.
   */
  public w.m.f_2 etFacebookTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.mobile
      //         is viewModel.card.setMobile(text)
      java.lang.String text = w.j.b.e_2.G(etFacebook);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setMobile(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etTwitter; it writes back the property executeBindings
   * gave etTwitter.
   */
  public w.m.f_2 etTwitterTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.tag1
      //         is viewModel.card.setTag1(text)
      java.lang.String text = w.j.b.e_2.G(etTwitter);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setTag1(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etInstagram; it writes back the property executeBindings
   * gave etInstagram.
   */
  public w.m.f_2 etInstagramTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.tag2
      //         is viewModel.card.setTag2(text)
      java.lang.String text = w.j.b.e_2.G(etInstagram);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setTag2(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etLinkedin; it writes back the property executeBindings
   * gave etLinkedin.
   */
  public w.m.f_2 etLinkedinTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.tag3
      //         is viewModel.card.setTag3(text)
      java.lang.String text = w.j.b.e_2.G(etLinkedin);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setTag3(text);
          }
      }
    }
  };
  /**
   * Same shape as etNameTextListener, for etNote; it writes back the property executeBindings gave
   * etNote.
   */
  public w.m.f_2 etNoteTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.card.twitter
      //         is viewModel.card.setTwitter(text)
      java.lang.String text = w.j.b.e_2.G(etNote);
      // localize variables for thread safety
      PCardCreatingViewModel viewModel = mViewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          CardData viewModelCard = viewModel.card;
          boolean viewModelCardNotNull = (viewModelCard) != (null);
          if (viewModelCardNotNull) {
              viewModelCard.setTwitter(text);
          }
      }
    }
  };
  /**
   * Maps view ids to slots of the bindings array. Here R.id.ccp is put in slot 24, the last index
   * of the 25-slot array, and the private constructor casts that slot to CountryCodePicker.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(app.meltador.android.R.id.ccp, 24);
  }
  // views
  public final NestedScrollView scrollView;
  public final AppCompatButton saveButton;
  public final AppCompatButton cancelButton;
  // listeners
  public final View.OnClickListener btnAddEmailClickListener;
  public final View.OnClickListener btnAddPhoneClickListener;
  public final View.OnClickListener btnBackClickListener;
  public final View.OnClickListener cancelButtonClickListener;
  public final View.OnClickListener btnAddLinkClickListener;
  public final View.OnClickListener btnNextClickListener;
  public final View.OnClickListener tvTitleClickListener;
  public final View.OnClickListener saveButtonClickListener;
  public final View.OnClickListener btnSaveClickListener;
  public final View.OnClickListener btnCancelClickListener;
  public final View.OnClickListener btnSubmitClickListener;

  public PCardCreatingBinding(w.m.d bindingComponent, View root) {
    // The slot count 25 must cover every index the private constructor reads, which runs from
    // bindings[0] up to bindings[24].
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 25, sViewsWithIds));
  }

  private PCardCreatingBinding(w.m.d bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0, which matches onFieldChange tracking nothing. Each cast fixes which
    // slot becomes which inherited view, so this argument order must follow the CreatePCardBinding
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[15]
        , (AppCompatButton) bindings[16]
        , (AppCompatButton) bindings[17]
        , (AppCompatButton) bindings[18]
        , (AppCompatButton) bindings[19]
        , (AppCompatButton) bindings[20]
        , (TextView) bindings[23]
        , (AppCompatButton) bindings[1]
        , (CountryCodePicker) bindings[24]
        , (EditText) bindings[14]
        , (EditText) bindings[5]
        , (EditText) bindings[9]
        , (EditText) bindings[11]
        , (EditText) bindings[12]
        , (EditText) bindings[3]
        , (EditText) bindings[13]
        , (EditText) bindings[4]
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[8]
        , (EditText) bindings[10]
        );
    // Clears the tag on every bound view; the root alone is then tagged with this binding under
    // R.id.dataBinding.
    this.btnBack.setTag(null);
    this.btnNext.setTag(null);
    this.btnSave.setTag(null);
    this.btnCancel.setTag(null);
    this.btnAddPhone.setTag(null);
    this.btnAddEmail.setTag(null);
    this.btnAddLink.setTag(null);
    this.tvTitle.setTag(null);
    this.btnSubmit.setTag(null);
    this.etName.setTag(null);
    this.etJobTitle.setTag(null);
    this.etCompany.setTag(null);
    this.etEmail.setTag(null);
    this.etPhone.setTag(null);
    this.etWebsite.setTag(null);
    this.etAddress.setTag(null);
    this.etFacebook.setTag(null);
    this.etTwitter.setTag(null);
    this.etInstagram.setTag(null);
    this.etLinkedin.setTag(null);
    this.etNote.setTag(null);
    // scrollView, saveButton and cancelButton come from slots 0, 21 and 22. They are assigned
    // here, after the super call, because they are fields of this class.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.saveButton = (AppCompatButton) bindings[21];
    this.saveButton.setTag(null);
    this.cancelButton = (AppCompatButton) bindings[22];
    this.cancelButton.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets code holding only the root view
    // reach this binding.
    root.setTag(app.meltador.android.R.id.dataBinding, this);
    // listeners
    btnAddEmailClickListener = new ItemClickListener(this, 7);
    // These ids must match the case labels in onItemClick: 7 add email, 6 add phone, 2 back, 10
    // cancelButton, 8 add link, 3 next, 11 title, 9 saveButton, 4 btnSave, 5 btnCancel, 1
    // btnSubmit. An id with no case makes its click do nothing.
    btnAddPhoneClickListener = new ItemClickListener(this, 6);
    btnBackClickListener = new ItemClickListener(this, 2);
    cancelButtonClickListener = new ItemClickListener(this, 10);
    btnAddLinkClickListener = new ItemClickListener(this, 8);
    btnNextClickListener = new ItemClickListener(this, 3);
    tvTitleClickListener = new ItemClickListener(this, 11);
    saveButtonClickListener = new ItemClickListener(this, 9);
    btnSaveClickListener = new ItemClickListener(this, 4);
    btnCancelClickListener = new ItemClickListener(this, 5);
    btnSubmitClickListener = new ItemClickListener(this, 1);
    // Starts with only 0x4 set. The first executeBindings therefore attaches every listener, and
    // because 0x4 is inside the 0x6 mask it also hands card values to the edit texts; these are
    // all null if no view model is set yet.
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings instead of running it here, so setters called before
    // that pass add their bits to the same pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is set, including the first-pass bit 0x4; only
    // executeBindings clears them.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(PCardCreatingViewModel ViewModel) {
    // The field is written before the bit is set under the lock, so a pass that sees bit 0x2 also
    // reads the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass re-read every card property and refill all twelve edit texts
        // without reattaching listeners.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public void setCardState(PCardCreatingCallbacks cardState) {
    // Bit 0x1 is recorded, but executeBindings tests only 0x6 and 0x4, so a new callbacks object
    // changes no view; onItemClick reads mCardState afresh on the next click.
    this.mCardState = cardState;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields (localFieldCount 0).
    // Changes made to the card elsewhere reach the edit texts only when setViewModel triggers a
    // new pass.
    return false;
  }

    /**
     * ItemClickListener calls this with the id given in the constructor. mViewModel and mCardState
     * are copied once, so each case checks and calls the same objects. A null cardState turns
     * every click into a no-op, and an unmatched id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        PCardCreatingViewModel viewModel = mViewModel;
        PCardCreatingCallbacks cardState = mCardState;

        switch(sourceId) {
            case 7: {
                // cardState.onAddField()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onAddField();
                }
                break;
            }
            // Cases 4, 6 and 8 pass media slots 1, 2 and 3 respectively, each with its matching
            // text. They also need a non-null view model and card; otherwise the click is ignored.
            case 6: {
                // cardState != null && viewModel != null && viewModel.card != null
                boolean cardStateNotNull = (cardState) != (null);
                boolean viewModelNotNull = (viewModel) != (null);
                if ((cardStateNotNull) && (viewModelNotNull)) {
                    CardData viewModelCard = viewModel.card;
                    if (viewModelCard != null) {
                        Media viewModelCardMedia2 = viewModelCard.getMedia2();
                        java.lang.String viewModelCardMedia2Text = viewModelCard.getMedia2Text();
                        cardState.onMediaChosen(viewModelCardMedia2, viewModelCardMedia2Text);
                    }
                }
                break;
            }
            // The no-argument cases (7, 2, 10, 3, 11, 9, 5, 1) need only a non-null cardState; the
            // view model may still be null.
            case 2: {
                // cardState.onBack()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onBack();
                }
                break;
            }
            case 10: {
                // cardState.onPreview()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onPreview();
                }
                break;
            }
            case 8: {
                // cardState != null && viewModel != null && viewModel.card != null
                boolean cardStateNotNull = (cardState) != (null);
                boolean viewModelNotNull = (viewModel) != (null);
                if ((cardStateNotNull) && (viewModelNotNull)) {
                    CardData viewModelCard = viewModel.card;
                    if (viewModelCard != null) {
                        Media viewModelCardMedia3 = viewModelCard.getMedia3();
                        java.lang.String viewModelCardMedia3Text = viewModelCard.getMedia3Text();
                        cardState.onMediaChosen(viewModelCardMedia3, viewModelCardMedia3Text);
                    }
                }
                break;
            }
            case 3: {
                // cardState.onDone()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onDone();
                }
                break;
            }
            case 11: {
                // cardState.onTitleClick()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onTitleClick();
                }
                break;
            }
            case 9: {
                // cardState.onSave()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onSave();
                }
                break;
            }
            case 4: {
                // cardState != null && viewModel != null && viewModel.card != null
                boolean cardStateNotNull = (cardState) != (null);
                boolean viewModelNotNull = (viewModel) != (null);
                if ((cardStateNotNull) && (viewModelNotNull)) {
                    CardData viewModelCard = viewModel.card;
                    if (viewModelCard != null) {
                        Media viewModelCardMedia1 = viewModelCard.getMedia1();
                        java.lang.String viewModelCardMedia1Text = viewModelCard.getMedia1Text();
                        cardState.onMediaChosen(viewModelCardMedia1, viewModelCardMedia1Text);
                    }
                }
                break;
            }
            case 5: {
                // cardState.onRemoveField()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onRemoveField();
                }
                break;
            }
            case 1: {
                // cardState.onCancel()
                boolean cardStateNotNull = (cardState) != (null);
                if (cardStateNotNull) {
                    cardState.onCancel();
                }
                break;
            }
        }
    }
}
