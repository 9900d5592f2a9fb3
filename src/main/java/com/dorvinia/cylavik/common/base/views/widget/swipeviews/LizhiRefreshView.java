/*
 * A pull-to-refresh header: a caller reports the drag through setPullDistance and shrinkPull,
 * moves the label and spinner through setState, and calls startRefresh when a refresh begins.
 * startRefresh posts two delayed tasks on the view: after one second the view hides and the
 * listener gets onDone, and after five seconds finishRefresh runs unless it was already called.
 * finishRefresh cancels that five-second task, resets the stored pull values and calls showResult
 * only once per startRefresh.
 */
package com.dorvinia.cylavik.common.base.views.widget.swipeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;

import ui.view.ViewUtils2;

import java.text.SimpleDateFormat;

/**
 * 刷新 header
 */
public class LizhiRefreshView extends LinearLayout {

    /**
     * An int outside these four matches no case in setState but is still stored as the state.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    public TextView statusView;

    private ProgressBar progressBar;

    /**
     * Upper clamp for setPullDistance, set in initView to 80dp converted to pixels.
     */
    private float maxPullHeight;

    /**
     * Labels are read at construction, and the setState*String setters replace them; a new label
     * shows only at the next state change.
     */
    private String normalText = StringUtilsKt.getLocalizedString(R.string.lizhi_refresh_state_normal);
    private String releaseText = StringUtilsKt.getLocalizedString(R.string.lizhi_refresh_state_release_to_refresh);
    private String refreshingText = StringUtilsKt.getLocalizedString(R.string.lizhi_refresh_state_refresh_ing);
    private String doneText = StringUtilsKt.getLocalizedString(R.string.lizhi_refresh_state_refresh_done);

    private float pullDistance;
    private float pullProgress;
    private int state = STATE_NORMAL;

    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Divisor for pullProgress. A distance of 40 gives a progress of 2, so any pull past 20 pixels
     * gives a value above 1.
     */
    private static final float MAX_PULL_PROGRESS_DISTANCE = 20f;

    private RefreshListener listener;
    /**
     * Set by startRefresh and cleared by finishRefresh, so repeated finishRefresh calls report
     * only once.
     */
    private boolean shouldShowResult;
    private boolean refreshing;
    private long lastRefreshTime;

    /**
     * Fallback finish posted five seconds after startRefresh; finishRefresh removes it, so an
     * earlier explicit finish cancels it.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            BlockTracer2.begin(59942);
            finishRefresh();
            BlockTracer2.end(59942);
        }
    };

    public LizhiRefreshView(Context context) {
        this(context, null);
    }

    public LizhiRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LizhiRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void hide() {
        BlockTracer2.begin(60025);
        setVisibility(GONE);
        if (listener != null) {
            listener.onDone();
        }
        BlockTracer2.end(60025);
    }

    private void initView(Context context) {
        BlockTracer2.begin(60019);
        maxPullHeight = ViewUtils2.dpToPx(context, 80f);
        setOrientation(HORIZONTAL);
        LinearLayout.inflate(context, R.layout.view_lizhipai_refresh_header, this);
        statusView = (TextView) findViewById(R.id.status_tv);
        statusView.setText(StringUtilsKt.getLocalizedString(R.string.lizhi_refresh_state_normal));
        progressBar = (ProgressBar) findViewById(R.id.progress);
        BlockTracer2.end(60019);
    }

    public void setPullDistance(float distance) {
        BlockTracer2.begin(60022);
        // While refreshing, drag updates are ignored, so neither the view nor the stored distance
        // changes.
        if (state == STATE_REFRESHING) {
            BlockTracer2.end(60022);
            return;
        }
        setVisibility(VISIBLE);
        // Clamp to the range zero to maxPullHeight. At 3x density the limit is 240, so 300 becomes
        // 240 and the progress becomes 12.
        if(distance > maxPullHeight){
            distance = maxPullHeight;
        }
        if(distance < 0f){
            distance = 0f;
        }
        pullDistance = distance;
        pullProgress = distance / MAX_PULL_PROGRESS_DISTANCE;
        BlockTracer2.end(60022);
    }

    public int getState() {
        return state;
    }

    /**
     * Progress should run from 0 to 1. With pullDistance 100 and progress 0.25,
     * setPullDistance(75) is called.
     */
    public void shrinkPull(float progress) {
        BlockTracer2.begin(60021);
        float triggerDistance = pullDistance;
        float distance = (1.0f - progress) * triggerDistance;
        setPullDistance(distance);

        // Restores the starting distance, so each call scales from it instead of compounding.
        // Since setPullDistance sets the view visible, it is hidden only when that distance was
        // zero.
        pullDistance = triggerDistance;
        if (pullDistance == 0) {
            setVisibility(GONE);
        }
        BlockTracer2.end(60021);
    }

    /**
     * Leaves state and visibility alone; the caller moves the state through setState.
     */
    public void startRefresh() {
        BlockTracer2.begin(60024);
        refreshing = true;
        shouldShowResult = true;
        // This hide runs after one second whether or not the refresh has finished.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(59948);
                hide();
                BlockTracer2.end(59948);
            }
        }, 1000);
        postDelayed(resetRunnable, 5000);
        BlockTracer2.end(60024);
    }

    /**
     * Visibility and state are left as they are; only the stored pull values and the pending
     * fallback are reset.
     */
    public void finishRefresh() {
        BlockTracer2.begin(60023);
        removeCallbacks(resetRunnable);
        pullProgress = 0;
        pullDistance = 0;

        if (shouldShowResult) {
            if (listener != null) {
                listener.showResult();
            }
        }
        shouldShowResult = false;
        BlockTracer2.end(60023);
    }

    public void setState(int state) {
        BlockTracer2.begin(60026);
        // Returning on an unchanged state means onRefresh fires only on a transition into
        // refreshing.
        if (state == this.state) {
            BlockTracer2.end(60026);
            return;
        }

        switch (state) {
            case STATE_NORMAL:
                statusView.setText(normalText);
                progressBar.setVisibility(GONE);
                break;

            case STATE_RELEASE_TO_REFRESH:
                if (this.state != STATE_RELEASE_TO_REFRESH) {
                    statusView.setText(releaseText);
                }
                progressBar.setVisibility(GONE);
                break;

            case STATE_REFRESHING:
                statusView.setText(refreshingText);
                progressBar.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onRefresh();
                }
                break;

            case STATE_DONE:
                statusView.setText(doneText);
                progressBar.setVisibility(GONE);
                break;
        }

        // Stored after the switch, so the cases can still read the previous state.
        this.state = state;
        BlockTracer2.end(60026);
    }

    public void setStatusTextViewColor(@ColorRes int colorResID) {
        BlockTracer2.begin(60020);
        // A color id of zero is skipped and the current text color is kept.
        if (statusView != null && colorResID != 0) {
            statusView.setTextColor(getResources().getColor(colorResID));
        }
        BlockTracer2.end(60020);
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * onRefresh comes from setState, showResult from finishRefresh and onDone from the one-second
     * hide.
     */
    public interface RefreshListener {
        void onRefresh();
        void showResult();
        void onDone();
    }

    /**
     * The text on screen stays until the next state change.
     */
    public void setStateNormalString(String normalText) {
        this.normalText = normalText;
    }

    public void setStateReleseToRefreshString(String releaseText) {
        this.releaseText = releaseText;
    }

    public void setStateRefreshingString(String refreshingText) {
        this.refreshingText = refreshingText;
    }

    public void setStateDoneString(String resultText) {
        this.doneText = resultText;
    }
}
