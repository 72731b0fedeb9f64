/*
 * com.bumptech.glide.RequestManager under the name R8 gave it: extends the real one (the app's
 * GlideRequests extends this). g = the Glide, h = the context; l = as(Class), m = asBitmap,
 * n = asDrawable, p/q/v/w = load(Integer/String/Object/String), t = setRequestOptions;
 * r = the options of bitmap requests. The real setRequestOptions hands on to t.
 */
package e.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class i extends RequestManager {
    public static final e.e.a.q.e_2 r = decodeBitmap();

    public final c g;
    public final Context h;

    private static e.e.a.q.e_2 decodeBitmap() {
        e.e.a.q.e_2 options = new e.e.a.q.e_2();
        options.g(Bitmap.class).l();
        return options;
    }

    public i(c glide, e.e.a.n.h lifecycle, e.e.a.n.m treeNode, Context context) {
        super(glide.real, lifecycle, treeNode, context);
        this.g = glide;
        this.h = context;
    }

    public h l(Class resourceClass) {
        return new h<>(g, this, resourceClass, h);
    }

    public h m() {
        return (h) l(Bitmap.class).I_2(r);
    }

    public h n() {
        return l(Drawable.class);
    }

    public h p(Integer resourceId) {
        return (h) n().Q(resourceId);
    }

    public h q(String path) {
        return (h) n().S(path);
    }

    public h v(Object model) {
        return (h) n().R(model);
    }

    public h w(String path) {
        return q(path);
    }

    public void t(e.e.a.q.e_2 options) {
        super.setRequestOptions(options.real);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions toSet) {
        e.e.a.q.e_2 options = new e.e.a.q.e_2();
        options.real = toSet;
        t(options);
    }
}
