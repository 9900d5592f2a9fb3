package com.dorvinia.cylavik.common.base.views.widget.swipeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A vertical layout whose first child is the pull-to-refresh header (LizhiRefreshView) and whose
 * other children are the content. Dragging down while the content is at its top pulls the header
 * out; releasing it past the header's release state starts a refresh, which the OnRefreshListener
 * hears as onRefresh(false). A refresh started in code (updateRefreshState) is heard as
 * onRefresh(true); ending it hides the header and lets the listener show its result.
 */
public class PullToRefreshRecyclerView extends LinearLayout implements LizhiRefreshView.RefreshListener {

    public interface OnRefreshListener {
        /**
         * @param auto true when the refresh was started in code rather than by a pull
         */
        void onRefresh(boolean auto);

        void showResult();
    }

    /** Passed to updateRefreshState by callers that end a refresh without telling the listener. */
    protected boolean noDispatchEvent = false;

    private final LizhiRefreshView refreshView;
    private OnRefreshListener onRefreshListener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean dispatchEnabled = true;
    private boolean released;
    private boolean dragging;
    private float downY;
    private final int touchSlop;
    /** The pull, in pixels, past which releasing starts a refresh. */
    private final float triggerDistance;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60f * context.getResources().getDisplayMetrics().density;
        refreshView = new LizhiRefreshView(context);
        refreshView.setVisibility(View.GONE);
        refreshView.setRefreshListener(this);
        addView(refreshView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LizhiRefreshView getLizhiRefreshView() {
        return refreshView;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * Starts (refreshing true) or ends a refresh. A refresh from the top shows the header; one
     * started otherwise (a load from the end) does not. A start is always told to the listener;
     * noDispatch holds back the header's result (showResult) while that refresh runs or as it ends.
     */
    public void updateRefreshState(boolean refreshing, boolean fromTop, boolean noDispatch) {
        dispatchEnabled = !noDispatch;
        if (refreshing) {
            if (this.refreshing) {
                return;
            }
            this.refreshing = true;
            if (fromTop) {
                refreshView.setVisibility(View.VISIBLE);
                refreshView.startRefresh();
            }
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(true);
            }
        } else {
            this.refreshing = false;
            refreshView.finishRefresh();
            refreshView.setState(LizhiRefreshView.STATE_NORMAL);
            refreshView.setVisibility(View.GONE);
        }
    }

    /** The first content child, the view whose top ends a pull. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView) {
                return child;
            }
        }
        return null;
    }

    private boolean contentAtTop() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canRefresh || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float pull = (ev.getY() - downY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                refreshView.setVisibility(View.VISIBLE);
                refreshView.setPullDistance(pull);
                refreshView.setState(pull >= triggerDistance
                        ? LizhiRefreshView.STATE_RELEASE_TO_REFRESH : LizhiRefreshView.STATE_NORMAL);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (refreshView.getState() == LizhiRefreshView.STATE_RELEASE_TO_REFRESH) {
                    released = true;
                    refreshView.setState(LizhiRefreshView.STATE_REFRESHING);
                    released = false;
                } else {
                    refreshView.shrinkPull(1f);
                    refreshView.setVisibility(View.GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                refreshView.setState(LizhiRefreshView.STATE_NORMAL);
                refreshView.setVisibility(View.GONE);
                return true;
            default:
                return true;
        }
    }

    /** The header reached its refreshing state: a released pull starts the refresh. */
    @Override
    public void onRefresh() {
        if (!released || refreshing) {
            return;
        }
        refreshing = true;
        dispatchEnabled = true;
        refreshView.startRefresh();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(false);
        }
    }

    @Override
    public void showResult() {
        if (dispatchEnabled && onRefreshListener != null) {
            onRefreshListener.showResult();
        }
    }

    @Override
    public void onDone() {
    }
}
