/* com.bumptech.glide.manager.Lifecycle under the name R8 gave it. */
package e.e.a.n;

import com.bumptech.glide.manager.Lifecycle;

public interface h extends Lifecycle {
}
