/*
 * Edits which tiers a card has, using eighteen check boxes split into three tier lists of six.
 * Boxes are linked across tiers by position, and their checked state comes from two places: the
 * bundle's string arrays and the view model's tier_checks data. On cancel, the fragment collects
 * the tags of the checked boxes per tier. If the view model has a card id, it starts SaveTiersJob;
 * otherwise it passes the lists to the view model's tiersCallback. The binding is assigned in i1
 * and read by setupObservers, so i1 must run first.
 */
package app.cards.tieredit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.databinding.TiersEditBinding;
import app.utils.EventObserver;

import b0.m;
import b0.n.e_2;
import b0.r.c.l;
import b0.r.c.u;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel;

public final class TiersEditFragment extends HiltFragmentBase implements CancelListener {
    /**
     * Resolved through getViewModel; the store comes from this fragment by way of
     * ViewModelStoreGetter wrapping FragmentOwnerGetter.
     */
    public final b0.e_2 viewModelLazy;
    public TiersEditBinding binding;
    /**
     * Empty until setupObservers fills them; their order decides the order in which onCancel reads
     * the tags.
     */
    public List<AppCompatCheckBox> tier1Boxes;
    public List<AppCompatCheckBox> tier2Boxes;
    public List<AppCompatCheckBox> tier3Boxes;

    public TiersEditFragment() {
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        viewModelLazy = w.p.a.f(
            this, u.a(TiersEditViewModel.class), new ViewModelStoreGetter(ownerGetter), null
        );
        tier1Boxes = new ArrayList<>();
        tier2Boxes = new ArrayList<>();
        tier3Boxes = new ArrayList<>();
    }

    @Override
    public boolean isBackAllowed() {
        // Always reports false, whatever the boxes hold.
        return false;
    }

    @Override
    public void setupViews() {
        getViewModel().loading.observe(
            T0(),
            loading -> showLoading(loading));

        // Each box's checked state comes from e_2.d applied to the tier's value and the box's own
        // tag, so the tag is the key that ties a box to its tier data.
        getViewModel().tier_checks.observe(T0(), result -> {
            for (CheckBox checkbox: tier1Boxes) {
                checkbox.setChecked(e_2.d(result.getTier1(), checkbox.getTag()));

            }
            for (CheckBox checkbox: tier2Boxes) {
                checkbox.setChecked(e_2.d(result.getTier2(), checkbox.getTag()));

            }
            for (CheckBox checkbox: tier3Boxes) {
                checkbox.setChecked(e_2.d(result.getTier3(), checkbox.getTag()));
            }
        });

        // Takes the event payload as a String and shows it in a snackbar; the cast fails if
        // snackbarMessage carries anything else.
        final class ShowMessage extends l implements b0.r.b.l {
            ShowMessage() {
                super(1);
            }

            @Override
            public Object m(Object o) {
                String message = (String) o;
                TiersEditFragment.this.showSnackbar(message);
                return m.a;
            }
        }
        getViewModel().snackbarMessage.observe(
            T0(), new EventObserver<>(new ShowMessage()));
    }

    @Override
    public void setupObservers() {
        // addAll appends without clearing, so each call adds another copy of the six boxes to each
        // tier list.
        tier1Boxes.addAll(e_2.u(
                binding.tierCheckBox05,
                binding.tierCheckBox01,
                binding.tierCheckBox02,
                binding.tierCheckBox06,
                binding.tierCheckBox03,
                binding.tierCheckBox04
              ));
        tier2Boxes.addAll(e_2.u(
                binding.tierCheckBox11,
                binding.tierCheckBox07,
                binding.tierCheckBox08,
                binding.tierCheckBox12,
                binding.tierCheckBox09,
                binding.tierCheckBox10
              ));
        tier3Boxes.addAll(e_2.u(
                binding.tierCheckBox17,
                binding.tierCheckBox13,
                binding.tierCheckBox14,
                binding.tierCheckBox18,
                binding.tierCheckBox15,
                binding.tierCheckBox16
              ));

        // May be null; every later use of args checks it.
        Bundle args = this.m_2;
        if (args != null) {
            int id = args.getInt("key_card_id");
            TiersEditViewModel model = getViewModel();
            // Bundle.getInt returns 0 when the key is absent, so an id of 0 means no card: cardId
            // keeps its previous value and no load starts.
            if (id != 0) {
                model.cardId = id;
                e.q.a.a.j0(w.p.a.l(model), null, null, new LoadTiersJob(model, id, null), 3, null);
            }
        }

        // Each group holds the box at one position in all three tiers; for example, the first
        // group is tierCheckBox05, 11 and 17, which are the first entries of tier1Boxes,
        // tier2Boxes and tier3Boxes.
        List<CheckBox> columns = e_2.u(
            binding.tierCheckBox05, binding.tierCheckBox11, binding.tierCheckBox17);
        List<CheckBox> columns2 = e_2.u(
            binding.tierCheckBox01, binding.tierCheckBox07, binding.tierCheckBox13);
        List<CheckBox> columns3 = e_2.u(
            binding.tierCheckBox02, binding.tierCheckBox08, binding.tierCheckBox14);
        List<CheckBox> columns4 = e_2.u(
            binding.tierCheckBox06, binding.tierCheckBox12, binding.tierCheckBox18);
        List<CheckBox> columns5 = e_2.u(
            binding.tierCheckBox03, binding.tierCheckBox09, binding.tierCheckBox15);
        List<CheckBox> columns6 = e_2.u(
            binding.tierCheckBox04, binding.tierCheckBox10, binding.tierCheckBox16);

        List<List<CheckBox>> rows = e_2.u(
                columns,
                columns2,
                columns3,
                columns4,
                columns5,
                columns6
        );

        // Each group holds the same position of all three tiers; every box gets its index in the group
        for (List<CheckBox> row: rows) {
            int index = 0;
            for (CheckBox box: row) {
                // The index is the tier within the group (0 for tier 1, 1 for tier 2, 2 for tier
                // 3), and the listener also gets the whole group.
                box.setOnCheckedChangeListener(new CheckRangeListener(index, row));
                index++;
            }
        }

        if (args != null) {
            // These setChecked calls run after the listeners are attached, so any change here also
            // reaches CheckRangeListener; a later tier_checks update can still overwrite the
            // result.
            String[] tier = args.getStringArray("tier_1_data");
            if (tier != null) {
                for (CheckBox checkBox: tier1Boxes) {
                    checkBox.setChecked(e.q.a.a.C(tier, checkBox.getTag()));
                }
            }
        }
        if (args != null) {
            String[] tier = args.getStringArray("tier_2_data");
            if (tier != null) {
                for (CheckBox checkBox: tier2Boxes) {
                    checkBox.setChecked(e.q.a.a.C(tier, checkBox.getTag()));
                }
            }
        }
        if (args != null) {
            String[] tier = args.getStringArray("tier_3_data");
            if (tier != null) {
                for (CheckBox checkBox: tier3Boxes) {
                    checkBox.setChecked(
                        e.q.a.a.C(tier, checkBox.getTag()));
                }
            }
        }
    }

