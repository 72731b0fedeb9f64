/*
 * Abstract data-binding holder for a layout with one AppCompatButton and a TierEditAskingActions
 * variable; the subclass's setActions stores the variable in the public actions field, and click
 * handling reads it from there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.tieredit2.TierEditAskingActions;

public abstract class ButtonBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;

	static {
		DEFAULT_ID = 0;
	}


	public final androidx.appcompat.widget.AppCompatButton button;

	public ButtonBinding(Object bindingComponent, View root, int localFieldCount_do_not_use, androidx.appcompat.widget.AppCompatButton button
	) {
		super(bindingComponent, root, localFieldCount_do_not_use);
		this.button = button;
	}


	public abstract void setActions(TierEditAskingActions actions);

	public TierEditAskingActions actions;
}
