/*
 * Animates a zoom scale from a start value to a target around a fixed pivot, over a duration that
 * grows with the zoom ratio. A caller calls start() once, then calls update() on each frame while
 * it returns true, reading getCurrentScale() and the pivot after each call. The finished flag
 * links the two: start() clears it and update() sets it once the duration has passed.
 */
package com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

class ScaleAnimator {
    private float currentScale;
    private float startScale;
    private int pivotX;
    private int pivotY;
    private float targetScale;
    private Interpolator interpolator;
    private int duration;
    private long startTime;
    private boolean finished = true;

    /**
     * Returns true for every frame that set a new scale, including the last one that snaps to the
     * target, and false only after that, so callers redraw until it returns false.
     */
    public boolean update() {
        if (isFinished()) {
            return false;
        }

        long curTime = AnimationUtils.currentAnimationTimeMillis();
        if (curTime - startTime < duration) {
            float timeProgress = (curTime - startTime) / (float) duration;
            float proc = interpolator.getInterpolation(timeProgress);
            // Each step places the scale at a fraction of the start-to-target range, measured
            // from the scale the animation started at.
            currentScale = startScale + proc * (targetScale - startScale);
        } else {
            // We can be done with the animation in the first frame.
            currentScale = targetScale;
            finished = true;
        }

        return true;
    }

    public void start(float currentScale, float targetScale, int pivotX, int pivotY,
                      Interpolator interpolator) {
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.interpolator = interpolator;
        this.currentScale = currentScale;
        this.startScale = currentScale;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        float scaleDiff;
        if (targetScale > currentScale) {
            scaleDiff = targetScale / currentScale;
        } else {
            scaleDiff = currentScale / targetScale;
        }

        if (scaleDiff > 4.0f) {
            scaleDiff = 4.0f;
        }
        // The ratio of the larger to the smaller scale, capped at 4, sets the duration: a 2x zoom
        // gives sqrt(7200) + 220, about 304 ms, and a ratio of 4 or more gives 120 + 220 = 340 ms.
        duration = (int) (Math.sqrt(scaleDiff * 3600.0f) + 220);
        finished = false;
    }

    private boolean isFinished() {
        return finished;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public int getPivotX() {
        return pivotX;
    }

    public int getPivotY() {
        return pivotY;
    }

}
