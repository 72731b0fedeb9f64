/*
 * Keeps the three tier boxes of one column in step. Each listener knows its box's index in a line
 * of three and pushes every change to the other boxes.
 */
package app.cards.bcard.tieredit;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.List;

public final class TierCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final List line;

    public TierCheckListener(int i, List list) {
        this.index = i;
        this.line = list;
    }

    // Checking a box checks the boxes after it in the line; unchecking unchecks the ones before it
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Walks indices 0 to 2, so the line must hold at least three boxes. Example: checking
        // index 1 checks box 2, and unchecking index 1 unchecks box 0. A box changed here fires
        // its own listener, but each step only moves further in the same direction, so the cascade
        // ends.
        IntIterator it = new IntRange(0, 2).iterator();
        while (it.hasNext()) {
            int nextInt = it.nextInt();
            int i = this.index;
            if (z) {
                if (nextInt > i) {
                    Object obj = this.line.get(nextInt);
                    Intrinsics.checkNotNullExpressionValue(obj, "line[idx]");
                    ((AppCompatCheckBox) obj).setChecked(true);
                }
                continue;
            }
            if (nextInt < i) {
                Object obj2 = this.line.get(nextInt);
                Intrinsics.checkNotNullExpressionValue(obj2, "line[idx]");
                ((AppCompatCheckBox) obj2).setChecked(false);
            }
        }
    }
}
