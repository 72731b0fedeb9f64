/*
 * Wires two buttons to TierEditAskingActions. The constructor maps the views, builds two
 * ItemClickListeners with ids 1 and 2, and schedules a rebind; executeBindings then attaches those
 * listeners. onItemClick turns the id into saveCard or publishCardType on whatever actions object
 * is set at click time. dirtyFlags is guarded by the instance lock and tracks pending work: bit
 * 0x2 marks the first pass and 0x1 a new actions value.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.meltador.android.R;
import app.cards.tieredit2.TierEditAskingActions;

public class ButtonBindingImpl extends ButtonBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    public final android.view.View.OnClickListener firstClickListener;

    public final android.view.View.OnClickListener secondClickListener;

    public final RelativeLayout rootLayout;

    public final AppCompatButton button2;
    public long dirtyFlags = -1L;

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Id 1 comes from firstClickListener on button2 (slot 1) and id 2 from secondClickListener
        // on button (slot 2). While no actions object is set, a click does nothing.
        switch (viewId) {
            case 1: {
                TierEditAskingActions actionss = actions;
                if (actionss == null) {
                } else {
                    actionss.saveCard();
                }
                break;
            }
            case 2: {
                TierEditAskingActions actionss = actions;
                if (actionss == null) {
                } else {
                    actionss.publishCardType();
                }
                break;
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // In this method only bit 0x2 attaches listeners, so a setActions call (bit 0x1) leads to
        // a pass that changes nothing here. The new value still takes effect because onItemClick
        // reads the actions field on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button2.setOnClickListener(firstClickListener);
            this.button.setOnClickListener(secondClickListener);
        }
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings filled three slots: slot 0 is the root RelativeLayout, and slots 1 and 2 are
        // the buttons.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[2]);

        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button2 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.button2.setTag(null);

        this.firstClickListener = new app.ui.listener.ItemClickListener(this, 1);
        this.secondClickListener = new app.ui.listener.ItemClickListener(this, 2);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        return false;
    }

    @Override
    public void setActions(TierEditAskingActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
