/*
 * Preview screen for an avatar and a background. It reads type, avatar and background from the
 * arguments m_2 and loads them with Glide into ivPhoto and ivClose. The view model comes from
 * viewModelLazy, whose store is this fragment's own, reached through FragmentOwnerProvider and
 * ViewModelStoreProvider. i1 inflates the binding and gives it this fragment as listener.
 * setupObservers must fill the fields before save runs, because save switches on assetType. Avatar
 * and background paths are saved through savePhoto; any other type launches
 * SaveBackgroundColorJob.
 */
package app.photopreview.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import b0.g;
import b0.r.c.k;
import b0.r.c.u;

import e.e.a.m.w.c.m;

import app.navigation.Navigator;
import app.navigation.base.GlideRequest;
import app.navigation.base.GlideRequests;
import app.databinding.PhotoPreviewBinding;
import app.utils.EventObserver;

import java.io.File;

import net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel;

import w.b.c.h;
import w.p.c.d0_2;
import w.p.c.p;

public final class PhotoPreviewFragment extends HiltFragment implements PhotoPreviewCallbacks {

    /**
     * Resolved on the first getViewModel call and kept in this fragment's ViewModelStore, so the
     * same model survives for the fragment's lifetime.
     */
    public final b0.e_2 viewModelLazy = w.p.a.f(this, u.a(PhotoPreviewViewModel.class),
            new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);

    /**
     * Null until setupObservers runs; switching on a null String throws NullPointerException, so
     * save depends on that order.
     */
    public String assetType;
    public String avatarUrl;
    public String backgroundUrl;
    public PhotoPreviewBinding views;


    @Override
    public boolean isBackAllowed() {
        // Back navigation is refused on this screen.
        return false;
    }

    @Override
    public void sendResult() {
        PhotoPreviewViewModel model = getViewModel();
        Navigator navigator = model.navigator;

        // Hands a retake result for this asset type to the activity's fragment manager.
        p activity = (h) navigator.activityRef.get();
        // activityRef may hold no activity any more; in that case no result is posted.
        if (activity != null) {
            d0_2 fragmentManager = activity.y();
            if (fragmentManager != null) {
                // Example: with assetType "background" the result holds retake=true and
                // type="background" under REQUEST_KEY.
                g[] pairs = new g[2];
                pairs[0] = new g<>("retake", Boolean.TRUE);
                pairs[1] = new g<>("type", assetType);
                fragmentManager.i0("REQUEST_KEY", w.j.b.e_2.d(pairs));
            }
        }

        // The reference is read again, so this second step is skipped on its own if the activity
        // has gone.
        p currentActivity = (h) navigator.activityRef.get();
        if (currentActivity != null) {
            d0_2 fragmentManager = currentActivity.y();
            if (fragmentManager != null) {
                fragmentManager.Y();
            }
        }
    }

    @Override
    public void save() {

        // Example: type "avatar" saves avatarUrl, type "background" saves backgroundUrl, and any
        // other value such as "color" sends backgroundUrl as "background_color".
        switch (assetType) {
            case "avatar":

                getViewModel().savePhoto("avatar", avatarUrl);
                break;

            case "background":

                getViewModel().savePhoto("background", backgroundUrl);

                break;

            default: {

                // Any other type is saved as a background colour.
                PhotoPreviewViewModel model = getViewModel();
                // The job gets the model, the background string and the fixed asset type
                // "background_color".
                e.q.a.a.j0(w.p.a.l(model), null, null,
                        new SaveBackgroundColorJob(model, backgroundUrl, "background_color", null), 3, null);

                break;
            }
        }

    }

    @Override
    public void setupViews() {
        // Message events are shown as a snackbar; the lambda returns b0.m.a as its unit value.
        getViewModel().message.observe(T0(), new EventObserver<>(
                it -> {
                    showSnackbar((String) it);
                    return b0.m.a;
                }));

        getViewModel().loading.observe(T0(), it -> {
            showLoading((Boolean) it);
        });
    }

    @Override
    public void setupObservers() {
        // Missing arguments fall back to type "avatar" and empty URLs.
        assetType = m_2 != null ? m_2.getString("type", "avatar") : "avatar";

        avatarUrl = m_2 != null ? m_2.getString("avatar", "") : "";

        backgroundUrl = m_2 != null ? m_2.getString("background", "") : "";

        switch (assetType) {

            case "avatar":

                // Empty strings skip loading, so an absent asset issues no Glide request.
                if (avatarUrl.length() > 0) loadAvatar(avatarUrl);
                if (backgroundUrl.length() > 0) loadBackground(backgroundUrl);

                break;

            case "background":

                if (backgroundUrl.length() > 0) {

                    GlideRequests glide = e.q.a.a.b1(G1());

                    // In the background case the string is treated as a file path and loaded as a
                    // File with extra request options, not through loadBackground.
                    File file = new File(backgroundUrl);
                    e.e.a.h request = glide.n();
                    request.P(file);
                    e.e.a.q.a options = ((GlideRequest) request)
                            .j()
                            .i(m.a)
                            .h(e.e.a.m.u.k.a_4);
                    GlideRequest b = (GlideRequest) options;

                    // The background image goes into ivClose, the same view loadBackground uses.
                    b.O(views.ivClose);
                }

                if (avatarUrl.length() > 0) loadAvatar(avatarUrl);

                break;

            default:

                // Only colour values are shown as the background here.
                if (backgroundUrl.length() > 0 && b0.x.e_2.C(backgroundUrl, "#", false, 2)) {
                    loadBackground(backgroundUrl);
                }
                if (avatarUrl.length() > 0) loadAvatar(avatarUrl);

                break;
        }
    }

    /**
     * Loads a colour ("#...") or an image path into the background view.
     */
    public final void loadBackground(String url) {
        // Example: "#112233" becomes a ColorDrawable built from O0 of the string; "/tmp/b.jpg" is
        // passed to Glide unchanged.
        final Object objectUrl = b0.x.e_2.C(url, "#", false, 2) ? new ColorDrawable(e.q.a.a.O0(url)) : url;
        final GlideRequests glide = e.q.a.a.b1(G1());
        final e.e.a.h b = glide.v(objectUrl).W();
        b.O(views.ivClose);
    }

    public final void loadAvatar(Object url) {

        final GlideRequests glide = e.q.a.a.b1(G1());
        final e.e.a.h b;

        // The square_view argument picks the square backdrop and request; without it, the circle
        // backdrop and the extra U() step are used.
        boolean isSquareView = m_2 != null ? m_2.getBoolean("square_view", false) : false;
        if (isSquareView) {

            views.ivPhoto.setBackgroundResource(R.drawable.bg_avatar_square);
            e.e.a.h request = glide.n();
            request.R(url);
            b = ((GlideRequest) request).W();

        } else {

            views.ivPhoto.setBackgroundResource(R.drawable.bg_avatar_circle);
            e.e.a.h request = glide.n();
            request.R(url);
            b = ((GlideRequest) request).U().W();
        }

        b.O(views.ivPhoto);
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");

        // Inflated with attachToParent false; the fragment host adds the returned root view
        // itself.
        views = (PhotoPreviewBinding) ViewDataBinding.g(inflater, R.layout.photo_preview_fragment, container, false, null);
        // Binds the view model and listener before returning, so layout bindings have both when
        // the view first draws.
        this.views.setViewModel(getViewModel());
        this.views.setListener(this);
        View root = this.views.f;
        k.d(root, "views.root");
        return root;
    }

    public final PhotoPreviewViewModel getViewModel() {
        return (PhotoPreviewViewModel) this.viewModelLazy.getValue();
    }
}
