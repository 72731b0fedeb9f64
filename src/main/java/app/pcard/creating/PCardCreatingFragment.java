/*
 * Runs a card creation screen. It inflates the layout, hands itself to CreatingViews as the
 * callback, and routes each callback to the view model's navigator or to a dialog. Picked files
 * come back through a1, which starts a square crop for request 100, previews backgrounds and asks
 * for a caption on content files. Results from other screens come back through the two
 * FragmentResultHandlers registered in f1, and observers in setupViews turn view model changes
 * into snackbars, a loading state and relabelled buttons. The views field is null until i1 runs,
 * and every use of it in this class checks for that first.
 */
package app.pcard.creating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;
import app.navigation.Navigator;
import app.databinding.CreatePCardBinding;

import b0.r.c.k;
import b0.r.c.u;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import w.t.w_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardVisibility;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public final class PCardCreatingFragment extends PCardCreatingFragmentBase implements PCardCreatingCallbacks {
    /**
     * The view model is created lazily and scoped through ViewModelStoreProvider, whose owner
     * comes from OwnerFragmentProvider, so the owner used is this fragment itself.
     */
    public PCardCreatingFragment() {
        b0.r.b.a ownerProducer$iv = new OwnerFragmentProvider(this);
        this.viewModelLazy = w.p.a.f(this, u.a(PCardCreatingViewModel.class), new ViewModelStoreProvider(ownerProducer$iv), (b0.r.b.a) null);
    }

    /**
     * The listener and handler classes in this package reach the view model through this method,
     * which casts viewModelLazy.getValue().
     */
    public final PCardCreatingViewModel getViewModel() {
        return (PCardCreatingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Null until i1 builds the binding, so code that reads it must run after the view is created.
     */
    public CreatingViews views;
    public final b0.e_2 viewModelLazy;

    @Override
    public void onAddField() {
        // Request code 103 is matched in a1, where the returned file becomes asset type
        // "content_2".
        getViewModel().navigator.pickMedia(103);
    }

    @Override
    public void onRemoveField() {
       // Request code 104 is matched in a1, where the returned file becomes asset type
       // "content_3".
       getViewModel().navigator.pickMedia(104);
    }

    @Override
    public void onDone() {
        // Request code 102 is matched in a1, where the returned file becomes asset type
        // "content_1".
        getViewModel().navigator.pickMedia(102);
    }

    @Override
    public void onBack() {
        // Back does not leave the screen; it opens the background-choice dialog. Its photo button
        // (option 0) and its color button (option 1) are both handled by
        // BackgroundOptionClickListener, which also closes this dialog.
        Context context = this.I1();
        k.d(context, "requireContext()");
        e.a.a.e_2 dialog = new e.a.a.e_2(context, null, 2);
        e.a.a.f_2.k(dialog, R.layout.dialog_select_background, null, false, false, false, false, 62);
        AppCompatButton optionButton = (AppCompatButton) e.a.a.f_2.q(dialog).findViewById(R.id.btnPhoto);
        optionButton.setOnClickListener(new BackgroundOptionClickListener(0, dialog, this));

        optionButton = (AppCompatButton) e.a.a.f_2.q(dialog).findViewById(R.id.btnColor);
        optionButton.setOnClickListener(new BackgroundOptionClickListener(1, dialog, this));
        dialog.show();
    }

    @Override
    public void onCancel() {
        // The same call is made when a retake of type "avatar" comes back through
        // FragmentResultHandler.
        getViewModel().navigator.openSmallGalleryImage();
    }

    @Override
    public void onSave() {
        PCardCreatingViewModel viewModel = getViewModel();
        List<List<String>> tierData = viewModel.card.getTierData();

        // Hand the tiers over as mutable copies.
        ArrayList<List<String>> tiers;
        if (tierData != null) {
            // A null tier list is passed on as null, not as an empty list.
            tiers = new ArrayList<>(e.q.a.a.z(tierData, 10));
            for (List<String> tier : tierData) {
                tiers.add(new ArrayList<>(tier));
            }
        } else {
            tiers = null;
        }
        // The first and third parameters take their defaults (null), so only the tiers are passed.
        viewModel.navigator.showPCardTiersEdit(null, tiers, null);
    }

    @Override
    public void onNext() {
        PCardCreatingViewModel viewModel = getViewModel();
        Navigator navigator = viewModel.navigator;

        // Unset visibility or shareability default to EVERYONE, so the privacy screen always
        // receives two non-null values.
        CardVisibility visibility = viewModel.card.getVisibility();
        if (visibility == null) {
            visibility = CardVisibility.EVERYONE;
        }

        CardShareAbility shareability = viewModel.card.getShareability();
        if(shareability == null) {
            shareability = CardShareAbility.EVERYONE;
        }
        // Only the first parameter takes its default (null); visibility and shareability are passed.
        navigator.showSettingPrivacyScreen(null, visibility, shareability);
    }

    @Override
    public void onPreview() {
        CreatingViews views = this.views;
        if (views == null) {
            k.k("views");
            throw null;
        }
        // The country code is written into the card before validation, so it is kept even when a
        // check below fails.
        String countryCode = views.ccp.getSelectedCountryCode();
        k.d(countryCode, "views.ccp.selectedCountryCode");

        PCardCreatingViewModel viewModel = this.getViewModel();
        viewModel.card.setCountryCode(countryCode);

        viewModel = this.getViewModel();

        // Missing fields are validated as empty strings, so the validator never receives null; for
        // example, a card with no email calls isValidEmail("").
        String email = viewModel.card.getEmail();
        boolean emailOk = viewModel.validator.isValidEmail(email == null ? "" : email);
        String name = viewModel.card.getName();
        boolean nameOk = viewModel.validator.isNameNonEmpty(name == null ? "" : name);
        String mobile = viewModel.card.getMobile();
        boolean mobileOk = viewModel.validator.isValidMobile(mobile == null ? "" : mobile);
        String aboutMe = viewModel.card.getAboutMe();
        boolean aboutOk = viewModel.validator.isNameFilled(aboutMe == null ? "" : aboutMe);

        // Checks run in a fixed order (avatar, name, mobile, email, about), and only the first
        // failure is reported: its string resource id goes to mutableTierIndex and the method
        // returns. With a missing avatar and a bad email, only error_invalid_avatar is reported.
        if(viewModel.card.getAvatar() == null) {
            viewModel.mutableTierIndex.j(R.string.error_invalid_avatar);
            return;
        }

        if(!nameOk) {
            viewModel.mutableTierIndex.j(R.string.error_name);
            return;
        }

        if(!mobileOk) {
            viewModel.mutableTierIndex.j(R.string.invalid_mobile);
            return;
        }

        if(!emailOk) {
            viewModel.mutableTierIndex.j(R.string.error_invalid_email);
            return;
        }

        if(!aboutOk) {
            viewModel.mutableTierIndex.j(R.string.error_about);
            return;
        }

        if(emailOk && nameOk && mobileOk && aboutOk) {
            viewModel.navigator.showPCardPreviewScreen(viewModel.card);
        }
    }

    @Override
    public void onMediaChosen(Media media, String oldVal) {
        // Opens the caption dialog for an existing media item, filled with oldVal when one is
        // given; ConfirmMediaTextClickListener sends the edited text when submit is pressed.
        Context context = this.I1();
        k.d(context, "requireContext()");
        e.a.a.e_2 dialog = new e.a.a.e_2(context, null, 2);
        e.a.a.f_2.k(dialog, R.layout.dialog_media_text, null, false, false, false, false, 62);
        EditText edtText = (EditText) e.a.a.f_2.q(dialog).findViewById(R.id.edtText);
        if (oldVal != null) {
            edtText.setText(oldVal);
        }

        AppCompatButton submitButton = (AppCompatButton) e.a.a.f_2.q(dialog).findViewById(R.id.btnSubmit);

        submitButton.setOnClickListener(new ConfirmMediaTextClickListener(dialog, edtText, this, oldVal, media));
        dialog.show();
    }

    @Override
    public void a1(int requestCode, int resultCode, Intent data) {
        try {
            Uri outputUri;

            super.a1(requestCode, resultCode, data);

            // The superclass sees every result first, but only resultCode -1 (Activity.RESULT_OK)
            // is handled here, so a cancelled picker or crop does nothing.
            if (resultCode == -1) {
                File file = null;
                Uri inputUri;
                // Crop results are recognised by UCrop.REQUEST_CROP. Every other code goes through
                // the switch: 100 starts a crop, 101 previews a background, 102 to 104 take
                // content files, and any other code is ignored.
                if(requestCode != UCrop.REQUEST_CROP) {
                    String assetType;

                    switch (requestCode) {
                        case 100:
                            Context context;
                            if (data != null) {
                                inputUri = data.getData();
                            } else {
                                inputUri = null;
                            }

                            if (inputUri != null) {
                                // Crop options are a circular dimmed overlay with no grid or
                                // frame, toolbar and status bar in the app colors, and hidden
                                // bottom controls; they are merged into the intent extras below.
                                boolean showCircleLayer = true;
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", showCircleLayer);
                                bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
                                bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", false);
                                bundle.putInt("com.yalantis.ucrop.ToolbarColor", w.j.c.a.b(this.I1(), R.color.colorAccent));
                                bundle.putInt("com.yalantis.ucrop.StatusBarColor", w.j.c.a.b(this.I1(), R.color.colorPrimaryDark));
                                bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
                                bundle.putInt("com.yalantis.ucrop.DimmedLayerColor", w.j.c.a.b(this.I1(), R.color.colorDimmer));
                                Bundle options = bundle;


                                Activity activity = this.G1();
                                k.d(activity, "requireActivity()");

                                // The crop output goes to a new temporary file named profilep*.jpg
                                // in the activity cache directory and is kept in tempImageFile.
                                // createTempFile can throw an IOException, which the catch at the
                                // end rethrows unchecked.
                                File tempFile = File.createTempFile("profilep", ".jpg", activity.getCacheDir());
                                k.d(tempFile, "File.createTempFile(\"profilep\", \".jpg\", outputDir)");

                                tempImageFile = tempFile;
                                File file1 = tempImageFile;
                                Uri outputUri1 = Uri.fromFile(file1);
                                k.b(outputUri1, "Uri.fromFile(this)");

                                Intent intent = new Intent();
                                bundle = new Bundle();
                                bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                                bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri1);
                                // Cropping is fixed to a 1:1 square, and the result is limited to
                                // at most 600 by 600 pixels.
                                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
                                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
                                bundle.putInt("com.yalantis.ucrop.MaxSizeX", 600);
                                bundle.putInt("com.yalantis.ucrop.MaxSizeY", 600);
                                bundle.putAll(options);
                                Bundle args = bundle;
                                Activity hostActivity = this.G1();
                                Context hostContext = (Context) hostActivity;
                                intent.setClass(hostContext, UCropActivity.class);
                                intent.putExtras(args);

                                // The crop is started from the host activity with
                                // UCrop.REQUEST_CROP; the else branch below handles results that
                                // carry that code.
                                hostActivity.startActivityForResult(intent, UCrop.REQUEST_CROP);
                            }
                            return;
                        case 101:
                            if (data != null) {
                                inputUri = data.getData();
                            } else {
                                inputUri = null;
                            }

                            if (inputUri != null) {
                                context = this.I1();
                                k.d(context, "requireContext()");
                                // file stays null when no URI came back or when e.q.a.a.X0 returns
                                // null, and then nothing is shown.
                                file = e.q.a.a.X0(inputUri, context);
                            }

                            if (file != null) {
                                String backgroundPath = file.getPath();
                                k.d(backgroundPath, "file.path");
                                PCardCreatingViewModel viewModel = this.getViewModel();
                                // The background preview also receives the avatar URL, or null
                                // when no avatar is set yet.
                                Media avatar = viewModel.card.getAvatar();
                                // Only the fourth parameter takes its default (null).
                                viewModel.navigator.showPhotoPreview("background",
                                        avatar != null ? avatar.getUrl() : null, backgroundPath, null);
                            }
                            return;
                        case 102:
                            if (data != null) {
                                inputUri = data.getData();
                            } else {
                                inputUri = null;
                            }

                            if (inputUri != null) {
                                context = this.I1();
                                k.d(context, "requireContext()");
                                file = e.q.a.a.X0(inputUri, context);
                            }

                            if (file != null) {
                                // Codes 102, 103 and 104 map to asset types content_1, content_2
                                // and content_3. With a file they break out of the switch to the
                                // caption dialog below; without one they return.
                                assetType = "content_1";
                                break;
                            }
                            return;
                        case 103:
                            if (data != null) {
                                inputUri = data.getData();
                            } else {
                                inputUri = null;
                            }

                            if (inputUri != null) {
                                context = this.I1();
                                k.d(context, "requireContext()");
                                file = e.q.a.a.X0(inputUri, context);
                            }

                            if (file != null) {
                                assetType = "content_2";
                                break;
                            }
                            return;
                        case 104:
                            if (data != null) {
                                inputUri = data.getData();
                            } else {
                                inputUri = null;
                            }

                            if (inputUri != null) {
                                context = this.I1();
                                k.d(context, "requireContext()");
                                file = e.q.a.a.X0(inputUri, context);
                            }

                            if (file != null) {
                                assetType = "content_3";
                                break;
                            }
                            return;
                        default:
                            return;
                    }
                    // file is non-null here because every case that breaks has checked it. The
                    // path and asset type go to showAssetTextDialog, whose confirm button starts
                    // AddAssetCoroutine.
                    String path = file.getPath();
                    k.d(path, "file.path");
                    this.showAssetTextDialog(assetType, path);
                }else {
                    // A crop result must carry data with the output URI extra, and the path of
                    // that URI is the cropped avatar file.
                    k.c(data);
                    outputUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");

                    if (outputUri != null) {
                        String photoPath = outputUri.getPath();
                        k.c(photoPath);
                        k.d(photoPath, "it.path!!");
                        PCardCreatingViewModel viewModel = this.getViewModel();
                        Media background = viewModel.card.getBackground();
                        String backgroundValue;
                        // The avatar preview shows the current background: the background image
                        // URL when there is one, otherwise the background color, which may also be
                        // null.
                        if (background == null || (backgroundValue = background.getUrl()) == null) {
                            backgroundValue = viewModel.card.getBackgroundColor();
                        }
                        viewModel.navigator.showPhotoPreview("avatar", photoPath, backgroundValue, null);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any exception, including the checked IOException from createTempFile, leaves through
            // rethrowUnchecked without a throws clause on a1.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // Builds the binding, wraps it in CreatingViews and binds the view model. views must be
        // assigned before setCallback runs and before any observer or runnable reads it.
        CreatePCardBinding binding = (CreatePCardBinding) ViewDataBinding.g(inflater, R.layout.p_card_creating_fragment, container, false, null);

        k.d(binding, "PCardCreatingFragmentBin…flater, container, false)");
        this.views = new CreatingViews(binding);
        binding.setViewModel(this.getViewModel());

        CreatingViews views = this.views;
        if (views == null) {
            k.k("views");
            throw null;
        }
        views.setCallback(this);
        View root = views.f;
        k.d(root, "views.root");
        return root;
    }

    @Override
    public void f1(Bundle savedInstanceState) {
        super.f1(savedInstanceState);
        // Kind 0 under REQUEST_KEY applies avatar, background and tier results, and kind 1 under
        // PRIVACY_REQUEST_CODE applies visibility and shareability.
        w.p.a.s(this, "REQUEST_KEY", new FragmentResultHandler(0, this));

        w.p.a.s(this, "PRIVACY_REQUEST_CODE", new FragmentResultHandler(1, this));
    }

    @Override
    public void setupViews() {
        // The values are string resource ids; each one is passed to Q0, and the resulting string
        // is shown with showSnackbar.
        getViewModel().tierIndex.observe(this.T0(), new w_2() {
            @Override
            public void d(Object value) {
                Integer it = (Integer) value;
                String message = PCardCreatingFragment.this.Q0(it);
                k.d(message, "getString(it)");
                PCardCreatingFragment.this.showSnackbar(message);

            }
        });
        // The boolean value is handed straight to showLoading.
        getViewModel().valid.observe(this.T0(), new w_2() {
            @Override
            public void d(Object value) {
                Boolean it = (Boolean) value;
                PCardCreatingFragment.this.showLoading(it);
            }
        });
        getViewModel().cardData.observe(this.T0(), new w_2() {
            @Override
            public void d(Object value) {
                CardData card = (CardData) value;
                CreatingViews views;

                // Each avatar, background, color or media that is present relabels its button with
                // R.string.change. Nothing here sets a label back when a field later becomes null.
                if(card.getAvatar() != null) {
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    k.d(views.btnProfilePhoto, "views.btnProfilePhoto");
                    views.btnProfilePhoto.setText(PCardCreatingFragment.this.Q0(R.string.change));
                }

                // Background image and background color share btnBackground, so either one
                // relabels it.
                if(card.getBackground() != null) {
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    k.d(views.btnBackground, "views.btnBackground");
                    views.btnBackground.setText(PCardCreatingFragment.this.Q0(R.string.change));
                }

                if(card.getBackgroundColor() != null) {
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    k.d(views.btnBackground, "views.btnBackground");
                    views.btnBackground.setText(PCardCreatingFragment.this.Q0(R.string.change));
                }

                // A present media also reveals its caption button (btnContent1Text to
                // btnContent3Text), which nothing here hides again.
                if(card.getMedia1() != null) {
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    k.d(views.btnContent1, "views.btnContent1");
                    views.btnContent1.setText(PCardCreatingFragment.this.Q0(R.string.change));
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    Button content1Text = views.btnContent1Text;
                    k.d(content1Text, "views.btnContent1Text");
                    content1Text.setVisibility(View.VISIBLE);
                }

                if(card.getMedia2() != null) {
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    k.d(views.btnContent2, "views.btnContent2");
                    views.btnContent2.setText(PCardCreatingFragment.this.Q0(R.string.change));
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    Button content2Text = views.btnContent2Text;
                    k.d(content2Text, "views.btnContent2Text");
                    content2Text.setVisibility(View.VISIBLE);
                }

                if(card.getMedia3() != null) {
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    k.d(views.btnContent3, "views.btnContent3");
                    views.btnContent3.setText(PCardCreatingFragment.this.Q0(R.string.change));
                    views = PCardCreatingFragment.this.views;
                    if (views == null) {
                        k.k("views");
                        throw null;
                    }
                    Button content3Text = views.btnContent3Text;
                    k.d(content3Text, "views.btnContent3Text");
                    content3Text.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void setupObservers() {
        // When the fragment arguments carry a "name", SetTextRunnable puts it into the name field
        // after 1000 ms, on a Handler bound to the calling thread's looper.
        Bundle arguments = this.m_2;
        if(arguments != null) {
            String name = arguments.getString("name");
            if(name != null) {
                new Handler().postDelayed(new SetTextRunnable(name, this), 1000L);
            }
        }

    }

    /**
     * Uses the same caption dialog layout as onMediaChosen but with an empty field. The asset type
     * and file path go to ConfirmAssetTextClickListener, which sends them with the typed text.
     */
    public final void showAssetTextDialog(String assetType, String filePath) {
        Context context = this.I1();
        k.d(context, "requireContext()");
        e.a.a.e_2 dialog = new e.a.a.e_2(context, null, 2);
        e.a.a.f_2.k(dialog, R.layout.dialog_media_text, null, false, false, false, false, 62);
        EditText edtText = (EditText) e.a.a.f_2.q(dialog).findViewById(R.id.edtText);
        AppCompatButton submitButton = (AppCompatButton) e.a.a.f_2.q(dialog).findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(new ConfirmAssetTextClickListener(dialog, edtText, this, assetType, filePath));

        dialog.show();
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    /**
     * Holds the output file created for the latest crop started in a1; each new crop replaces it.
     */
    public File tempImageFile;

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, while
        // the unchecked cast lets the original Throwable through unchanged. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
