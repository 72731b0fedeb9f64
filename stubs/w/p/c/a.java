/*
 * androidx.fragment.app.BackStackRecord (package-private in the library) under the name R8 gave
 * it: a transaction begun on a FragmentManager (new a(manager) = manager.beginTransaction()). Holds
 * the real FragmentTransaction and hands each call on to it.
 */
package w.p.c;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a {
    public final FragmentTransaction transaction;

    public a(d0_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** setCustomAnimations(enter, exit, popEnter, popExit) */
    public a setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    /** addToBackStack(name) */
    public a addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /**
     * doAddOp(containerViewId, fragment, tag, opcmd): op 1 adds the fragment, op 2 replaces the
     * container's fragments with it (the library's OP_ADD/OP_REPLACE).
     */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else if (op == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            // The library's doAddOp records whatever op code it is given; this throws for any op
            // but 1 and 2.
            throw new IllegalArgumentException("Unknown fragment operation " + op);
        }
    }

    /** commit() */
    public int i() {
        return transaction.commit();
    }
}
