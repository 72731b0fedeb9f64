/*
 * Keeps an editing form in step with viewModel.cardData. d() passes nine CardData strings, each
 * with its EditText, to e_2.T. Nine inverse listeners, handed to e_2.V, send the String e_2.G
 * gives for each view back through the matching CardData setter. Five click listeners route
 * through onItemClick to the EditingActionsListener. The parts share dirtyFlags under this
 * object's lock: 0x1 marks a new actions, 0x2 a new view model and 0x4 the constructor's one-time
 * set-up. Setters store a value and set a bit, and d() later takes and clears all bits at once.
 * Clicks and edits read actions and viewModel at the moment they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bcard.editing.EditingActionsListener;

/**
 * Serves as the ItemClickCallback for its own five ItemClickListener objects; each is built with
 * this instance and a number from 1 to 5, the same numbers onItemClick switches on.
 */
public class BCardEditingBindingImpl extends BCardEditingBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    /**
     * Its one entry maps the ccp view id to slot 15, the slot the constructor casts to
     * CountryCodePicker.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.meltador.android.R.id.ccp, 15);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * scrollView (slot 0) and this button (slot 11) are the two of the sixteen slots not passed to
     * the superclass constructor, so this class holds them itself.
     */
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    /**
     * The title and the nine text fields under the names this screen binds them by (address,
     * company name, DID, e-mail, job title, LinkedIn, name, mobile, website); the same views the
     * superclass holds, in its constructor's order.
     */
    public final android.widget.TextView titleText;
    /**
     * This view carries the address, not the name: d() passes getAddress() with it to e_2.T, and
     * addressListener sends the String e_2.G returns for it into setAddress.
     */
    public final android.widget.EditText nameInput;
    public final android.widget.EditText mobileInput;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText aboutInput;
    /**
     * input1 carries the job title and input3 the card's name; each view here gets from d() the
     * same property its inverse listener writes back.
     */
    public final android.widget.EditText input1;
    public final android.widget.EditText input2;
    public final android.widget.EditText input3;
    public final android.widget.EditText input4;
    public final android.widget.EditText input5;

    /**
     * The Object[] that j returns for 16 and sViewsWithIds becomes the slot array; 16 covers
     * indexes 0 to 15, the highest used being the CountryCodePicker at 15.
     */
    public BCardEditingBindingImpl(@Nullable w.m.d bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 16, sViewsWithIds));
    }

    /**
     * Steps run in a fixed order: the superclass takes fourteen views, aliases are copied from its
     * fields, tags are cleared, the two views it did not take are kept, the root is tagged and the
     * click listeners are made. Only then is 0x4 set and n() called, so the first d() finds every
     * field it uses assigned.
     */
    private BCardEditingBindingImpl(w.m.d bindingComponent, View root, Object[] boundArgs) {
        // Passes 0 as the local field count, which is why k() never has an observed field to
        // handle; each cast must match the view type in that slot, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) boundArgs[14],
            (androidx.appcompat.widget.AppCompatButton) boundArgs[12],
            (android.widget.TextView) boundArgs[13], (androidx.appcompat.widget.AppCompatButton) boundArgs[1],
            (com.hbb20.CountryCodePicker) boundArgs[15], (android.widget.EditText) boundArgs[8],
            (android.widget.EditText) boundArgs[2], (android.widget.EditText) boundArgs[6],
            (android.widget.EditText) boundArgs[5], (android.widget.EditText) boundArgs[4],
            (android.widget.EditText) boundArgs[10], (android.widget.EditText) boundArgs[3],
            (android.widget.EditText) boundArgs[7], (android.widget.EditText) boundArgs[9]);
        // These assignments read superclass fields filled by the super call, so they cannot move
        // above it; each alias and its superclass field refer to the same view object.
        this.titleText = this.tvTitle;
        this.nameInput = this.etAboutMe;
        this.mobileInput = this.etFacebook;
        this.emailInput = this.etInstagram;
        this.aboutInput = this.etLinkedin;
        this.input1 = this.etOthers;
        this.input2 = this.etTag1;
        this.input3 = this.etTag2;
        this.input4 = this.etTag3;
        this.input5 = this.etTwitter;
        // Every view this binding drives, plus scrollView and saveButton below, has its plain tag
        // set to null; only the root gets a tag, stored under the R.id.dataBinding key.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.thirdButton.setTag(null);
        this.nameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.emailInput.setTag(null);
        this.aboutInput.setTag(null);
        this.input1.setTag(null);
        this.input2.setTag(null);
        this.input3.setTag(null);
        this.input4.setTag(null);
        this.input5.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) boundArgs[0];
        this.scrollView.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) boundArgs[11];
        this.saveButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root can get it back with getTag(R.id.dataBinding).
        root.setTag(app.meltador.android.R.id.dataBinding, this);
        // The numbers pick the case in onItemClick: saveClickListener's 2 reaches onCancel,
        // backClickListener's 3 onDelete, deleteClickListener's 4 onEdit, cancelClickListener's 5
        // onClose and shareClickListener's 1 onSave.
        this.saveClickListener = new app.ui.listener.ItemClickListener(this, 2);
        this.backClickListener = new app.ui.listener.ItemClickListener(this, 3);
        this.deleteClickListener = new app.ui.listener.ItemClickListener(this, 4);
        this.cancelClickListener = new app.ui.listener.ItemClickListener(this, 5);
        this.shareClickListener = new app.ui.listener.ItemClickListener(this, 1);
        // Replaces the -1L that dirtyFlags gets from its field initializer, which runs before this
        // constructor body. 0x4 falls inside both masks d() tests (0x4 and 0x6), so the first pass
        // sets click listeners, hands over inverse listeners and passes the strings to e_2.T.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        n();
    }


    /**
     * Stores the listener, sets bit 0x1 and passes 1 to b. d() has no branch for 0x1; onItemClick
     * reads this.actions on each click, so a new or null value takes effect on the next click.
     */
    @Override
    public void setActions(@Nullable EditingActionsListener actions) {
        this.actions = actions;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        b(1);
        super.n();
    }

    /**
     * Sets bit 0x2 and passes 3 to b. Because d() tests the mask 0x6, the next pass re-reads
     * cardData and passes all nine strings to e_2.T again, but skips listener set-up, which needs
     * 0x4. A null view model makes that pass send null for every field.
     */
    @Override
    public void setViewModel(@Nullable net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        b(3);
        super.n();
    }

    /**
     * Reports pending work: true from construction until the first d(), and again after each
     * setter until d() clears the flags.
     */
    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No field is observed, because the superclass got a local field count of 0, so there is never
     * a change to handle and the answer is always false.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it inside one lock, then works only from the
     * snapshot, so a setter that runs after the snapshot leaves its bit for the next pass.
     * Example: after both setters the flags are 0x3; 0x3 & 0x6 = 0x2 runs the text block, and 0x3
     * & 0x4 = 0 skips listener set-up.
     */
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCardDataAddress = null;
        java.lang.String viewModelCardDataDid = null;
        java.lang.String viewModelCardDataCompanyName = null;
        java.lang.String viewModelCardDataMobile = null;
        java.lang.String viewModelCardDataJobTitle = null;
        java.lang.String viewModelCardDataName = null;
        java.lang.String viewModelCardDataLinkedin = null;
        java.lang.String viewModelCardDataEmail = null;
        // Read once, so the whole pass works from one view model even if setViewModel replaces the
        // field meanwhile.
        net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = this.viewModel;
        java.lang.String viewModelCardDataWebsite = null;
        net.zalrenor.app.domain.models.CardData viewModelCardData = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model or null cardData leaves all nine strings null, and they are
                // still passed to e_2.T below rather than skipped.
                if (viewModel != null) {
                    // read viewModel.cardData
                    viewModelCardData = viewModel.cardData;
                }


                if (viewModelCardData != null) {
                    // read viewModel.cardData.address
                    viewModelCardDataAddress = viewModelCardData.getAddress();
                    // read viewModel.cardData.did
                    viewModelCardDataDid = viewModelCardData.getDid();
                    // read viewModel.cardData.companyName
                    viewModelCardDataCompanyName = viewModelCardData.getCompanyName();
                    // read viewModel.cardData.mobile
                    viewModelCardDataMobile = viewModelCardData.getMobile();
                    // read viewModel.cardData.jobTitle
                    viewModelCardDataJobTitle = viewModelCardData.getJobTitle();
                    // read viewModel.cardData.name
                    viewModelCardDataName = viewModelCardData.getName();
                    // read viewModel.cardData.linkedin
                    viewModelCardDataLinkedin = viewModelCardData.getLinkedin();
                    // read viewModel.cardData.email
                    viewModelCardDataEmail = viewModelCardData.getEmail();
                    // read viewModel.cardData.website
                    viewModelCardDataWebsite = viewModelCardData.getWebsite();
                }
        }
        // In this class only the constructor sets 0x4, so this block runs in the first pass only;
        // replacing one of the public inverse-listener fields later never reaches e_2.V.
        if ((dirtyFlags & 0x4L) != 0) {

            // Traced through the listener numbers: primaryButton ends in onClose, secondaryButton
            // in onDelete, titleText in onEdit, thirdButton in onSave and, below, saveButton in
            // onCancel.
            this.primaryButton.setOnClickListener(this.cancelClickListener);
            this.secondaryButton.setOnClickListener(this.backClickListener);
            this.titleText.setOnClickListener(this.deleteClickListener);
            this.thirdButton.setOnClickListener(this.shareClickListener);
            // Each view goes to e_2.V with the inverse listener for the property it shows, the
            // same pairing the text block below uses with e_2.T.
            w.j.b.e_2.V(this.nameInput, null, null, null, addressListener);
            w.j.b.e_2.V(this.mobileInput, null, null, null, companyNameListener);
            w.j.b.e_2.V(this.emailInput, null, null, null, didListener);
            w.j.b.e_2.V(this.aboutInput, null, null, null, emailListener);
            w.j.b.e_2.V(this.input1, null, null, null, jobTitleListener);
            w.j.b.e_2.V(this.input2, null, null, null, linkedinListener);
            w.j.b.e_2.V(this.input3, null, null, null, nameListener);
            w.j.b.e_2.V(this.input4, null, null, null, mobileListener);
            w.j.b.e_2.V(this.input5, null, null, null, websiteListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
        // Runs after listener set-up in the same pass, so on the first pass the inverse listeners
        // are handed to e_2.V before the strings go to e_2.T.
        if ((dirtyFlags & 0x6L) != 0) {

            w.j.b.e_2.T(this.nameInput, viewModelCardDataAddress);
            w.j.b.e_2.T(this.mobileInput, viewModelCardDataCompanyName);
            w.j.b.e_2.T(this.emailInput, viewModelCardDataDid);
            w.j.b.e_2.T(this.aboutInput, viewModelCardDataEmail);
            w.j.b.e_2.T(this.input1, viewModelCardDataJobTitle);
            w.j.b.e_2.T(this.input2, viewModelCardDataLinkedin);
            w.j.b.e_2.T(this.input3, viewModelCardDataName);
            w.j.b.e_2.T(this.input4, viewModelCardDataMobile);
            w.j.b.e_2.T(this.input5, viewModelCardDataWebsite);
        }
    }

    /**
     * Inverse of the address binding: sends the String e_2.G returns for nameInput into the
     * current viewModel.cardData with setAddress. If viewModel or cardData is null, the string is
     * dropped. It leaves dirtyFlags alone, so the write does not make d() send the field again.
     */
    public w.m.f_2 addressListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.address
            java.lang.String callbackArg_0 = w.j.b.e_2.G(nameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;



            // Tested on the local copy taken above, so the check and the use of cardData see the
            // same view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as addressListener, from mobileInput into setCompanyName.
     */
    public w.m.f_2 companyNameListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.companyName
            java.lang.String callbackArg_0 = w.j.b.e_2.G(mobileInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from emailInput into setDid.
     */
    public w.m.f_2 didListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.did
            java.lang.String callbackArg_0 = w.j.b.e_2.G(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setDid(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from aboutInput into setEmail.
     */
    public w.m.f_2 emailListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.email
            java.lang.String callbackArg_0 = w.j.b.e_2.G(aboutInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from input1 into setJobTitle.
     */
    public w.m.f_2 jobTitleListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.jobTitle
            java.lang.String callbackArg_0 = w.j.b.e_2.G(input1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setJobTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from input2 into setLinkedin; only the order of the local declarations differs,
     * not the checks.
     */
    public w.m.f_2 linkedinListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.linkedin
            java.lang.String callbackArg_0 = w.j.b.e_2.G(input2);
            // localize variables for thread safety
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setLinkedin(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from input3 into setName.
     */
    public w.m.f_2 nameListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.name
            java.lang.String callbackArg_0 = w.j.b.e_2.G(input3);
            // localize variables for thread safety
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from input4 into setMobile.
     */
    public w.m.f_2 mobileListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.mobile
            java.lang.String callbackArg_0 = w.j.b.e_2.G(input4);
            // localize variables for thread safety
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, from input5 into setWebsite.
     */
    public w.m.f_2 websiteListener = new w.m.f_2() {
        @Override
        public void a() {
            // Inverse of viewModel.cardData.website
            java.lang.String callbackArg_0 = w.j.b.e_2.G(input5);
            // localize variables for thread safety
            // viewModel
            net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel viewModel = BCardEditingBindingImpl.this.viewModel;
            // viewModel.cardData
            net.zalrenor.app.domain.models.CardData viewModelCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardData != null
            boolean viewModelCardDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardData = viewModel.cardData;

                viewModelCardDataJavaLangObjectNull = (viewModelCardData) != (null);
                if (viewModelCardDataJavaLangObjectNull) {




                    viewModelCardData.setWebsite(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    public final android.view.View.OnClickListener saveClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener deleteClickListener;
    public final android.view.View.OnClickListener cancelClickListener;
    public final android.view.View.OnClickListener shareClickListener;
    // dirty flag
    public  long dirtyFlags = -1L;

    /**
     * Runs the EditingActionsListener method chosen by callbackId. actions is read once, so the
     * null check and the call use the same object. A null actions, or an id outside 1 to 5, does
     * nothing.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        // actions
        EditingActionsListener actions = this.actions;
        // actions != null
        boolean actionsJavaLangObjectNull = false;



        switch(callbackId) {
            // Id 1 comes from shareClickListener, attached to thirdButton.
            case 1: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // actions.onSave()
                    actions.onSave();
                }
                break;
            }
            // Id 2 comes from saveClickListener, attached to saveButton.
            case 2: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // actions.onCancel()
                    actions.onCancel();
                }
                break;
            }
            // Id 3 comes from backClickListener, attached to secondaryButton.
            case 3: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // actions.onDelete()
                    actions.onDelete();
                }
                break;
            }
            // Id 4 comes from deleteClickListener, attached to titleText.
            case 4: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // actions.onEdit()
                    actions.onEdit();
                }
                break;
            }
            // Id 5 comes from cancelClickListener, attached to primaryButton.
            case 5: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // actions.onClose()
                    actions.onClose();
                }
                break;
            }
        }
    }
    }
