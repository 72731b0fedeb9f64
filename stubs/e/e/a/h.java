/*
 * com.bumptech.glide.RequestBuilder under the name R8 gave it: extends the real one (the app's
 * GlideRequest extends this). L/M/O = its model, its listeners and whether the model is set, as the
 * app's overrides set them; O(ImageView) = into: hands them to the real builder, then loads.
 * H = addListener, I_2 = apply, P/Q/R/S = load(File/Integer/Object/String); U = circle crop and
 * W = cross-fade transition (the two no-argument steps the app puts before into; R8 dropped their
 * constant arguments). Options (e.e.a.q.a) act on the builder itself.
 */
package e.e.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class h<T> extends RequestBuilder<T> implements e.e.a.q.a<h<T>> {
    public Object L;
    public List<Object> M;
    public boolean O;
    private final Class<T> transcodeClass;

    public h(c glide, i requestManager, Class<T> transcodeClass, Context context) {
        super(glide.real, requestManager, transcodeClass, context);
        this.transcodeClass = transcodeClass;
    }

    @Override
    public BaseRequestOptions<?> options() {
        return this;
    }

    @Override
    public e.e.a.q.a f_5() {
        return (e.e.a.q.a) clone();
    }

    @Override
    public h<T> clone() {
        h<T> copy = (h<T>) super.clone();
        if (M != null) {
            copy.M = new ArrayList<>(M);
        }
        return copy;
    }

    /**
     * Listeners are only held here and reach the real builder through O(ImageView). A request
     * started any other way runs without them, unlike RequestBuilder.addListener.
     */
    public h H(e.e.a.q.d listener) {
        if (listener != null) {
            if (M == null) {
                M = new ArrayList<>();
            }
            M.add(listener);
        }
        return this;
    }

    public h I_2(e.e.a.q.a options) {
        super.apply(options.options());
        return this;
    }

    public h P(File file) {
        return R(file);
    }

    public h Q(Integer resourceId) {
        super.load(resourceId);
        L = resourceId;
        O = true;
        return this;
    }

    /**
     * This only records the model, and the real load happens in O(ImageView). Any other way of
     * starting the request sees no model set on the real builder, unlike RequestBuilder.load,
     * which sets it at once.
     */
    public h R(Object model) {
        L = model;
        O = true;
        return this;
    }

    public h S(String path) {
        return R(path);
    }

    public h U() {
        super.circleCrop();
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h W() {
        if (Drawable.class.isAssignableFrom(transcodeClass)) {
            super.transition((com.bumptech.glide.TransitionOptions) DrawableTransitionOptions.withCrossFade());
        } else if (android.graphics.Bitmap.class.isAssignableFrom(transcodeClass)) {
            super.transition((com.bumptech.glide.TransitionOptions) BitmapTransitionOptions.withCrossFade());
        }
        return this;
    }

    /** into(ImageView): the model and listeners the code set go to the real builder first. */
    @SuppressWarnings("unchecked")
    public ViewTarget<ImageView, T> O(ImageView view) {
        if (O) {
            if (L instanceof Integer) {
                super.load((Integer) L);
            } else if (L instanceof String) {
                super.load((String) L);
            } else if (L instanceof File) {
                super.load((File) L);
            } else if (L instanceof Drawable) {
                super.load((Drawable) L);
            } else {
                super.load(L);
            }
        }
        if (M != null) {
            for (Object listener : M) {
                super.addListener((RequestListener<T>) listener);
            }
            M = null;
        }
        return super.into(view);
    }
}
