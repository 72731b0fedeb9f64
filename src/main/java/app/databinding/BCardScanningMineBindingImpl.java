/*
 * Binds the business-card scanning screen in three ways: it pushes the view model's cardData
 * strings into nine text fields, copies edits back into cardData through one watcher per field,
 * and routes four button taps to ScanMineActions. A long of dirty bits drives the work: setters OR
 * in a bit, and d() takes and clears the bits under a lock and then updates only what those bits
 * select. Bit 0x4 is set only by the constructor and gates one-time wiring; 0x2 comes from
 * setViewModel and refreshes the texts; 0x1 comes from setCallbacks. Taps and watchers read
 * mCallbacks and mViewModel at the moment they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.bcard.coroutines.ScanMineActions;
import app.meltador.android.R;
import app.ui.listener.ItemClickListener;

import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

public class BCardScanningMineBindingImpl extends BCardScanningMineBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Pairs six layout ids with slots 14 to 19, which are exactly the slots the private
     * constructor reads for laTitle, ivPrintedCard, ivScan, laScanMore, laSides and ccp. Slots 0
     * to 13 are read without an entry here, and all 20 slots must hold the expected view types for
     * the casts to succeed.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.laTitle, 14);
        sViewIds.put(R.id.ivPrintedCard, 15);
        sViewIds.put(R.id.ivScan, 16);
        sViewIds.put(R.id.laScanMore, 17);
        sViewIds.put(R.id.laSides, 18);
        sViewIds.put(R.id.ccp, 19);
    }

    /**
     * Four listeners, each built once in the constructor with this binding and its own source
     * number, and never replaced; d() attaches them only on the initial pass.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener saveClickListener;
    /**
     * Unlike the other three buttons, btnSave is held here rather than by the base class, and it
     * comes from slot 11.
     */
    @NonNull
    public final AppCompatButton btnSave;
    /**
     * Bit 0x1 marks new callbacks, 0x2 a new view model and 0x4 the initial bind. The constructor
     * overwrites the -1L initializer with 4L, and every access shown here holds this object's
     * lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public BCardScanningMineBindingImpl(w.m.d bindingComponent, @NonNull View root) {
        // Requests 20 slots, one past the highest index read (19), together with sViewIds. The
        // private constructor casts each slot by a fixed index, so the slot numbers here and in
        // the layout must change together.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 20, sViewIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param mapBindings The map bindings.
     */
    private BCardScanningMineBindingImpl(w.m.d bindingComponent, @NonNull View root, Object[] mapBindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnFirst is
        // slot 13, btnSecond 12, btnThird 1 and scrollView 0. A wrong index gives a
        // ClassCastException, or a silent swap when two views share a type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) mapBindings[13]
            , (androidx.appcompat.widget.AppCompatButton) mapBindings[12]
            , (androidx.appcompat.widget.AppCompatButton) mapBindings[1]
            , (com.hbb20.CountryCodePicker) mapBindings[19]
            , (android.widget.AutoCompleteTextView) mapBindings[8]
            , (android.widget.AutoCompleteTextView) mapBindings[2]
            , (android.widget.AutoCompleteTextView) mapBindings[6]
            , (android.widget.AutoCompleteTextView) mapBindings[5]
            , (android.widget.AutoCompleteTextView) mapBindings[4]
            , (android.widget.AutoCompleteTextView) mapBindings[10]
            , (android.widget.AutoCompleteTextView) mapBindings[3]
            , (android.widget.AutoCompleteTextView) mapBindings[7]
            , (android.widget.AutoCompleteTextView) mapBindings[9]
            , (android.widget.ImageView) mapBindings[15]
            , (android.widget.ImageView) mapBindings[16]
            , (android.widget.LinearLayout) mapBindings[17]
            , (android.widget.LinearLayout) mapBindings[18]
            , (android.widget.LinearLayout) mapBindings[14]
            , (androidx.core.widget.NestedScrollView) mapBindings[0]
        );
        // Tags are cleared on every view this binding writes to; only the root keeps a tag, which
        // stores this binding under R.id.dataBinding.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.etAddress.setTag(null);
        this.etCompanyName.setTag(null);
        this.etDid.setTag(null);
        this.etEmail.setTag(null);
        this.etJobTitle.setTag(null);
        this.etLinkedin.setTag(null);
        this.etName.setTag(null);
        this.etMobile.setTag(null);
        this.etWebsite.setTag(null);
        // btnSave can only be assigned after super(...) returns, because it is this class's own
        // final field.
        this.btnSave = (androidx.appcompat.widget.AppCompatButton) mapBindings[11];
        this.btnSave.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        secondClickListener = new ItemClickListener(this, 3);
        firstClickListener = new ItemClickListener(this, 4);
        thirdClickListener = new ItemClickListener(this, 1);
        saveClickListener = new ItemClickListener(this, 2);
        // mark all bindings dirty
        synchronized (this) {
            // Only 0x4 is set, yet the first d() still fills the text fields, because its text
            // branches test 0x6 and 4 & 6 = 4 is nonzero.
            mDirtyFlags = 4L;
        }
        n();
    }

    /**
     * Executes any pending bindings at this point in time directly.
     */
    @Override
    public void d() {
        // The flags are read and cleared under the lock, so a setter running on another thread
        // during this pass sets its bit for the next pass instead of having it cleared afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These stay null unless both the view model and its cardData are non-null; in that case
        // they are still passed to the text fields, as null.
        java.lang.String viewModelBcardCardDataMobile = null;
        java.lang.String viewModelBcardCardDataJobTitle = null;
        java.lang.String viewModelBcardCardDataEmail = null;
        // mViewModel is read once, so every read in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
        java.lang.String viewModelBcardCardDataDid = null;
        java.lang.String viewModelBcardCardDataWebsite = null;
        java.lang.String viewModelBcardCardDataName = null;
        java.lang.String viewModelBcardCardDataLinkedin = null;
        net.zalrenor.app.domain.models.CardData viewModelBcardCardData = null;
        java.lang.String viewModelBcardCardDataAddress = null;
        java.lang.String viewModelBcardCardDataCompanyName = null;

        // 0x6 means a new view model or the initial bind. After setViewModel the flags are 0x2,
        // and 2 & 6 = 2, so cardData is read again; after setCallbacks alone they are 0x1, and 1 &
        // 6 = 0, so the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {


            // cardData is read as a field, so the result is whatever object the view model holds
            // at this moment.
            if (viewModel != null) {
                // read viewModel.cardData
                viewModelBcardCardData = viewModel.cardData;
            }


            if (viewModelBcardCardData != null) {
                // read viewModel.cardData.address
                viewModelBcardCardDataAddress = viewModelBcardCardData.getAddress();
                // read viewModel.cardData.did
                viewModelBcardCardDataDid = viewModelBcardCardData.getDid();
                // read viewModel.cardData.companyName
                viewModelBcardCardDataCompanyName = viewModelBcardCardData.getCompanyName();
                // read viewModel.cardData.mobile
                viewModelBcardCardDataMobile = viewModelBcardCardData.getMobile();
                // read viewModel.cardData.jobTitle
                viewModelBcardCardDataJobTitle = viewModelBcardCardData.getJobTitle();
                // read viewModel.cardData.name
                viewModelBcardCardDataName = viewModelBcardCardData.getName();
                // read viewModel.cardData.linkedin
                viewModelBcardCardDataLinkedin = viewModelBcardCardData.getLinkedin();
                // read viewModel.cardData.email
                viewModelBcardCardDataEmail = viewModelBcardCardData.getEmail();
                // read viewModel.cardData.website
                viewModelBcardCardDataWebsite = viewModelBcardCardData.getWebsite();
            }
        }
        // Only the initial pass (0x4) attaches listeners and watchers, so each is attached once
        // per binding. Later passes from setViewModel (0x2) leave them in place, because the
        // watchers look up mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFirst.setOnClickListener(firstClickListener);
            this.btnSecond.setOnClickListener(secondClickListener);
            this.btnThird.setOnClickListener(thirdClickListener);
            // Each text field is paired with the watcher that writes the same CardData property
            // back; the pairs must stay matched, or edits land in another property.
            w.j.b.e_2.V(this.etAddress, null, null, null, addressWatcher);
            w.j.b.e_2.V(this.etCompanyName, null, null, null, companyNameWatcher);
            w.j.b.e_2.V(this.etDid, null, null, null, didWatcher);
            w.j.b.e_2.V(this.etEmail, null, null, null, emailWatcher);
            w.j.b.e_2.V(this.etJobTitle, null, null, null, jobTitleWatcher);
            w.j.b.e_2.V(this.etLinkedin, null, null, null, linkedinWatcher);
            w.j.b.e_2.V(this.etName, null, null, null, nameWatcher);
            w.j.b.e_2.V(this.etMobile, null, null, null, mobileWatcher);
            w.j.b.e_2.V(this.etWebsite, null, null, null, websiteWatcher);
            this.btnSave.setOnClickListener(saveClickListener);
        }
        // Uses the same 0x6 test as above, so these nine calls run exactly when the strings were
        // read. Each field gets the string for its own property, for example getMobile for
        // etMobile.
        if ((dirtyFlags & 0x6L) != 0) {

            w.j.b.e_2.T(this.etAddress, viewModelBcardCardDataAddress);
            w.j.b.e_2.T(this.etCompanyName, viewModelBcardCardDataCompanyName);
            w.j.b.e_2.T(this.etDid, viewModelBcardCardDataDid);
            w.j.b.e_2.T(this.etEmail, viewModelBcardCardDataEmail);
            w.j.b.e_2.T(this.etJobTitle, viewModelBcardCardDataJobTitle);
            w.j.b.e_2.T(this.etLinkedin, viewModelBcardCardDataLinkedin);
            w.j.b.e_2.T(this.etName, viewModelBcardCardDataName);
            w.j.b.e_2.T(this.etMobile, viewModelBcardCardDataMobile);
            w.j.b.e_2.T(this.etWebsite, viewModelBcardCardDataWebsite);
        }
    }

    /**
     * Query to find out if any bindings of this binding are pending.
     *
     * @return true if bindings are pending; otherwise false
     */
    @Override
    public boolean f() {
        // True while any bit is set: after construction (4L) until d() clears it, and after
        // setCallbacks (0x1) even though d() does no work for that bit.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Field change callback; this binding observes no fields.
     *
     * @param localFieldId The local field id.
     * @param object The changed object.
     * @param fieldId The field id.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Callbacks called from touches on views.
     *
     * @param sourceId Original layout id.
     * @param view The view.
     */
    @Override
    public final void onItemClick(int sourceId, @NonNull View view) {
        // mCallbacks is read once, at tap time. When it is null the tap is dropped, and a sourceId
        // outside 1 to 4 matches no case.
        ScanMineActions callbacks = mCallbacks;
        boolean callbacksJavaLangObjectNull = callbacks != null;
        if (callbacksJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    callbacks.onDeleteIconClick();
                    break;
                }
                case 2: {
                    callbacks.onSaveIconClick();
                    break;
                }
                case 3: {
                    callbacks.onSlackIconClick();
                    break;
                }
                case 4: {
                    callbacks.onCameraIconClick();
                    break;
                }
            }
        }
    }

    /**
     * Stores the callbacks and sets 0x1. No branch of d() tests that bit, since taps read
     * mCallbacks when they happen, so new callbacks act from the next tap on.
     */
    @Override
    public void setCallbacks(@Nullable ScanMineActions callbacks) {
        mCallbacks = callbacks;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(1);
        n();
    }

    /**
     * Stores the view model and sets 0x2, so the next d() reads cardData again and refreshes all
     * nine fields. Because the binding observes no fields, changes made inside cardData later
     * reach the screen only through another call here.
     */
    @Override
    public void setViewModel(@Nullable BCardScanningMineViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        b(3);
        n();
    }

    /**
     * Callback for address.
     */
    public w.m.f_2 addressWatcher = new w.m.f_2() {
        // Copies the value read from etAddress into cardData.address. When mViewModel or its
        // cardData is null the value is dropped, so edits made before setViewModel are not stored.
        @Override
        public void a() {
            java.lang.String etAddressText = w.j.b.e_2.G(etAddress);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setAddress(etAddressText);
                }
            }
        }
    };

    /**
     * Callback for companyName.
     */
    public w.m.f_2 companyNameWatcher = new w.m.f_2() {
        // The same rule applies to the company name: the value from etCompanyName goes to
        // setCompanyName only when a view model with a non-null cardData is present at that
        // moment.
        @Override
        public void a() {
            java.lang.String etCompanyNameText = w.j.b.e_2.G(etCompanyName);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setCompanyName(etCompanyNameText);
                }
            }
        }
    };

    /**
     * Callback for did.
     */
    public w.m.f_2 didWatcher = new w.m.f_2() {
        // Writes the etDid value through setDid. mViewModel is read on each call, so after
        // setViewModel the watcher already targets the new model without being attached again.
        @Override
        public void a() {
            java.lang.String etDidText = w.j.b.e_2.G(etDid);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setDid(etDidText);
                }
            }
        }
    };

    /**
     * Callback for email.
     */
    public w.m.f_2 emailWatcher = new w.m.f_2() {
        // Writes the etEmail value through setEmail under the same two null checks; the value is
        // stored as given, with no check on its content here.
        @Override
        public void a() {
            java.lang.String etEmailText = w.j.b.e_2.G(etEmail);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setEmail(etEmailText);
                }
            }
        }
    };

    /**
     * Callback for jobTitle.
     */
    public w.m.f_2 jobTitleWatcher = new w.m.f_2() {
        // Writes the etJobTitle value through setJobTitle, on the cardData object current at this
        // moment rather than the one the last d() read.
        @Override
        public void a() {
            java.lang.String etJobTitleText = w.j.b.e_2.G(etJobTitle);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setJobTitle(etJobTitleText);
                }
            }
        }
    };

    /**
     * Callback for linkedin.
     */
    public w.m.f_2 linkedinWatcher = new w.m.f_2() {
        // Writes the etLinkedin value through setLinkedin; with no view model, or with one whose
        // cardData is null, the edit is lost.
        @Override
        public void a() {
            java.lang.String etLinkedinText = w.j.b.e_2.G(etLinkedin);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setLinkedin(etLinkedinText);
                }
            }
        }
    };

    /**
     * Callback for name.
     */
    public w.m.f_2 nameWatcher = new w.m.f_2() {
        // Writes the etName value through setName, in the same order as the other watchers: read
        // the field, then the view model, then its cardData.
        @Override
        public void a() {
            java.lang.String etNameText = w.j.b.e_2.G(etName);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setName(etNameText);
                }
            }
        }
    };

    /**
     * Callback for mobile.
     */
    public w.m.f_2 mobileWatcher = new w.m.f_2() {
        // Writes the etMobile value through setMobile; only that field's own value is stored, and
        // ccp is not read anywhere in this binding.
        @Override
        public void a() {
            java.lang.String etMobileText = w.j.b.e_2.G(etMobile);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setMobile(etMobileText);
                }
            }
        }
    };

    /**
     * Callback for website.
     */
    public w.m.f_2 websiteWatcher = new w.m.f_2() {
        // Writes the etWebsite value through setWebsite under the same checks; as in every watcher
        // here, nothing creates a CardData when it is null.
        @Override
        public void a() {
            java.lang.String etWebsiteText = w.j.b.e_2.G(etWebsite);
            net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean cardBinderCardDataJavaLangObjectNull = false;
            net.zalrenor.app.domain.models.CardData cardBinderCardData;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                cardBinderCardData = viewModel.cardData;
                cardBinderCardDataJavaLangObjectNull = cardBinderCardData != null;
                if (cardBinderCardDataJavaLangObjectNull) {
                    cardBinderCardData.setWebsite(etWebsiteText);
                }
            }
        }
    };

}
