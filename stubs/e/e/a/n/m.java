/* com.bumptech.glide.manager.RequestManagerTreeNode under the name R8 gave it. */
package e.e.a.n;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface m extends RequestManagerTreeNode {
}
