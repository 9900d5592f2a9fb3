/*
 * A linear layout manager whose smooth scrolls run at an adjustable pace. setProgress clamps a
 * 0..1 value and turns it into a per-pixel time factor, which setSpeedFactor clamps to 0.2..2.0
 * and flags when it changes. smoothScrollToPosition builds a LinearSmoothScroller on first use or
 * after such a change. That scroller reads the shared factor as milliseconds per pixel, so a
 * larger factor means a slower scroll. Exceptions from the base layout pass are swallowed.
 */
package com.dorvinia.cylavik.game.game.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class LiveCommentListLayoutManager extends LinearLayoutManager {
   private static final float MIN_SPEED = 0.2F;
   private static final float MAX_SPEED = 2.0F;
   /**
    * Reused across smooth scrolls and replaced only when null or when speedChanged is set.
    */
   private LinearSmoothScroller smoothScroller;
   /**
    * Milliseconds per pixel for smooth scrolls, kept within 0.2 to 2.0. It starts at 2.0, the
    * slowest pace.
    */
   private float speedFactor = 2.0F;
   private boolean speedChanged = false;

   public LiveCommentListLayoutManager(Context context) {
      super(context);
   }

   public LiveCommentListLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
   }

   public LiveCommentListLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   private void setSpeedFactor(float speed) {
      BlockTracer2.enter(79210);
      float rawf = this.speedFactor;
      this.speedFactor = speed;
      if (this.speedFactor < 0.2F) {
         this.speedFactor = 0.2F;
      }

      if (this.speedFactor > 2.0F) {
         this.speedFactor = 2.0F;
      }

      // Compares the clamped value with the old one, so a call such as 3.0 when the factor is
      // already 2.0 leaves the flag false. Each call overwrites the flag.
      this.speedChanged = Math.abs(this.speedFactor - rawf) >= 0.001F;
      Log.w("jdoe", "duration=" + this.speedFactor);
      BlockTracer2.exit(79210);
   }

   // Progress 0..1 maps linearly to a speed factor of 2.0..0.2.
   public void setProgress(float process) {
      BlockTracer2.enter(79209);
      if (process > 1.0F) {
         process = 1.0F;
      }

      if (process < 0.0F) {
         process = 0.0F;
      }

      // Example: progress 0.5 gives 0.2 + 1.8 × 0.5 = 1.1, and progress 1.0 gives 0.2, the
      // fastest.
      this.setSpeedFactor(0.2F + 1.8F * (1.0F - process));
      BlockTracer2.exit(79209);
   }

   @Override
   public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      BlockTracer2.enter(79212);

      // Any Exception from the base layout pass is caught and dropped, so it does not propagate to
      // the RecyclerView.
      try {
         super.onLayoutChildren(recycler, state);
      } catch (Exception ignored) {
      }

      BlockTracer2.exit(79212);
   }

   @Override
   public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      BlockTracer2.enter(79211);
      if (this.smoothScroller == null || this.speedChanged) {
         this.smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
               BlockTracer2.enter(79203);
               // LinearSmoothScroller takes this return value as milliseconds per pixel, so the
               // pace does not depend on display density.
               float pixelPerMillisecond = LiveCommentListLayoutManager.this.speedFactor;
               BlockTracer2.exit(79203);
               return pixelPerMillisecond;
            }

            /**
             * 减速时间为滚动时间的 1.1 倍
             */
            @Override
            protected int calculateTimeForDeceleration(int dx) {
               BlockTracer2.enter(79204);
               // Example: with factor 2.0 and dx 100, the scroll time is 200 ms, so deceleration
               // gets ceil(220.0) = 220 ms.
               int calculateTimeForDeceleration = (int)Math.ceil((double)this.calculateTimeForScrolling(dx) * 1.1);
               BlockTracer2.exit(79204);
               return calculateTimeForDeceleration;
            }

            @Nullable
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
               BlockTracer2.enter(79205);
               // The direction comes from the outer LinearLayoutManager, so it follows that
               // manager's orientation and reverse-layout setting.
               PointF pointF = LiveCommentListLayoutManager.this.computeScrollVectorForPosition(targetPosition);
               BlockTracer2.exit(79205);
               return pointF;
            }
         };
         // Cleared so later scrolls reuse this scroller until setSpeedFactor flags a new change.
         this.speedChanged = false;
      }

      this.smoothScroller.setTargetPosition(position);
      this.startSmoothScroll(this.smoothScroller);
      BlockTracer2.exit(79211);
   }
}
