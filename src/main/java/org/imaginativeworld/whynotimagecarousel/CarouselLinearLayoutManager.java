/*
 * Horizontal layout manager that can shrink each visible child according to how far its centre is
 * from the centre of the RecyclerView. After each horizontal scroll, and after each layout through
 * a zero-distance scroll, it recomputes every child's scale.
 */
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselLinearLayoutManager extends LinearLayoutManager {

   /**
    * Scaling runs only when scaleEnabled is true; shrinkAmount is how much a child shrinks at or
    * beyond the full distance, so 0.25 gives a minimum scale of 0.75.
    */
   public boolean scaleEnabled;
   public float shrinkAmount;


   @Override
   public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
      // The real scroll happens first, so the scale uses child positions after the move.
      int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
      if(this.scaleEnabled) {
         try {
            int childCount = this.getChildCount();
            int start = 0;

            for(int index = 0; index < childCount; ++index) {
               View child = this.getChildAt(index);
               if(child != null) {
                  int width = child.getRight() - child.getLeft();
                  float childWidth = (float)width;
                  float mid = childWidth / 2.0F;
                  float d0 = (float)child.getLeft() + mid;
                  float d1 = (float)this.getWidth() / 2.0F;
                  // Full shrink is reached at three quarters of the half-width; a child whose
                  // centre is farther away is capped there.
                  float scale = 0.75F * d1;
                  float scaled = (float)start;
                  float scale1 = (float)start;
                  float scale2 = 1.0F - this.shrinkAmount;
                  float d0Percentage = Math.min(scale, Math.abs(d1 - d0));
                  float mDiff = scale2 - 1.0F;
                  // linear scale from 1 at the center down to 1 - shrinkAmount
                  scaled = ((d0Percentage - scaled) * mDiff / (scale - scale1) + 1.0F);
                  child.setScaleX(scaled);
                  child.setScaleY(scaled);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return scrolled;
   }

   public CarouselLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
   }

   @Override
   public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      super.onLayoutChildren(recycler, state);
      // A zero scroll moves nothing but applies the scaling to freshly laid-out children.
      this.scrollHorizontallyBy(0, recycler, state);
   }
}
