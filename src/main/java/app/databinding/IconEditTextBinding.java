/*
 * Plain holder for a LinearLayout row with an icon and an edit text; it keeps the references the
 * caller passes in and does no binding.
 */
package app.databinding;

import android.widget.LinearLayout;

public final class IconEditTextBinding {
	public final LinearLayout root;

	public final android.widget.ImageView icon;

	public final android.widget.EditText editText;

	public IconEditTextBinding(android.widget.LinearLayout root,
								android.widget.ImageView icon, android.widget.EditText editText) {
		this.root = root;
		this.icon = icon;
		this.editText = editText;
	}
}
