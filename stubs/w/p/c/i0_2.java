/*
 * androidx.fragment.app.FragmentStatePagerAdapter under the name R8 gave it: extends the real one;
 * getCount() hands on to c(), which the code overrides.
 */
package w.p.c;

import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class i0_2 extends FragmentStatePagerAdapter {

    public i0_2(d0_2 manager, int behavior) {
        super(manager.manager, behavior);
    }

    /** getCount() */
    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
