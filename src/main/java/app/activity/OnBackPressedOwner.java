/*
 * Exposes the OnBackPressedDispatcher of whatever object implements this interface.
 */
package app.activity;

import androidx.activity.OnBackPressedDispatcher;

import w.t.n;

public interface OnBackPressedOwner extends n {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
