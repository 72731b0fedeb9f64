/* com.bumptech.glide.request.RequestListener under the name R8 gave it. */
package e.e.a.q;

import com.bumptech.glide.request.RequestListener;

public interface d<R> extends RequestListener<R> {
}
