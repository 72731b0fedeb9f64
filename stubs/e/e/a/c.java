/*
 * com.bumptech.glide.Glide under the name R8 gave it: holds the real Glide. b = get(Context),
 * c = getRetriever(Context), f = with(View), l_2 = the request manager retriever. The request
 * managers the real Glide makes are the app's GlideRequests (GeneratedAppGlideModuleImpl gives
 * Glide the app's factory, e.e.a.a).
 */
package e.e.a;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import e.e.a.n.l;

public final class c {
    private static volatile c instance;

    public final Glide real;
    public final l l_2;

    private c(Glide real) {
        this.real = real;
        this.l_2 = new l(real.getRequestManagerRetriever());
    }

    public static c of(Glide glide) {
        c current = instance;
        if (current == null || current.real != glide) {
            synchronized (c.class) {
                current = instance;
                if (current == null || current.real != glide) {
                    current = new c(glide);
                    instance = current;
                }
            }
        }
        return current;
    }

    public static c b(Context context) {
        return of(Glide.get(context));
    }

    public static l c(Context context) {
        return b(context).l_2;
    }

    /**
     * The cast throws ClassCastException when the RequestManager that Glide returns is not an i, a
     * check that Glide.with itself never makes.
     */
    public static i f(View view) {
        return (i) Glide.with(view);
    }
}
