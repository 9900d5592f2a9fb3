/*
 * Shows an integer that counts from one value to another, writing each animation frame as text,
 * formatted through an optional DecimalFormat. A new ValueAnimator is created on every attach to a
 * window and cancelled on detach. Before the first attach, animateValue, setDuration and
 * setInterpolator therefore do nothing, and a duration or interpolator set earlier is lost when
 * the next attach builds a fresh 1000 ms animator. The animating flag, set by the animator's start
 * and end callbacks, blocks new animations while one runs.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.text.DecimalFormat;

public class CountAnimationTextView extends AppCompatTextView {
    private static final long DEFAULT_DURATION = 1000L;
    private ValueAnimator animator;
    /**
     * True from the animator's start callback to its end callback; cancel also reaches
     * onAnimationEnd, so cancelling clears it.
     */
    private boolean animating;
    /**
     * Holds the last requested target, not the number on screen while an animation runs.
     */
    private int currentValue;
    private CountAnimationListener listener;
    private DecimalFormat format;

    public CountAnimationTextView(Context context) {
        this(context, null, 0);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animating = false;
    }

    @Override
    protected void onAttachedToWindow() {
        BlockTracer2.enter(54970);
        super.onAttachedToWindow();
        initAnimator();
        BlockTracer2.exit(54970);
    }

    private void initAnimator() {
        BlockTracer2.enter(54971);
        animator = new ValueAnimator();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BlockTracer2.enter(54912);
                // The animated value is an Integer because animateValue uses setIntValues.
                String text = format == null ? String.valueOf(animation.getAnimatedValue()) : format.format(animation.getAnimatedValue());
                CountAnimationTextView.super.setText(text);
                BlockTracer2.exit(54912);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                BlockTracer2.enter(54930);
                animating = true;
                if (listener == null) {
                    BlockTracer2.exit(54930);
                    return;
                }
                // The listener gets the animator's animated value at that moment, boxed as an
                // Object.
                listener.onAnimationStart(animator.getAnimatedValue());
                BlockTracer2.exit(54930);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                BlockTracer2.enter(54931);
                animating = false;
                if (listener == null) {
                    BlockTracer2.exit(54931);
                    return;
                }
                listener.onAnimationEnd(animator.getAnimatedValue());
                BlockTracer2.exit(54931);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(DEFAULT_DURATION);
        BlockTracer2.exit(54971);
    }

    @Override
    protected void onDetachedFromWindow() {
        BlockTracer2.enter(54972);
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        BlockTracer2.exit(54972);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * 执行动画
     *
     * @param from 从多少
     * @param to   到多少
     */
    public void animateValue(int from, int to) {
        BlockTracer2.enter(54973);
        if (!animating && animator != null) {
            animator.setIntValues(from, to);
            animator.start();
            // Set to the target when the animation starts, so getCurrentValue returns it at once:
            // animateValue(3, 10) makes it 10 while the text still counts up from 3. A call made
            // while animating is dropped.
            currentValue = to;
        }
        BlockTracer2.exit(54973);
    }

    /**
     * 设置数字
     *
     * @param to 到多少
     */
    public void setValue(int to) {
        BlockTracer2.enter(54974);
        if (animator != null && animator.isRunning()) {
            // Cancelling ends the running animation and clears animating, so the animateValue call
            // below is not dropped.
            animator.cancel();
        }
        // Counts from the previous target, not the shown number: if 0 to 100 is cancelled at 40,
        // setValue(50) counts 100 down to 50, and setValue(100) just writes 100 through
        // setValueDirectly.
        if (currentValue != to) {
            animateValue(currentValue, to);
        } else {
            setValueDirectly(to);
        }
        BlockTracer2.exit(54974);
    }

    /**
     * 设置动画持续时长
     */
    public CountAnimationTextView setDuration(long duration) {
        BlockTracer2.enter(54975);
        if (animator != null) {
            // A negative duration is clamped to 0, e.g. -5 becomes 0, since
            // ValueAnimator.setDuration rejects negatives.
            animator.setDuration(duration < 0 ? 0 : duration);
        }
        BlockTracer2.exit(54975);
        return this;
    }

    /**
     * 设置插值器
     */
    public CountAnimationTextView setInterpolator(@NonNull TimeInterpolator interpolator) {
        BlockTracer2.enter(54976);
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
        BlockTracer2.exit(54976);
        return this;
    }

    /**
     * 设置数字
     *
     * @param value 要设置的数字
     */
    public void setValueDirectly(int value) {
        BlockTracer2.enter(54977);
        currentValue = value;
        super.setText(format == null ? String.valueOf(value) : format.format(value));
        BlockTracer2.exit(54977);
    }

    /**
     * 清除动画
     */
    public void cancelAnimation() {
        BlockTracer2.enter(54978);
        // clearAnimation stops only a view Animation; the ValueAnimator is cancelled separately
        // below.
        clearAnimation();
        if (animator != null) {
            animator.cancel();
        }
        BlockTracer2.exit(54978);
    }


    public void resetFormat() {
        // Later text uses String.valueOf; text already shown is not reformatted.
        this.format = null;
    }

    public CountAnimationTextView setFormat(DecimalFormat format) {
        this.format = format;
        return this;
    }

    public CountAnimationTextView setListener(CountAnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CountAnimationListener {
        void onAnimationStart(Object statValue);

        void onAnimationEnd(Object enValue);
    }
}
