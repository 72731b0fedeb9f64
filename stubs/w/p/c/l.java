/*
 * androidx.fragment.app.DialogFragment under the name R8 gave it: extends the real one; d2(manager,
 * tag) is show(manager, tag).
 */
package w.p.c;

import androidx.fragment.app.DialogFragment;

public class l extends DialogFragment {

    /** show(FragmentManager, String) */
    public final void d2(d0_2 manager, String tag) {
        show(manager.manager, tag);
    }
}
