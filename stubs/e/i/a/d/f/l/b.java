/*
 * com.google.android.gms.common.api.ApiException under the name R8 gave it: made from the real one;
 * g = its status (g.h = status code).
 */
package e.i.a.d.f.l;

import com.google.android.gms.common.api.ApiException;

public final class b extends Exception {
    /** Status: h = statusCode */
    public static final class a {
        public final int h;

        a(int statusCode) {
            this.h = statusCode;
        }
    }

    public final a g;

    public b(ApiException e) {
        super(e.getMessage(), e);
        this.g = new a(e.getStatusCode());
    }
}
