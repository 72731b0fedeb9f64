/* com.bumptech.glide.load.Key under the name R8 gave it. */
package e.e.a.m;

import com.bumptech.glide.load.Key;

public interface m extends Key {
}
