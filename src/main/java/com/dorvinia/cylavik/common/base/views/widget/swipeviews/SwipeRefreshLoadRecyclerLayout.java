/*
 * Wraps a pull-to-refresh container around one SwipeRecyclerView child, found by id through
 * bindInnerRecyclerView and returned by getSwipeRecyclerView. Loading starts and stops through
 * updateRefreshState, with startLoading also setting the refresh view state first. Touch
 * interception is off entirely while refresh is disabled, and with adjustmentTouch on it gives up
 * a gesture once it drifts far enough sideways, leaving horizontal swipes to the children.
 * layoutReady is cleared at construction and at binding and set again by a one-shot pre-draw
 * listener.
 */
package com.dorvinia.cylavik.common.base.views.widget.swipeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParentHelper;

/**
 * 支持下拉刷新和加载更多的PullToRefreshRecyclerView<br/>
 * 使用startLoading()和stopLoading()控制执行效果<br/>
 * 需要加载时调用startLoading();当加载完毕执行stopLoading();
 */
public class SwipeRefreshLoadRecyclerLayout extends PullToRefreshRecyclerView {

	private final static int INVALID_POINTER_ID = -1;
	/**
	 * Extra pixels added to the system touch slop before a sideways move counts as horizontal.
	 */
	private final static int TOUCH_SLOP_MARGIN = 60;

	private float lastTouchX;
	private int activePointerId = INVALID_POINTER_ID;
	private boolean adjustmentTouch = false;

	private SwipeRecyclerView innerRecyclerView;
	private NestedScrollingParentHelper scrollHelper;
	private int touchSlop;
	/**
	 * Mirrors the value passed to setCanRefresh so interception can be switched off here as well
	 * as in the superclass.
	 */
	private boolean refreshEnabled = true;
	private boolean layoutReady;

	public SwipeRefreshLoadRecyclerLayout(Context context) {
		super(context);
		init(context);
	}

	public SwipeRefreshLoadRecyclerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SwipeRefreshLoadRecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		layoutReady = false;
		if (this.getLizhiRefreshView() != null) {
			this.getLizhiRefreshView().setVisibility(View.GONE);
		}
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Removed first so the listener fires only once; returning false cancels that one
				// draw pass.
				getViewTreeObserver().removeOnPreDrawListener(this);
				layoutReady = true;
				return false;
			}
		});
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * 绑定需要展示的SwipeRecyclerView
	 */
	public void bindInnerRecyclerView(int listViewResourceID) {
		// Only one binding is allowed; a second call throws even for the same id.
		if (innerRecyclerView != null) {
			throw new RuntimeException("The inner ListView is inited!");
		}

		View view = findViewById(listViewResourceID);
		// findViewById searches this layout's subtree; a missing id or a view of another type
		// falls through to the exception below.
		if (view != null && view instanceof SwipeRecyclerView) {
			innerRecyclerView = (SwipeRecyclerView) view;
			layoutReady = false;
			getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					getViewTreeObserver().removeOnPreDrawListener(this);
					layoutReady = true;
					return false;
				}
			});
			return;
		}

		throw new RuntimeException("Resource id [" + listViewResourceID + "] is not exists or finded view is not SwipeRecyclerView[sub_class of SwipeRecyclerView].");
	}


	/**
	 * 执行开始加载
	 */
	public void startLoading(boolean fromTop, boolean donotDispathLoadingEvent) {
		// Sets the refresh view state before dispatching, unlike startLoadingWithState, which can
		// skip that step.
		getLizhiRefreshView().setState(2);
		updateRefreshState(true, fromTop, donotDispathLoadingEvent);
	}

	public void startLoadingWithState(boolean fromTop, boolean donotDispathLoadingEvent, boolean changeState) {
		if (changeState)
			getLizhiRefreshView().setState(2);
		updateRefreshState(true, fromTop, donotDispathLoadingEvent);
	}

	/**
	 * 执行停止加载
	 */
	public void stopLoading() {
		// fromTop is passed as false when stopping.
		updateRefreshState(false, false, noDispatchEvent);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (refreshEnabled) {
			if (adjustmentTouch) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN: {
						lastTouchX = ev.getX();
						break;
					}
					case MotionEvent.ACTION_MOVE: {
						// With a scaled slop of 24 px the threshold is 84 px, so a move 90 px left
						// or right of the down point returns false and this event is left to the
						// children.
						if (Math.abs(ev.getX() - lastTouchX) > touchSlop + TOUCH_SLOP_MARGIN) {
							return false;
						}
						break;
					}
					default:
						break;
				}
			}
			return super.onInterceptTouchEvent(ev);
		}
		// With refresh disabled nothing is intercepted, and the superclass checks are skipped too.
		return false;
	}

	public boolean isRefreshEnabled() {
		return refreshEnabled;
	}

	@Override
	public void setCanRefresh(boolean canRefresh) {
		super.setCanRefresh(canRefresh);
		// Sets the local flag after the superclass so both agree.
		this.refreshEnabled = canRefresh;
	}

	/**
	 * 获取sr里面的recyclerview
	 */
	public SwipeRecyclerView getSwipeRecyclerView() {
		return innerRecyclerView;
	}

	public void setOnRefreshAndLoadingListener(
			OnRefreshAndLoadingListener onRefreshAndLoadingListener) {
		// The combined listener is stored as a plain refresh listener.
		setOnRefreshListener(onRefreshAndLoadingListener);
	}

	public void setAdjustmentTouch(boolean adjustmentTouch) {
		this.adjustmentTouch = adjustmentTouch;
	}

	/**
	 * 扩展刷新接口，增加加载更多
	 *
	 */
	public interface OnRefreshAndLoadingListener extends OnRefreshListener {
		/**
		 * 加载更多
		 */
		void onLoadMore();
	}
}
