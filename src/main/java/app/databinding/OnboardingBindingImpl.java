/*
 * Connects six image buttons of a layout, along with a ViewPager2 and a page indicator, to
 * CardDetailCallbacks. The constructor maps nine slots, hands the views to the superclass, builds
 * one ItemClickListener for each id from 1 to 6, and schedules a rebind. executeBindings then
 * attaches each listener to its button, and onItemClick maps the id to a callback on the
 * cardActions value current at click time. dirtyFlags is read and written under the instance lock;
 * it holds 0x2 for the first pass and gains 0x1 after setCardActions.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.meltador.android.R;
import app.card.detail.ui.CardDetailCallbacks;

public class OnboardingBindingImpl extends BcardViewingFragmentBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    /**
     * Only the pager (slot 7) and the indicator (slot 8) are found by id. Slot 0 and the buttons
     * in slots 1 to 6 come from layout tags, which is why only those views get their tags cleared
     * in the constructor.
     */
    public static final android.util.SparseIntArray idToIndex;

    static {
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.viewpager2, 7);
        idToIndex.put(R.id.pageIndicatorView, 8);
    }

    public final RelativeLayout rootLayout;

    public final android.view.View.OnClickListener sixthClickListener;

    public final android.view.View.OnClickListener fourthClickListener;

    public final android.view.View.OnClickListener fifthClickListener;

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener thirdClickListener;

    public final android.view.View.OnClickListener firstClickListener;
    public long dirtyFlags = -1L;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idToIndex));
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Ids follow the button each listener is attached to: firstButton gives 1 (showAddNote),
        // secondButton 2 (showTaskDialog), thirdButton 3 (onSearch), fourthButton 4 (onNoteClick),
        // fifthButton 5 (showAddTask) and sixthButton 6 (showNoteDialog). Without cardActions, a
        // click is ignored.
        switch (viewId) {
            case 1: {
                CardDetailCallbacks cardActionss = cardActions;
                if (cardActionss == null) {
                } else {
                    cardActionss.showAddNote();
                }
                break;
            }
            case 6: {
                CardDetailCallbacks cardActionss = cardActions;
                if (cardActionss == null) {
                } else {
                    cardActionss.showNoteDialog();
                }
                break;
            }
            case 4: {
                CardDetailCallbacks cardActionss = cardActions;
                if (cardActionss == null) {
                } else {
                    cardActionss.onNoteClick();
                }
                break;
            }
            case 2: {
                CardDetailCallbacks cardActionss = cardActions;
                if (cardActionss == null) {
                } else {
                    cardActionss.showTaskDialog();
                }
                break;
            }
            case 5: {
                CardDetailCallbacks cardActionss = cardActions;
                if (cardActionss == null) {
                } else {
                    cardActionss.showAddTask();
                }
                break;
            }
            case 3: {
                CardDetailCallbacks cardActionss = cardActions;
                if (cardActionss == null) {
                } else {
                    cardActionss.onSearch();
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
        // Listeners are attached only when bit 0x2 is set, which the constructor does.
        // setCardActions sets 0x1 and so triggers a pass with no effect here, yet its value is
        // still used because onItemClick reads cardActions on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fifthButton.setOnClickListener(fifthClickListener);
            this.firstButton.setOnClickListener(firstClickListener);
            this.fourthButton.setOnClickListener(fourthClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.sixthButton.setOnClickListener(sixthClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button arguments follow the superclass parameter order (slots 2, 4, 1, 6, 3, 5), so the
        // slot order here differs from the button numbering used for the listeners.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (com.rd.PageIndicatorView) bindings[8], (androidx.viewpager2.widget.ViewPager2) bindings[7]);

        this.secondButton.setTag(null);
        this.fourthButton.setTag(null);
        this.firstButton.setTag(null);
        this.sixthButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fifthButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.sixthClickListener = new app.ui.listener.ItemClickListener(this, 6);
        this.fourthClickListener = new app.ui.listener.ItemClickListener(this, 4);
        this.fifthClickListener = new app.ui.listener.ItemClickListener(this, 5);
        this.secondClickListener = new app.ui.listener.ItemClickListener(this, 2);
        this.thirdClickListener = new app.ui.listener.ItemClickListener(this, 3);
        this.firstClickListener = new app.ui.listener.ItemClickListener(this, 1);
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
    public void setCardActions(CardDetailCallbacks CardActions) {
        this.cardActions = CardActions;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are handled by one pass.
        super.requestRebind();
    }

}
