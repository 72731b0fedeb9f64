/*
 * Abstract data-binding holder exposing a container LinearLayout. It declares setters for a
 * PCardConnectViewModel and for ConnectActions, which subclasses implement, and the public actions
 * field is where the actions value is kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.pcard.connecting.ConnectActions;
import net.zalrenor.app.presentation.cards.pcard.connecting.PCardConnectViewModel;

public abstract class PCardConnectBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;

	static {
		DEFAULT_ID = 0;
	}


	public final android.widget.LinearLayout container;

	public PCardConnectBinding(Object bindingComponent, View root, int localFieldCount_do_not_use, android.widget.LinearLayout container
	) {
		super(bindingComponent, root, localFieldCount_do_not_use);
		this.container = container;
	}


	public abstract void setViewModel(PCardConnectViewModel viewModel);

	public abstract void setActions(ConnectActions actions);

	public ConnectActions actions;
}
