/*
 * Binds the card-editing form. The constructor casts 26 view slots into superclass fields and its
 * own button fields, creates twelve click listeners and leaves flag 0x4 set. The first d() pass
 * therefore attaches every click and text listener and also fills the twelve text fields from
 * viewModel.cardDataValue. A later setViewModel raises 0x2, and the next d() pass refills the
 * fields without attaching anything again. Each text listener copies one field's text into a
 * CardData property. Each tap goes through onItemClick to a presenter method, using fields read at
 * that moment and skipped when null.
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
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel;

import app.cards.pcard.updating.ui.UpdatingView;
import app.ui.listener.ItemClickListener;
import w.j.b.e_2;
import w.m.f_2;

public class PCardUpdatingBinding2 extends PCardUpdatingBinding implements ItemClickListener.ItemClickCallback {

    /**
     * ccp is the only id entry, at slot 25, which the constructor casts to CountryCodePicker. The
     * static block fills this table before any constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.meltador.android.R.id.ccp, 25);
    }
    // views
    public final NestedScrollView mboundView0;
    /**
     * The five views this binding names differently from the superclass: paired with the
     * superclass's fields in layout order (slot 1, 2, 17, 19, 23 against click ids 1, 4, 5, 11, 12).
     */
    public final AppCompatButton previewButton;
    public final AppCompatButton closeButton;
    public final AppCompatButton colorButton;
    public final AppCompatButton loadingView;
    public final TextView errorButton;
    /**
     * nextButton and skipButton are taken from slots 21 and 22 in this class's own constructor
     * rather than passed to the superclass.
     */
    public final AppCompatButton nextButton;
    public final AppCompatButton skipButton;
    // listeners, numbered by their callback id
    public final View.OnClickListener mcallback1;
    public final View.OnClickListener mcallback8;
    public final View.OnClickListener mcallback4;
    public final View.OnClickListener mcallback2;
    public final View.OnClickListener mcallback10;
    public final View.OnClickListener mcallback9;
    public final View.OnClickListener mcallback5;
    public final View.OnClickListener mcallback3;
    public final View.OnClickListener mcallback11;
    public final View.OnClickListener mcallback6;
    public final View.OnClickListener mcallback12;
    public final View.OnClickListener mcallback7;
    /**
     * Reads addressField through e_2.G and stores the result with setAboutMe. d() passes this
     * listener to e_2.V with addressField and fills addressField from getAboutMe, so the field and
     * the property stay paired in both directions.
     */
    public f_2 aboutMeListener =
            new f_2() {
                @Override
                public void a() {
                    // The text is read before any null check, so it is taken even when it is then
                    // dropped.
                    String callbackArg = e_2.G(addressField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    // The outer test requires both viewModel and its cardDataValue. cardDataValue
                    // is then read again and rechecked, so card data cleared between the two reads
                    // is skipped rather than dereferenced.
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setAboutMe(callbackArg);
                        }
                    }
                }
            };
    /**
     * Same guards as aboutMeListener. companyNameField's text goes to setEmail, and d() fills
     * companyNameField from getEmail.
     */
    public f_2 emailListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(companyNameField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setEmail(callbackArg);
                        }
                    }
                }
            };
    /**
     * didField's text goes to setFacebook, and d() fills didField from getFacebook. Changing
     * either side means changing the matching line in d().
     */
    public f_2 facebookListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(didField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setFacebook(callbackArg);
                        }
                    }
                }
            };
    /**
     * emailField's text goes to setInstagram, and d() fills emailField from getInstagram, keeping
     * the two directions on one property.
     */
    public f_2 instagramListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(emailField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setInstagram(callbackArg);
                        }
                    }
                }
            };
    /**
     * jobTitleField's text goes to setLinkedin, and d() fills jobTitleField from getLinkedin.
     */
    public f_2 linkedinListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(jobTitleField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setLinkedin(callbackArg);
                        }
                    }
                }
            };
    /**
     * linkedinField's text goes to setName, and d() fills linkedinField from getName.
     */
    public f_2 nameListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(linkedinField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setName(callbackArg);
                        }
                    }
                }
            };
    /**
     * nameField's text goes to setOthers, and d() fills nameField from getOthers.
     */
    public f_2 othersListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(nameField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setOthers(callbackArg);
                        }
                    }
                }
            };
    /**
     * mobileField's text goes to setMobile, and d() fills mobileField from getMobile.
     */
    public f_2 mobileListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg =
                            e_2.G(mobileField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setMobile(callbackArg);
                        }
                    }
                }
            };
    /**
     * websiteField's text goes to setTag1, and d() fills websiteField from getTag1.
     */
    public f_2 tag1Listener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(websiteField);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setTag1(callbackArg);
                        }
                    }
                }
            };
    /**
     * extraField1's text goes to setTag2, and d() fills extraField1 from getTag2.
     */
    public f_2 tag2Listener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(extraField1);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setTag2(callbackArg);
                        }
                    }
                }
            };
    /**
     * extraField2's text goes to setTag3, and d() fills extraField2 from getTag3.
     */
    public f_2 tag3Listener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(extraField2);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setTag3(callbackArg);
                        }
                    }
                }
            };
    /**
     * extraField3's text goes to setTwitter, and d() fills extraField3 from getTwitter.
     */
    public f_2 twitterListener =
            new f_2() {
                @Override
                public void a() {
                    String callbackArg = e_2.G(extraField3);
                    PCardUpdatingViewModel viewModel1 = viewModel;
                    // viewModel != null && viewModel.cardDataValue != null
                    boolean viewModelJavaLangObjectNull = false;
                    if ((viewModel1) != (null)) {
                        CardData viewModelData = null;
                        if ((viewModel1) != null) {
                            viewModelData = viewModel1.cardDataValue;
                        }
                        viewModelJavaLangObjectNull = (viewModelData) != (null);
                    }
                    if (viewModelJavaLangObjectNull) {
                        CardData viewModelData = viewModel1.cardDataValue;
                        if (viewModelData != null) {
                            viewModelData.setTwitter(callbackArg);
                        }
                    }
                }
            };
    /**
     * setPresenter raises bit 0x1, setViewModel raises 0x2 and the constructor sets 0x4. d() tests
     * 0x4 for wiring listeners and 0x6 (either 0x2 or 0x4) for field values, so 0x1 alone causes
     * no view work. The all-ones start value is replaced by 4.
     */
    public long mDirtyFlags = -1L;

    public PCardUpdatingBinding2(w.m.d bindingComponent,
                                 View root) {
        // 26 is one past slot 25, the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 26, sViewsWithIds));
    }

    private PCardUpdatingBinding2(w.m.d bindingComponent, View root,
                                  Object[] bindings) {
        // Slot order follows the superclass parameters. Slot 25 is the ccp view listed in
        // sViewsWithIds, and slots 21 and 22 are left for nextButton and skipButton below.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[15]
                , (AppCompatButton) bindings[16]
                , (AppCompatButton) bindings[17]
                , (AppCompatButton) bindings[18]
                , (AppCompatButton) bindings[19]
                , (AppCompatButton) bindings[20]
                , (AppCompatButton) bindings[24]
                , (TextView) bindings[23]
                , (AppCompatButton) bindings[1]
                , (CountryCodePicker) bindings[25]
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
        // The aliases copy superclass fields that the super call has just set, so they must come
        // after it. Each alias and its source name the same view: previewButton is moreButton,
        // closeButton is saveButton, colorButton is shareButton, loadingView is addButton and
        // errorButton is titleView.
        this.previewButton = this.moreButton;
        this.closeButton = this.saveButton;
        this.colorButton = this.shareButton;
        this.loadingView = this.addButton;
        this.errorButton = this.titleView;
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.colorButton.setTag(null);
        this.deleteButton.setTag(null);
        this.doneButton.setTag(null);
        this.editButton.setTag(null);
        this.errorButton.setTag(null);
        this.loadingView.setTag(null);
        this.previewButton.setTag(null);
        this.addressField.setTag(null);
        this.companyNameField.setTag(null);
        this.didField.setTag(null);
        this.emailField.setTag(null);
        this.jobTitleField.setTag(null);
        this.linkedinField.setTag(null);
        this.nameField.setTag(null);
        this.mobileField.setTag(null);
        this.websiteField.setTag(null);
        this.extraField1.setTag(null);
        this.extraField2.setTag(null);
        this.extraField3.setTag(null);
        // initialize components
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton = (AppCompatButton) bindings[21];
        this.nextButton.setTag(null);
        this.skipButton = (AppCompatButton) bindings[22];
        this.skipButton.setTag(null);
        root.setTag(app.meltador.android.R.id.dataBinding, this);
        // listeners
        mcallback1 = new ItemClickListener(this, 1);
        mcallback8 = new ItemClickListener(this, 8);
        mcallback4 = new ItemClickListener(this, 4);
        mcallback2 = new ItemClickListener(this, 2);
        mcallback10 = new ItemClickListener(this, 10);
        mcallback9 = new ItemClickListener(this, 9);
        mcallback5 = new ItemClickListener(this, 5);
        mcallback3 = new ItemClickListener(this, 3);
        mcallback11 = new ItemClickListener(this, 11);
        mcallback6 = new ItemClickListener(this, 6);
        mcallback12 = new ItemClickListener(this, 12);
        mcallback7 = new ItemClickListener(this, 7);
        // Leaving only 0x4 set makes the first d() pass attach every listener. It also fills the
        // fields, because 0x4 lies inside the 0x6 mask.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        n();
    }

    /**
     * Every case reads presenter at tap time, and cases 4, 6 and 8 also read viewModel. d() wires
     * previewButton to id 1, backButton 2, cancelButton 3, closeButton 4, colorButton 5,
     * deleteButton 6, doneButton 7, editButton 8, nextButton 9, skipButton 10, loadingView 11 and
     * errorButton 12. An id outside 1 to 12 does nothing.
     */
    @Override
    public final void onItemClick(int callbackSourceId, View view) {
        switch (callbackSourceId) {
            // A tap on previewButton lands here and calls showLoading, unless presenter is null.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.showLoading();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.pickColor();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.dismiss();
                }
                break;
            }
            // Needs presenter, viewModel and a non-null cardDataValue. For example, a tap on
            // closeButton passes getMedia1() and getMedia1Text() to presenter.setBackground; if
            // any of the three is null, the tap does nothing.
            case 4: {
                // presenter
                UpdatingView presenter = this.presenter;
                // viewModel
                PCardUpdatingViewModel viewModel = this.viewModel;
                // presenter != null && viewModel != null
                boolean viewModelJavaLangObjectNull = (presenter != null) && (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CardData viewModelData = viewModel.cardDataValue;
                    if (viewModelData != null) {
                        Media viewModelDataMedia1 = viewModelData.getMedia1();
                        String viewModelDataMedia1Text = viewModelData.getMedia1Text();
                        presenter.setBackground(viewModelDataMedia1, viewModelDataMedia1Text);
                    }
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.showPreview();
                }
                break;
            }
            // deleteButton's tap: same guards as case 4, with the second media and its text.
            case 6: {
                // presenter
                UpdatingView presenter = this.presenter;
                // viewModel
                PCardUpdatingViewModel viewModel = this.viewModel;
                // presenter != null && viewModel != null
                boolean viewModelJavaLangObjectNull = (presenter != null) && (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CardData viewModelData = viewModel.cardDataValue;
                    if (viewModelData != null) {
                        Media viewModelDataMedia2 = viewModelData.getMedia2();
                        String viewModelDataMedia2Text = viewModelData.getMedia2Text();
                        presenter.setBackground(viewModelDataMedia2, viewModelDataMedia2Text);
                    }
                }
                break;
            }
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.hidePreview();
                }
                break;
            }
            // editButton's tap: same guards as case 4, with the third media and its text.
            case 8: {
                // presenter
                UpdatingView presenter = this.presenter;
                // viewModel
                PCardUpdatingViewModel viewModel = this.viewModel;
                // presenter != null && viewModel != null
                boolean viewModelJavaLangObjectNull = (presenter != null) && (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    CardData viewModelData = viewModel.cardDataValue;
                    if (viewModelData != null) {
                        Media viewModelDataMedia3 = viewModelData.getMedia3();
                        String viewModelDataMedia3Text = viewModelData.getMedia3Text();
                        presenter.setBackground(viewModelDataMedia3, viewModelDataMedia3Text);
                    }
                }
                break;
            }
            // nextButton is wired to id 9, so its tap calls presenter.showError().
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.showError();
                }
                break;
            }
            // skipButton is wired to id 10, so its tap calls hideLoading.
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.hideLoading();
                }
                break;
            }
            // loadingView is wired to id 11, so its tap calls close.
            case 11: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.close();
                }
                break;
            }
            // errorButton is wired to id 12, so its tap calls showSuccess.
            case 12: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                UpdatingView presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.showSuccess();
                }
                break;
            }
        }
    }

    /**
     * Reads and clears the pending bits in one locked step, so bits a setter raises during the
     * updates stay set for the next pass. this.viewModel is read once, so both blocks below work
     * from the same instance.
     */
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The twelve values start as null and stay null when viewModel or its cardDataValue is
        // null. The e_2.T calls then receive nulls for every field.
        CardData viewModelCardDataState = null;
        PCardUpdatingViewModel viewModel = this.viewModel;
        String viewModelDataFacebook = null;
        String viewModelDataEmail = null;
        String viewModelDataMobile = null;
        String viewModelDataTag2 = null;
        String viewModelDataAboutMe = null;
        String viewModelDataTwitter = null;
        String viewModelDataOthers = null;
        String viewModelDataLinkedin = null;
        String viewModelDataInstagram = null;
        String viewModelDataTag1 = null;
        String viewModelDataTag3 = null;
        String viewModelDataName = null;

        // 0x6 covers a new view model (0x2) or the first pass (0x4). For example, after
        // setViewModel alone the flags are 0x2: the values are refreshed, but the 0x4 block
        // attaching listeners is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel.cardDataValue
            if (viewModel != null) {
                viewModelCardDataState = viewModel.cardDataValue;
            }
            if (viewModelCardDataState != null) {
                viewModelDataFacebook = viewModelCardDataState.getFacebook();
                viewModelDataEmail = viewModelCardDataState.getEmail();
                viewModelDataMobile = viewModelCardDataState.getMobile();
                viewModelDataTag2 = viewModelCardDataState.getTag2();
                viewModelDataAboutMe = viewModelCardDataState.getAboutMe();
                viewModelDataTwitter = viewModelCardDataState.getTwitter();
                viewModelDataOthers = viewModelCardDataState.getOthers();
                viewModelDataLinkedin = viewModelCardDataState.getLinkedin();
                viewModelDataInstagram = viewModelCardDataState.getInstagram();
                viewModelDataTag1 = viewModelCardDataState.getTag1();
                viewModelDataTag3 = viewModelCardDataState.getTag3();
                viewModelDataName = viewModelCardDataState.getName();
            }
        }
        // Runs only on the pass after construction, since only the constructor sets 0x4. The
        // listeners keep no view-model state and read the current fields when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.mcallback2);
            this.cancelButton.setOnClickListener(this.mcallback3);
            this.closeButton.setOnClickListener(this.mcallback4);
            this.colorButton.setOnClickListener(this.mcallback5);
            this.deleteButton.setOnClickListener(this.mcallback6);
            this.doneButton.setOnClickListener(this.mcallback7);
            this.editButton.setOnClickListener(this.mcallback8);
            this.errorButton.setOnClickListener(this.mcallback12);
            this.loadingView.setOnClickListener(this.mcallback11);
            this.previewButton.setOnClickListener(this.mcallback1);
            // Each field goes to e_2.V with the listener that stores its text into the same
            // CardData property that the matching e_2.T line below fills it from.
            e_2.V(this.addressField, null, null, null, aboutMeListener);
            e_2.V(this.companyNameField, null, null, null, emailListener);
            e_2.V(this.didField, null, null, null, facebookListener);
            e_2.V(this.emailField, null, null, null, instagramListener);
            e_2.V(this.jobTitleField, null, null, null, linkedinListener);
            e_2.V(this.linkedinField, null, null, null, nameListener);
            e_2.V(this.nameField, null, null, null, othersListener);
            e_2.V(this.mobileField, null, null, null, mobileListener);
            e_2.V(this.websiteField, null, null, null, tag1Listener);
            e_2.V(this.extraField1, null, null, null, tag2Listener);
            e_2.V(this.extraField2, null, null, null, tag3Listener);
            e_2.V(this.extraField3, null, null, null, twitterListener);
            this.nextButton.setOnClickListener(this.mcallback9);
            this.skipButton.setOnClickListener(this.mcallback10);
        }
        // Uses the same mask as the reading block, so values are pushed only after being gathered
        // from the current card data.
        if ((dirtyFlags & 0x6L) != 0) {
            e_2.T(this.addressField, viewModelDataAboutMe);
            e_2.T(this.companyNameField, viewModelDataEmail);
            e_2.T(this.didField, viewModelDataFacebook);
            e_2.T(this.emailField, viewModelDataInstagram);
            e_2.T(this.jobTitleField, viewModelDataLinkedin);
            e_2.T(this.linkedinField, viewModelDataName);
            e_2.T(this.nameField, viewModelDataOthers);
            e_2.T(this.mobileField, viewModelDataMobile);
            e_2.T(this.websiteField, viewModelDataTag1);
            e_2.T(this.extraField1, viewModelDataTag2);
            e_2.T(this.extraField2, viewModelDataTag3);
            e_2.T(this.extraField3, viewModelDataTwitter);
        }
    }

    /**
     * True while any of the three bits is uncleared, including 0x1 from setPresenter, which d()
     * clears without acting on.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public boolean k(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Stores the presenter that every onItemClick case reads. Its bit 0x1 lies outside the masks
     * d() tests, so no view is updated.
     */
    @Override
    public void setPresenter(UpdatingView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(1);
        n();
    }

    /**
     * Stores the view model and raises 0x2, so the next d() pass refills all twelve fields from
     * its cardDataValue. The text listeners and cases 4, 6 and 8 read this field whenever they
     * run.
     */
    @Override
    public void setViewModel(PCardUpdatingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        b(4);
        n();
    }
}
