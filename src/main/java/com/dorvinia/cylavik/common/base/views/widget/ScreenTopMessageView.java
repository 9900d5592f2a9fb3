/*
 * Shows a banner that slides down from above its own top edge and slides back up, either by itself
 * after a delay or when asked. showMessage or showMessageRes loads the text and button label and
 * clears the visible flag, and show() then runs the slide-in. hide() runs the matching slide-out.
 * The visible flag is shared by show() and hide(), so a repeated call in the same state does
 * nothing. The listener is told before each slide starts, and again once the 250 ms animation time
 * has passed.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.nineoldandroids.animation.ObjectAnimator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

public class ScreenTopMessageView extends RelativeLayout {

    /**
     * Duration in ms of both slides, and also the delay before the "been shown" and "been hidden"
     * callbacks run.
     */
    private static final long ANIMATION_DURATION = 250;
    private static final long AUTO_HIDE_DELAY = 5000;

    private RelativeLayout container;
    private TextView messageView;
    private TextView buttonView;
    /**
     * Starts true, so show() does nothing until a message setter clears it; show() sets it true
     * and hide() sets it false.
     */
    private boolean visible = true;
    private static final String HIDE_TAG = "hide_handler_tag";

    public interface OnScreenTopMessage {
        void onMessageWillBeShown();

        void onMessageBeenShown();

        void onMessageWillBeHidden();

        void onMessageBeenHidden();

        void onMessageButtonClick();
    }

    public ScreenTopMessageView(Context context) {
        this(context, null);
    }

    public ScreenTopMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenTopMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        System.currentTimeMillis();
        initViews();
        // Start hidden above the top edge once the height is known
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                BlockTracer2.enter(57343);
                getViewTreeObserver().removeOnPreDrawListener(this);
                setTranslationY(-getHeight());
                BlockTracer2.exit(57343);
                // Returning false cancels this one frame, so the view is never drawn at its
                // untranslated position before the offset applies.
                return false;
            }
        });
    }

    private OnScreenTopMessage listener;
    /**
     * The single auto-hide task; show() removes it before posting it again, so show() leaves at
     * most one pending.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            BlockTracer2.enter(57424);
            hide();
            BlockTracer2.exit(57424);
        }
    };

    private void initViews() {
        BlockTracer2.enter(57472);
        View root = inflate(getContext(), R.layout.view_screen_top_message, this);
        messageView = (TextView) root.findViewById(R.id.screen_top_message);
        buttonView = (TextView) root.findViewById(R.id.screen_top_button);
        container = (RelativeLayout) root.findViewById(R.id.view_screen_top);
        // The content stays GONE until show() makes it visible.
        container.setVisibility(View.GONE);

        // A tap on the banner body is only reported to analytics; it neither hides the banner nor
        // calls the listener.
        ReplaceMethodProcessor.onClick(this, new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(57360);
                long beginTime = SystemClock.elapsedRealtime();
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - beginTime, 0);
                BlockTracer2.exit(57360);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ReplaceMethodProcessor.onClick(buttonView, new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(57384);
                long beginTime = SystemClock.elapsedRealtime();
                if (listener != null) {
                    listener.onMessageButtonClick();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - beginTime, 0);
                BlockTracer2.exit(57384);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        BlockTracer2.exit(57472);
    }

    public void setOnScreenTopMessage(OnScreenTopMessage listener) {
        this.listener = listener;
    }

    /**
     * Does not animate; it only loads the texts and arms the next show() by clearing the flag.
     */
    public void showMessageRes(@StringRes int message, @StringRes int button) {
        BlockTracer2.enter(57473);
        messageView.setText(message);
        buttonView.setText(button);
        visible = false;
        BlockTracer2.exit(57473);
    }

    public void showMessage(String message, @StringRes int button) {
        BlockTracer2.enter(57474);
        messageView.setText(message);
        buttonView.setText(button);
        visible = false;
        BlockTracer2.exit(57474);
    }

    public void show() {
        BlockTracer2.enter(57475);
        if (visible) {
            BlockTracer2.exit(57475);
            return;
        }
        // Auto-hide fires AUTO_HIDE_DELAY after the slide-in starts: 5000 ms, which is 4750 ms
        // after the 250 ms animation ends. An earlier show's pending auto-hide is dropped first,
        // so it cannot cut this message short.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, AUTO_HIDE_DELAY);
        container.setVisibility(VISIBLE);

        if (listener != null) {
            listener.onMessageWillBeShown();
        }
        // Slides from minus the current height to 0; for a 120 px tall view, translationY goes
        // from -120 to 0 over 250 ms.
        ObjectAnimator.ofFloat(this, "translationY", -getHeight(), 0).setDuration(ANIMATION_DURATION).start();
        // Timed by a post of the same length as the animation, not by an animation-end event.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(57401);
                if (listener != null) {
                    listener.onMessageBeenShown();
                }
                BlockTracer2.exit(57401);
            }
        }, ANIMATION_DURATION);
        visible = true;
        BlockTracer2.exit(57475);
    }

    public void hide() {
        BlockTracer2.enter(57476);
        if (!visible) {
            BlockTracer2.exit(57476);
            return;
        }

        if (listener != null) {
            listener.onMessageWillBeHidden();
        }
        // Reverse of the slide-in, from 0 back to minus the height, which leaves the banner just
        // above the top edge.
        ObjectAnimator.ofFloat(this, "translationY", 0, -getHeight()).setDuration(ANIMATION_DURATION).start();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(57417);
                if (listener != null) {
                    container.setVisibility(View.GONE);
                    listener.onMessageBeenHidden();
                }
                BlockTracer2.exit(57417);
            }
        }, ANIMATION_DURATION);
        // Cleared at once rather than when the slide ends, so a show() call made during the
        // slide-out passes its guard.
        visible = false;
        BlockTracer2.exit(57476);
    }


}