    @Override
    public void onCancel() {
        Bundle args = this.m_2;
        // False when there are no args or the key is missing.
        boolean goHomeScreen = args != null ? args.getBoolean("go_home_screen", false) : false;

        // Index 0, 1 and 2 hold the checked tags of tier 1, 2 and 3.
        List<List<String>> data = e_2.w(
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>()
        );

        List<AppCompatCheckBox> checked1 = new ArrayList<>();
        for (AppCompatCheckBox box: tier1Boxes) {
            if (box.isChecked()) {
                checked1.add(box);
            }
        }
        // Calling toString on getTag() throws if a checked box has no tag; unchecked boxes are
        // never read.
        Collection<String> tags1 = new ArrayList<>(e.q.a.a.z(checked1, 10));
        for (AppCompatCheckBox box: checked1) {
            tags1.add(box.getTag().toString());
        }
        // Each tier list receives e_2.C of that tier's tags, not the raw tag collection.
        data.get(0).addAll(
            e_2.C(tags1)
        );

        List<AppCompatCheckBox> checked2 = new ArrayList<>();
        for (AppCompatCheckBox box: tier2Boxes) {
            if (box.isChecked()) {
                checked2.add(box);
            }
        }
        Collection<String> tags2 = new ArrayList<>(e.q.a.a.z(checked2, 10));
        for (AppCompatCheckBox box: checked2) {
            tags2.add(box.getTag().toString());
        }
        data.get(1).addAll(
            e_2.C(tags2)
        );

        List<AppCompatCheckBox> checked3 = new ArrayList<>();
        for (AppCompatCheckBox box: tier3Boxes) {
            if (box.isChecked()) {
                checked3.add(box);
            }
        }
        Collection<String> tags3 = new ArrayList<>(e.q.a.a.z(checked3, 10));
        for (AppCompatCheckBox box: checked3) {
            tags3.add(box.getTag().toString());
        }
        data.get(2).addAll(
            e_2.C(tags3)
        );

        TiersEditViewModel model = getViewModel();
        Integer cardId = model.cardId;
        // A card id set in setupObservers or elsewhere leads to a save; otherwise the selection
        // goes through tiersCallback.
        if (cardId != null) {
            int intValue = cardId.intValue();
            // The save job gets the card id, the view model, all three tag lists and the go-home
            // flag.
            e.q.a.a.j0(w.p.a.l(model), null, null, new SaveTiersJob(intValue, null, model, data, goHomeScreen), 3, null);
        } else {
            // No card yet: hand the selection back instead of saving it
            model.tiersCallback.onTiersSelected(data);
        }
    }

    @Override
    public View i1(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // This is the only place binding is assigned, and setupObservers dereferences every
        // checkbox through it.
        binding = (TiersEditBinding) ViewDataBinding.g(
            inflater, app.meltador.android.R.layout.tiers_edit_fragment, container, false, null);
        binding.setTiersViewModel(getViewModel());
        // Gives the layout a reference to this fragment as its edit state.
        binding.setTiersEditState(this);
        return binding.f;
    }

    public final TiersEditViewModel getViewModel() {
        // The first call creates or fetches the view model through viewModelLazy; later calls
        // return that instance.
        return (TiersEditViewModel) viewModelLazy.getValue();
    }
}
