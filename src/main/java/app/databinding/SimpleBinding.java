/*
 * Abstract data-binding base with no views or variables; it only passes the binding component,
 * root and field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;

	static {
		DEFAULT_ID = 0;
	}

	public SimpleBinding(Object bindingComponent, View root,
						 int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
