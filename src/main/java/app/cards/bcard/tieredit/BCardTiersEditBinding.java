/*
 * Wraps the generated data binding of the tier editor and copies its eighteen option checkboxes
 * into fields named by tier and box number. Callers can then reach a box by its position instead
 * of by its option name. inflate builds the generated binding from the layout and wraps it.
 * getRoot, setViewModel and setPresenter pass straight through to the generated binding.
 */
package app.cards.bcard.tieredit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import app.databinding.BCardTiersEditBindingImpl;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel;

/**
 * The tier editor's views (bcard_tiers_edit_fragment) as BCardTiersEditFragment reads them: for
 * each tier its six boxes in the layout's order (work email, did, work mobile, company address,
 * company website, social linkedin), over the layout's data binding.
 */
public final class BCardTiersEditBinding {
    /**
     * The generated binding; the box fields below are references into it, not copies of the views.
     */
    public final BCardTiersEditBindingImpl binding;

    /**
     * Box n of tier 1; the tier 2 and tier 3 fields follow the same numbering.
     */
    public final AppCompatCheckBox tier1Box1;
    public final AppCompatCheckBox tier1Box2;
    public final AppCompatCheckBox tier1Box3;
    public final AppCompatCheckBox tier1Box4;
    public final AppCompatCheckBox tier1Box5;
    public final AppCompatCheckBox tier1Box6;
    public final AppCompatCheckBox tier2Box1;
    public final AppCompatCheckBox tier2Box2;
    public final AppCompatCheckBox tier2Box3;
    public final AppCompatCheckBox tier2Box4;
    public final AppCompatCheckBox tier2Box5;
    public final AppCompatCheckBox tier2Box6;
    public final AppCompatCheckBox tier3Box1;
    public final AppCompatCheckBox tier3Box2;
    public final AppCompatCheckBox tier3Box3;
    public final AppCompatCheckBox tier3Box4;
    public final AppCompatCheckBox tier3Box5;
    public final AppCompatCheckBox tier3Box6;

    /**
     * Reads each generated reference once, so a box field keeps pointing at the view the binding
     * held when this wrapper was made.
     */
    public BCardTiersEditBinding(BCardTiersEditBindingImpl binding) {
        this.binding = binding;
        tier1Box1 = binding.tier1EmailOption;
        tier1Box2 = binding.tier1DidOption;
        tier1Box3 = binding.tier1MobileOption;
        tier1Box4 = binding.tier1AddressOption;
        tier1Box5 = binding.tier1WebsiteOption;
        tier1Box6 = binding.tier1LinkedinOption;
        tier2Box1 = binding.tier2EmailOption;
        tier2Box2 = binding.tier2DidOption;
        tier2Box3 = binding.tier2MobileOption;
        tier2Box4 = binding.tier2AddressOption;
        tier2Box5 = binding.tier2WebsiteOption;
        tier2Box6 = binding.tier2LinkedinOption;
        tier3Box1 = binding.tier3EmailOption;
        tier3Box2 = binding.tier3DidOption;
        tier3Box3 = binding.tier3MobileOption;
        tier3Box4 = binding.tier3AddressOption;
        tier3Box5 = binding.tier3WebsiteOption;
        tier3Box6 = binding.tier3LinkedinOption;
    }

    /**
     * With attachToParent true the inflated root is also added to container; with false, container
     * only supplies layout parameters and may be null.
     */
    public static BCardTiersEditBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        BCardTiersEditBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.bcard_tiers_edit_fragment, container, attachToParent);
        return new BCardTiersEditBinding(binding);
    }

    public View getRoot() {
        return binding.getRoot();
    }

    /**
     * Sets the layout variable that its expressions read; until this is called they see null.
     */
    public void setViewModel(BCardTiersEditViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * The save listener is set as a layout variable in the same way as the view model.
     */
    public void setPresenter(TierSaveListener presenter) {
        binding.setPresenter(presenter);
    }
}
