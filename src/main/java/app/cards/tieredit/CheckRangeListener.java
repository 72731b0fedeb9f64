/*
 * Change listener holding a threshold index and a list of boxes; on each change it forces the
 * boxes on one side of that index.
 */
package app.cards.tieredit;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.List;

public final class CheckRangeListener implements CompoundButton.OnCheckedChangeListener {

    private final int threshold;
    private final List<? extends CompoundButton> checkBoxes;

    public CheckRangeListener(int threshold, List<? extends CompoundButton> checkBoxes) {
        this.threshold = threshold;
        this.checkBoxes = checkBoxes;
    }

    // Checking a box checks every later box; unchecking it unchecks every earlier box.
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int proper = 0;
        // Only indexes 0 to 2 are visited, so the list needs at least three entries, each an
        // AppCompatCheckBox for the cast. For example, with threshold 1, checking sets index 2,
        // while unchecking clears index 0; index 1 itself is never touched.
        for (proper = 0; proper < 3; ++proper) {
            if (isChecked) {
                if (proper > this.threshold) {
                    CompoundButton line = this.checkBoxes.get(proper);
                    ((AppCompatCheckBox) line).setChecked(true);
                }
            } else {
                if (proper < this.threshold) {
                    CompoundButton line = this.checkBoxes.get(proper);
                    ((AppCompatCheckBox) line).setChecked(false);
                }
            }
        }
    }
}
