/*
 * com.bumptech.glide.request.RequestOptions under the name R8 gave it: holds real RequestOptions
 * (the app's GlideOptions extends this); z = the locked flag GlideOptions sets.
 */
package e.e.a.q;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class e_2 implements a<e_2>, Cloneable {
    public RequestOptions real = new RequestOptions();
    public boolean z;

    @Override
    public BaseRequestOptions<?> options() {
        return real;
    }

    /** clone(): a copy of the same class with its own copy of the options */
    @Override
    public a f_5() {
        try {
            e_2 copy = (e_2) super.clone();
            copy.real = real.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
