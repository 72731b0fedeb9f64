/*
 * androidx.fragment.app.FragmentManager under the name R8 gave it. The library makes its managers
 * itself, so this holds the real manager that getSupportFragmentManager()/getChildFragmentManager()
 * returned; each shortened call hands on to it.
 */
package w.p.c;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class d0_2 {
    public final FragmentManager manager;

    public d0_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentById(int), as the caller's fragment type */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F H(int id) {
        // The cast is unchecked, so a fragment of another type fails only where the caller uses
        // it; the library's method returns a plain Fragment.
        return (F) manager.findFragmentById(id);
    }

    /** findFragmentByTag(String), as the caller's fragment type */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F I(String tag) {
        return (F) manager.findFragmentByTag(tag);
    }

    /** getFragments() */
    public List<Fragment> M() {
        return manager.getFragments();
    }

    /** popBackStack() */
    public void Y() {
        manager.popBackStack();
    }

    /** popBackStack(String, int) */
    public void Z(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    /** setFragmentResult(String, Bundle) */
    public void i0(String requestKey, Bundle result) {
        manager.setFragmentResult(requestKey, result);
    }
}
