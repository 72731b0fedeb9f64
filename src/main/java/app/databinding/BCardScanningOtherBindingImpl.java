/*
 * Concrete binding for the card-entry screen. It collects twenty views, pushes the view model's
 * card values into the nine text fields, and copies each field's edits back into the same card
 * object. State lives in the dirtyFlags bit set: 0x1 marks a new presenter, 0x2 a new view model
 * and 0x4 the first full bind. Setters raise bits under the object's lock, and d() later drains
 * them and applies only the work they select. Clicks on the two buttons arrive through onItemClick
 * with ids 1 and 2 and go to the presenter read at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;
import app.bcard.scanningother.ScanningCallbacks;
import app.ui.listener.ItemClickListener;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;

import w.j.b.e_2;
import w.m.d;
import w.m.f_2;

public class BCardScanningOtherBindingImpl extends BCardScanningOtherBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that have no binding expression to slots 12 to 19 of the bindings
     * array; slots 0 to 11 hold the root and the views that take part in binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srvMain, 12);
        sViewsWithIds.put(R.id.laTop, 13);
        sViewsWithIds.put(R.id.ivPrintedCard, 14);
        sViewsWithIds.put(R.id.ivScan, 15);
        sViewsWithIds.put(R.id.laScanMore, 16);
        sViewsWithIds.put(R.id.laSides, 17);
        sViewsWithIds.put(R.id.ccp, 18);
        sViewsWithIds.put(R.id.tvNoCard, 19);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatButton scanButton;
    public final android.view.View.OnClickListener primaryClickListener;
    public final android.view.View.OnClickListener secondaryClickListener;
    /**
     * The -1 initializer runs before the constructor body, which then replaces it with 4 so the
     * first d() does the full setup.
     */
    public long dirtyFlags = -1;
    public BCardScanningOtherBindingImpl(d bindingComponent, View root) {
        // Twenty is the size of the bindings array: slots 0 to 11 plus the eight mapped slots 12
        // to 19.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 20, sViewsWithIds));
    }
    private BCardScanningOtherBindingImpl(d bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout, e.g. slot 8 is the address field and slot 2 the
        // company name; a wrong index here fails with a ClassCastException or attaches the wrong
        // field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.hbb20.CountryCodePicker) bindings[18]
                , (android.widget.AutoCompleteTextView) bindings[8]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (android.widget.AutoCompleteTextView) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (android.widget.AutoCompleteTextView) bindings[10]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[19]
        );
        // Tags on the bound views are reset to null once each view is held in a field.
        this.saveButton.setTag(null);
        this.edtAddress.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtId.setTag(null);
        this.edtEmail.setTag(null);
        this.edtJobTitle.setTag(null);
        this.edtLinkedin.setTag(null);
        this.edtName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtWebsite.setTag(null);
        // Slots 0 and 11 belong only to this subclass: the root RelativeLayout and the scan
        // button.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.scanButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can reach it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.primaryClickListener = new ItemClickListener(this, 1);
        // The ids 1 and 2 passed here are the positions onItemClick switches on: 1 for the save
        // button, 2 for the scan button.
        this.secondaryClickListener = new ItemClickListener(this, 2);
        // Starts with only the first-bind bit 0x4 set, so the first d() wires listeners and
        // watchers and, through the 0x6 mask, also fills the fields.
        synchronized(this) {
            dirtyFlags = 4L;
        }
        n();
    }
    /**
     * Runs one rebind pass. Example: after setViewModel the snapshot is 0x2, so 0x2 & 0x6 reads
     * and pushes the card values while 0x2 & 0x4 is zero and the listeners are not attached again;
     * a presenter change alone (0x1) matches neither mask and changes no view.
     */
    @Override
    public void d() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside one lock means a setter running during this pass
        // raises its bit afresh and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardDataWebsite = null;
        java.lang.String cardDataCompanyName = null;
        java.lang.String cardDataDid = null;
        java.lang.String cardDataMobile = null;
        java.lang.String cardDataName = null;
        java.lang.String cardDataLinkedin = null;
        java.lang.String cardDataJobTitle = null;
        java.lang.String cardDataAddress = null;
        java.lang.String cardDataEmail = null;
        net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel viewModel = mViewModel;
        net.zalrenor.app.domain.models.CardData cardData = null;


        // A new view model or the first bind re-reads all nine card values; with a null view model
        // or null cardData they stay null and each field is then set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    cardData = viewModel.cardData;
                }


                if (cardData != null) {
                    cardDataWebsite = cardData.getWebsite();
                    cardDataCompanyName = cardData.getCompanyName();
                    cardDataDid = cardData.getDid();
                    cardDataMobile = cardData.getMobile();
                    cardDataName = cardData.getName();
                    cardDataLinkedin = cardData.getLinkedin();
                    cardDataJobTitle = cardData.getJobTitle();
                    cardDataAddress = cardData.getAddress();
                    cardDataEmail = cardData.getEmail();
                }

        }
        // Only on the first bind are the click listeners and the nine f_2 watchers handed to their
        // views, so they are attached once per binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(primaryClickListener);
            e_2.V(this.edtAddress, null, null, null, addressWatcher);
            e_2.V(this.edtCompanyName, null, null, null, companyNameWatcher);
            e_2.V(this.edtId, null, null, null, didWatcher);
            e_2.V(this.edtEmail, null, null, null, emailWatcher);
            e_2.V(this.edtJobTitle, null, null, null, jobTitleWatcher);
            e_2.V(this.edtLinkedin, null, null, null, linkedinWatcher);
            e_2.V(this.edtName, null, null, null, nameWatcher);
            e_2.V(this.edtPhone, null, null, null, mobileWatcher);
            e_2.V(this.edtWebsite, null, null, null, websiteWatcher);
            this.scanButton.setOnClickListener(secondaryClickListener);
        }
        // Field order matches the reads above: edtId shows the did value and edtPhone the mobile
        // value.
        if ((dirtyFlags & 0x6L) != 0) {

            e_2.T(this.edtAddress, cardDataAddress);
            e_2.T(this.edtCompanyName, cardDataCompanyName);
            e_2.T(this.edtId, cardDataDid);
            e_2.T(this.edtEmail, cardDataEmail);
            e_2.T(this.edtJobTitle, cardDataJobTitle);
            e_2.T(this.edtLinkedin, cardDataLinkedin);
            e_2.T(this.edtName, cardDataName);
            e_2.T(this.edtPhone, cardDataMobile);
            e_2.T(this.edtWebsite, cardDataWebsite);
        }
    }
    /**
     * Marks bit 0x1, which no branch in d() tests; the new presenter takes effect because
     * onItemClick reads mListener on each click.
     */
    @Override
    public void setPresenter(ScanningCallbacks listener) {
        this.mListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        b(1);
        super.n();
    }
    /**
     * Marks bit 0x2 so the next d() re-reads cardData from this view model and refills all nine
     * fields.
     */
    @Override
    public void setViewModel(net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        b(3);
        super.n();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so there is never a change to
     * record.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Position is the id given to each ItemClickListener; the presenter is read when the click
     * happens, and a null presenter makes the click a no-op.
     */
    @Override
    public final void onItemClick(int position, View v) {
        switch(position) {
            // Position 1 comes from the save button's listener.
            case 1: {
                ScanningCallbacks presenter = mListener;
                boolean presenterJavaLangObjectNull = presenter != null;
                if (presenterJavaLangObjectNull) {
                    presenter.hideLoading();
                }
                break;
            }
            // Position 2 comes from the scan button's listener.
            case 2: {
                ScanningCallbacks presenter = mListener;
                boolean presenterJavaLangObjectNull = presenter != null;
                if (presenterJavaLangObjectNull) {
                    presenter.showLoading();
                }
                break;
            }
        }
    }
    /**
     * True while any bit is pending, e.g. right after construction (0x4) until d() clears it.
     */
    @Override
    public boolean f() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Each watcher below takes its field's current text from e_2.G and stores it through the
     * matching CardData setter; if the view model or its cardData is null at that moment, the edit
     * is dropped and not kept for later.
     */
    public f_2 addressWatcher = new f_2() {
        @Override
        public void a() {
            String addressWatcher = e_2.G(edtAddress);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setAddress(addressWatcher);
                }
            }
        }
    };

    public f_2 companyNameWatcher = new f_2() {
        @Override
        public void a() {
            String companyNameWatcher = e_2.G(edtCompanyName);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setCompanyName(companyNameWatcher);
                }
            }
        }
    };

    /**
     * Writes edtId's text to the did property.
     */
    public f_2 didWatcher = new f_2() {
        @Override
        public void a() {
            String didWatcher = e_2.G(edtId);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setDid(didWatcher);
                }
            }
        }
    };

    public f_2 emailWatcher = new f_2() {
        @Override
        public void a() {
            String emailWatcher = e_2.G(edtEmail);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setEmail(emailWatcher);
                }
            }
        }
    };

    public f_2 jobTitleWatcher = new f_2() {
        @Override
        public void a() {
            String jobTitleWatcher = e_2.G(edtJobTitle);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setJobTitle(jobTitleWatcher);
                }
            }
        }
    };

    public f_2 linkedinWatcher = new f_2() {
        @Override
        public void a() {
            String linkedinWatcher = e_2.G(edtLinkedin);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setLinkedin(linkedinWatcher);
                }
            }
        }
    };

    /**
     * Writes edtPhone's text to the mobile property.
     */
    public f_2 mobileWatcher = new f_2() {
        @Override
        public void a() {
            String mobileWatcher = e_2.G(edtPhone);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setMobile(mobileWatcher);
                }
            }
        }
    };

    public f_2 nameWatcher = new f_2() {
        @Override
        public void a() {
            String nameWatcher = e_2.G(edtName);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setName(nameWatcher);
                }
            }
        }
    };

    public f_2 websiteWatcher = new f_2() {
        @Override
        public void a() {
            String websiteWatcher = e_2.G(edtWebsite);
            BCardScanningOtherViewModel vm = mViewModel;
            if (vm != null) {
                CardData cardData = vm.cardData;
                if (cardData != null) {
                    cardData.setWebsite(websiteWatcher);
                }
            }
        }
    };
}
