/*
 * Abstract data-binding holder for a screen with a button, an image view, a container LinearLayout
 * and a RecyclerView. It also holds a ConfirmationCallback variable, set through the abstract
 * setActions and kept in the public actions field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.giving.confirm.ConfirmationCallback;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;

	static {
		DEFAULT_ID = 0;
	}


	public final androidx.appcompat.widget.AppCompatButton button;

	public final android.widget.ImageView imageView;

	public final android.widget.LinearLayout container;

	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	/**
	 * The views arrive already found by a subclass, and the constructor only stores them, so the
	 * argument order must be button, image, container, recycler.
	 */
	public RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount_do_not_use, androidx.appcompat.widget.AppCompatButton button, android.widget.ImageView imageView, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView
	) {
		super(bindingComponent, root, localFieldCount_do_not_use);
		this.button = button;
		this.imageView = imageView;
		this.container = container;
		this.recyclerView = recyclerView;
	}


	public abstract void setActions(ConfirmationCallback actions);

	public ConfirmationCallback actions;
}
