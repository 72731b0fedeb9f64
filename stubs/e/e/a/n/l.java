/*
 * com.bumptech.glide.manager.RequestManagerRetriever under the name R8 gave it: holds the real
 * retriever; g = get(Fragment), h = get(FragmentActivity). b = RequestManagerFactory: the real
 * build(...) hands on to a(...) with the shortened types.
 */
package e.e.a.n;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

public final class l {
    public interface b extends RequestManagerRetriever.RequestManagerFactory {
        e.e.a.i a(e.e.a.c glide, h lifecycle, m treeNode, Context context);

        @Override
        default RequestManager build(Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode treeNode,
                                     Context context) {
            h shortLifecycle = lifecycle instanceof h ? (h) lifecycle : new h() {
                @Override
                public void addListener(LifecycleListener listener) {
                    lifecycle.addListener(listener);
                }

                @Override
                public void removeListener(LifecycleListener listener) {
                    lifecycle.removeListener(listener);
                }
            };
            m shortNode = treeNode instanceof m ? (m) treeNode : new m() {
                @Override
                public Set<RequestManager> getDescendants() {
                    return treeNode.getDescendants();
                }
            };
            return a(e.e.a.c.of(glide), shortLifecycle, shortNode, context);
        }
    }

    public final RequestManagerRetriever real;

    public l(RequestManagerRetriever real) {
        this.real = real;
    }

    public e.e.a.i g(Fragment fragment) {
        // Unlike Glide's get(Fragment), this casts the answer, so a RequestManager that the
        // factory did not build as e.e.a.i ends in a ClassCastException.
        return (e.e.a.i) real.get(fragment);
    }

    public e.e.a.i h(FragmentActivity activity) {
        return (e.e.a.i) real.get(activity);
    }
}
