// Stand-in for SVGAPlayer-Android's SVGAImageView (not on Maven Central): an ImageView that shows
// an SVGADrawable and plays its frames on a ValueAnimator at the movie's frame rate, telling its
// SVGACallback each step, each repeat, a pause and the end.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the shown SVGADrawable by running a linear ValueAnimator over frame numbers, and each
 * update sets the drawable's frame and reports onStep. At the end it applies the fill mode, while
 * stopAnimation strips the listeners before cancelling, so a stop or pause never reports
 * onFinished. For example, 60 frames at 30 fps with loops set to 2 give a 2000 ms run that repeats
 * once.
 */
public class SVGAImageView extends ImageView {

    public enum FillMode { Backward, Forward, Clear }

    private boolean animating;
    /** How many times to play; 0 or less plays on until stopped. */
    private int loops;
    private boolean clearsAfterStop;
    private boolean clearsAfterDetached;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private int startFrame;
    private int endFrame;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes such as source, autoPlay, loopCount and fillMode are not read here,
        // unlike SVGAPlayer's view, which applies them and can load and start the movie from the
        // layout.
        super(context, attrs, defStyleAttr);
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** The movie shown, or null. */
    public SVGAVideoEntity getVideoItem() {
        SVGADrawable drawable = svgaDrawable();
        return drawable == null ? null : drawable.getVideoItem();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(false);
        drawable.setScaleType(getScaleType());
        setImageDrawable(drawable);
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    public void startAnimation(SVGARange range, boolean reverse) {
        stopAnimation(false);
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        SVGAVideoEntity entity = drawable.getVideoItem();
        drawable.setCleared(false);
        drawable.setScaleType(getScaleType());
        startFrame = Math.max(0, range == null ? 0 : range.getLocation());
        long last = range == null ? Integer.MAX_VALUE : (long) startFrame + range.getLength() - 1;
        endFrame = (int) Math.min(entity.getFrames() - 1, last);
        if (endFrame < startFrame) {
            finish();
            return;
        }
        int fps = entity.getFPS() > 0 ? entity.getFPS() : 20;
        animating = true;
        ValueAnimator va = reverse ? ValueAnimator.ofInt(endFrame, startFrame) : ValueAnimator.ofInt(startFrame, endFrame);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration((endFrame - startFrame + 1) * 1000L / fps);
        va.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        va.addUpdateListener(a -> step((Integer) a.getAnimatedValue()));
        va.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) finish();
            }
        });
        animator = va;
        va.start();
    }

    private void step(int frame) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        drawable.setCurrentFrame(frame);
        int frames = drawable.getVideoItem().getFrames();
        if (callback != null) callback.onStep(frame, frames > 0 ? (frame + 1) / (double) frames : 1.0);
    }

    private void finish() {
        animating = false;
        animator = null;
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            switch (fillMode) {
                case Backward: drawable.setCurrentFrame(startFrame); break;
                case Forward: drawable.setCurrentFrame(endFrame); break;
                case Clear: drawable.setCleared(true); break;
            }
            if (clearsAfterStop) drawable.setCleared(true);
        }
        if (callback != null) callback.onFinished();
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator va = animator;
        animator = null;
        if (va != null) {
            va.removeAllListeners();
            va.removeAllUpdateListeners();
            va.cancel();
        }
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.stopAudio();
            if (clear) drawable.setCleared(true);
        }
    }

    /** Stops and lets go of the movie. */
    public void clear() {
        stopAnimation(true);
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) drawable.clear();
        setImageDrawable(null);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        int frames = drawable.getVideoItem().getFrames();
        int target = Math.max(0, Math.min(frame, frames - 1));
        drawable.setCleared(false);
        drawable.setCurrentFrame(target);
        if (andPlay) startAnimation(new SVGARange(target, Math.max(0, frames - target)), false);
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGAVideoEntity entity = getVideoItem();
        if (entity == null) return;
        stepToFrame(Math.min((int) (entity.getFrames() * percentage), entity.getFrames() - 1), andPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearsAfterDetached) clear();
        else stopAnimation(false);
    }
}
