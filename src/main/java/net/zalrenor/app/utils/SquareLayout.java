/*
 * LinearLayout that always reports a square size equal to its smaller measured side.
 */
package net.zalrenor.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the width spec in both directions, so they lay out as if the
        // height were equal to the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Example: for a 400 by 300 spec, children are measured against 400 by 400 and the layout
        // reports 300 by 300.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // square of the smaller side
        setMeasuredDimension(width > height ? height : width, width > height ? height : width);
    }
}
