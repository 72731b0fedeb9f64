/*
 * com.facebook.internal.CallbackManagerImpl under the name R8 gave it (Facebook sign-in stand-in):
 * a = onActivityResult; the stand-in login finishes without an activity, so no result is handled.
 */
package e.f.i0;

import android.content.Intent;

public final class d implements e.f.f_2 {
    /**
     * This always answers false, while Facebook's CallbackManagerImpl answers true for a request
     * code it has a callback for.
     */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
