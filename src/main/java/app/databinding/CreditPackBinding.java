/*
 * Abstract data-binding holder exposing eight views of a credit-pack layout: a done icon, a
 * confirmation layout, and text views for the name, three amounts, credits and price. The subclass
 * finds the views and passes them to the constructor. No binding variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreditPackBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;

	static {
		DEFAULT_ID = 0;
	}


	public final android.widget.ImageView doneIcon;

	public final android.widget.RelativeLayout confirmLayout;

	public final android.widget.TextView amount20Text;

	public final android.widget.TextView amount25Text;

	public final android.widget.TextView amount30Text;

	public final android.widget.TextView creditsText;

	public final android.widget.TextView nameText;

	public final android.widget.TextView priceText;

	/**
	 * Arguments must arrive in parameter order; CreditPackBindingImpl reorders its slots to match.
	 */
	public CreditPackBinding(Object bindingComponent, View root,
							 int localFieldCount, android.widget.ImageView doneIcon, android.widget.RelativeLayout confirmLayout, android.widget.TextView amount20Text, android.widget.TextView amount25Text, android.widget.TextView amount30Text, android.widget.TextView creditsText, android.widget.TextView nameText, android.widget.TextView priceText) {
		super(bindingComponent, root, localFieldCount);
		this.doneIcon = doneIcon;

		this.confirmLayout = confirmLayout;

		this.amount20Text = amount20Text;

		this.amount25Text = amount25Text;

		this.amount30Text = amount30Text;

		this.creditsText = creditsText;

		this.nameText = nameText;

		this.priceText = priceText;
	}

}
