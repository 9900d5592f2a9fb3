/*
 * Makes a FlowLayout scroll its content by drag and fling along its orientation once the content
 * is larger than the visible area. onLayout measures the content from the last child's far edge
 * plus padding, picks the viewport size and sets scrollEnabled. While scrolling is enabled,
 * onInterceptTouchEvent takes over a gesture once the finger passes the touch slop, and
 * onTouchEvent scrolls by the finger's travel, clamped to between 0 and content minus viewport. On
 * up or cancel, onTouchEvent starts a Scroller fling if the velocity is high enough, and
 * computeScroll then applies each fling step under the same clamp. The touch handlers share
 * lastTouchPos, lastInterceptPos and the velocity tracker; with scrolling disabled every event
 * goes straight to FlowLayout.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class ScrollFlowLayout extends FlowLayout {
    private static final String TAG = "ScrollFlowLayout";

    /**
     * 最低惯性速率
     */
    private int minFlingVelocity;
    /**
     * 最高惯性速率
     */
    private int maxFlingVelocity;
    /**
     * 惯性处理类
     */
    private Scroller scroller;
    /**
     * 开始惯性滑动时的位置，用于计算需要滑动到的距离
     */
    private int flingStartPos;
    /**
     * 默认最小滑动距离，当移动距离大于此值时，才会开始拖动处理
     */
    private int touchSlop;
    /**
     * 计算滑动速率类
     */
    private VelocityTracker velocityTracker;

    /**
     * 内容宽度，由所有子元素的占用宽度计算得到
     */
    protected int contentWidth;
    /**
     * 内容高度，由所有子元素的占用高度计算得到
     */
    protected int contentHeight;
    /**
     * 是否当前可以滑动
     */
    private boolean scrollEnabled;

    /**
     * 记录上一点手指位置，用于拖动，便于计算滑动距离
     */
    private float lastInterceptPos;

    /**
     * Display size in pixels, read once at construction; used as the limit when the layout itself
     * is at least as large as the screen.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * 可视区域宽~高
     */
    protected int viewportWidth, viewportHeight;

    /**
     * 标记是否正在滑动中
     */
    protected boolean moving;
    /**
     * 保存上一次落点位置。用于拖动是计算滑动距离
     */
    private float lastTouchPos;

    public ScrollFlowLayout(Context context) {
        this(context, null);
    }

    public ScrollFlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slop and fling limits come from ViewConfiguration already scaled to the screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    private int getStatusBarHeight() {
        BlockTracer2.enter(77884);
        int result = 0;
        // Resolves the platform dimen status_bar_height; if the system has no such resource the id
        // is 0 and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        BlockTracer2.exit(77884);
        return result;
    }

    /**
     * 获取ActionBar高度
     */
    private int getActionBarHeight(Context context) {
        BlockTracer2.enter(77885);
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int height = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            BlockTracer2.exit(77885);
            return height;
        }
        BlockTracer2.exit(77885);
        return 0;
    }

    /**
     * This and the other pass-through overrides below only add tracer enter and exit around
     * FlowLayout's result.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        BlockTracer2.enter(77886);
        ViewGroup.LayoutParams params = super.generateLayoutParams(attrs);
        BlockTracer2.exit(77886);
        return params;
    }

    @Override
    public void computeScroll() {
        BlockTracer2.enter(77883);
        super.computeScroll();
        //是否惯性滑动计算完成
        if (scroller.computeScrollOffset()) {
            int value;
            int trackPos;
            if (isVertical()) {
                value = flingStartPos - scroller.getCurrY();
                flingStartPos = scroller.getCurrY();
            } else {
                value = flingStartPos - scroller.getCurrX();
                flingStartPos = scroller.getCurrX();
            }
            if (isVertical()) {
                //限制不可以滚出边界
                if (getScrollY() + value >= contentHeight - viewportHeight) {
                    value = contentHeight - viewportHeight - getScrollY();
                }
                trackPos = getScrollY() + value;
                // A step that would go below 0 is cut to exactly reach 0.
                value = (trackPos >= 0) ? value : -getScrollY();
                scrollBy(0, value);
            } else {
                //限制不可以滚出边界
                if (getScrollX() + value >= contentWidth - viewportWidth) {
                    value = contentWidth - viewportWidth - getScrollX();
                }
                trackPos = getScrollX() + value;
                value = (trackPos >= 0) ? value : -getScrollX();
                scrollBy(value, 0);
            }

            // Asks for another frame so computeScroll runs again until computeScrollOffset reports
            // the fling finished.
            postInvalidate();
        }
        BlockTracer2.exit(77883);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        BlockTracer2.enter(77881);
        // With scrolling disabled nothing is recorded here, so onTouchEvent's disabled branch
        // never relies on this state.
        if (!scrollEnabled) {
            boolean intercept = super.onInterceptTouchEvent(event);
            BlockTracer2.exit(77881);
            return intercept;
        }
        ViewParent parent = getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //是否纵向布局
                if (isVertical()) {
                    lastInterceptPos = event.getY();
                } else {
                    lastInterceptPos = event.getX();
                }
                //保存落点
                if (isVertical()) {
                    lastTouchPos = event.getY();
                } else {
                    lastTouchPos = event.getX();
                }
                //停止惯性滚动
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                //回收惯性记录器
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                //创建并添加事件到速度追踪器
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                //请求父布局不拦截事件
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x;
                if (isVertical()) {
                    x = event.getY() - lastInterceptPos;
                } else {
                    x = event.getX() - lastInterceptPos;
                }
                // Returning true takes over the gesture: children get a cancel and the following
                // events go to onTouchEvent. Below the slop the position is refreshed, and the
                // case falls through to default, which only breaks.
                if (Math.abs(x) >= touchSlop) {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    //记录惯性动量，用于以后的惯性滑动计算
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(event);
                    BlockTracer2.exit(77881);
                    return true;
                } else {
                    if (isVertical()) {
                        lastInterceptPos = event.getY();
                    } else {
                        lastInterceptPos = event.getX();
                    }
                }
            default:
                //其它事件走父类逻辑
                break;
        }
        boolean intercept = super.onInterceptTouchEvent(event);
        BlockTracer2.exit(77881);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BlockTracer2.enter(77882);
        if (!scrollEnabled) {
            boolean handled = super.onTouchEvent(event);
            BlockTracer2.exit(77882);
            return handled;
        }
        // The tracker can be null here after a fling recycled it, so it is re-obtained before
        // recording this event.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        ViewParent parent = getParent();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int offset;
                //上次落点位置
                if (isVertical()) {
                    // Finger travel is inverted into a scroll offset: a finger moving from 500 to
                    // 470 gives offset 30, moving the content forward by 30.
                    offset = (int) (lastTouchPos - event.getY());
                } else {
                    offset = (int) (lastTouchPos - event.getX());
                }
                //判断是否需要请求上级view不要拦截
                if (Math.abs(offset) > touchSlop && parent != null) {
                    //关键语句。没有这个外层的垂直或者水平滑动冲突控件就会接管后续的滑动事件的分发
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                //计算下一个滚动的位置
                int next;
                if (isVertical()) {
                    next = getScrollY() + offset;
                } else {
                    next = getScrollX() + offset;
                }
                // The clamped branches return without updating lastTouchPos or setting moving, so
                // later offsets are still measured from the last in-range position. scrollTo(0, 0)
                // resets both axes whichever the orientation.
                if (next <= 0) {
                    scrollTo(0, 0);
                    BlockTracer2.exit(77882);
                    return true;
                } else if (isVertical()) {
                    if (next >= contentHeight - viewportHeight) {
                        //回滚到最低位置
                        scrollTo(0, contentHeight - viewportHeight);
                        BlockTracer2.exit(77882);
                        return true;
                    } else {
                        //在可视区滚动。scrollBy表示在当前基础上再加滑动的offset
                        scrollBy(0, offset);
                    }
                } else {
                    if (next >= contentWidth - viewportWidth) {
                        //回滚到最右侧位置
                        scrollTo(contentWidth - viewportWidth, 0);
                        BlockTracer2.exit(77882);
                        return true;
                    } else {
                        scrollBy(offset, 0);
                    }
                }
                //标记正在滑动
                moving = true;
                //更新落点
                if (isVertical()) {
                    lastTouchPos = event.getY();
                } else {
                    lastTouchPos = event.getX();
                }
                boolean moveHandled = super.onTouchEvent(event);
                BlockTracer2.exit(77882);
                return moveHandled;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                boolean otherHandled = super.onTouchEvent(event);
                BlockTracer2.exit(77882);
                return otherHandled;
        }
        //配置记录器最大惯性速率
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        //初始化初速度
        int initVel;
        //拿到滑动方向上的速度
        if (isVertical()) {
            initVel = (int) velocityTracker.getYVelocity();
        } else {
            initVel = (int) velocityTracker.getXVelocity();
        }
        //判断初速度是否达到最低惯性速率
        if (Math.abs(initVel) >= minFlingVelocity) {
            if (isVertical()) {
                //记录滚动开始位置
                flingStartPos = getScrollY();
                //开始竖直惯性滑动
                scroller.fling(0, flingStartPos, 0, initVel, 0, 0, 0, getHeight());
            } else {
                //记录滚动开始位置
                flingStartPos = getScrollX();
                //开始水平惯性滑动
                scroller.fling(flingStartPos, 0, initVel, 0, 0, getWidth(), 0, 0);
            }
            //清除记录的位置历史
            if (velocityTracker != null) {
                velocityTracker.clear();
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        //回到父类处理
        boolean handled = super.onTouchEvent(event);
        BlockTracer2.exit(77882);
        return handled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        BlockTracer2.enter(77880);
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        if (count > 0) {
            // The last child's right and bottom edges plus padding are taken as the content
            // extent.
            final View last = getChildAt(count - 1);
            contentWidth = last.getRight() + getPaddingRight();
            contentHeight = last.getBottom() + getPaddingBottom();
        }

        if (isVertical()) {
            // A layout shorter than the screen uses its own height as the viewport; otherwise
            // scrolling is judged against the full screen height, but the viewport excludes the
            // action bar and status bar, for example 2000 minus 150 minus 60 gives 1790.
            if (this.layoutHeight < screenHeight) {
                if (contentHeight > this.layoutHeight) {
                    scrollEnabled = true;
                } else {
                    scrollEnabled = false;
                }
                viewportHeight = this.layoutHeight;
            } else {
                if (contentHeight > screenHeight) {
                    scrollEnabled = true;
                } else {
                    scrollEnabled = false;
                }
                viewportHeight = screenHeight;
                viewportHeight = screenHeight
                    - getActionBarHeight(getContext())
                    - getStatusBarHeight();
            }

            // Either switch returning false disables scrolling after the size checks; they are
            // read only here, so a change takes effect at the next layout.
            if (!allowsOverScroll() || !allowsScroll()) {
                scrollEnabled = false;
            }
        } else if (!isHorizontal()) {
            // When maxCount is not -1, scrolling depends only on the child count, not on width:
            // with maxCount 5, seven children enable scrolling and five do not.
            if (maxCount != -1) {
                if (getChildCount() > maxCount) {
                    scrollEnabled = true;
                } else {
                    scrollEnabled = false;
                }
                viewportWidth = layoutWidth;
            } else {
                if (layoutWidth < screenWidth) {
                    if (contentWidth > layoutWidth) {
                        scrollEnabled = true;
                    } else {
                        scrollEnabled = false;
                    }
                    viewportWidth = layoutWidth;
                } else {
                    if (contentWidth > screenWidth) {
                        scrollEnabled = true;
                    } else {
                        scrollEnabled = false;
                    }
                    // Unlike the vertical case, no system bar height is subtracted from the width.
                    viewportWidth = screenWidth;
                }
            }

            if (!allowsScroll()) {
                scrollEnabled = false;
            }
        }
        BlockTracer2.exit(77880);
    }

    @Override
    public void setTabOrientation(int orientation) {
        BlockTracer2.enter(77890);
        super.setTabOrientation(orientation);
        BlockTracer2.exit(77890);
    }

    /**
     * Override to return false to keep this layout from scrolling.
     */
    public boolean allowsScroll() {
        return true;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean allowsOverScroll() {
        return true;
    }

    /**
     * Reflects the decision made at the most recent onLayout.
     */
    public boolean isScrollable() {
        return scrollEnabled;
    }

    public void setMove(boolean v) {
        moving = v;
    }

    /**
     * Set only by the non-vertical branch of onLayout, so it stays 0 for a layout that has only
     * been laid out vertically.
     */
    public int getViewWidth() {
        return viewportWidth;
    }

    @Override
    public boolean isSingleLine() {
        BlockTracer2.enter(77887);
        boolean singleLine = super.isSingleLine();
        BlockTracer2.exit(77887);
        return singleLine;
    }

    @Override
    public boolean isHorizontal() {
        BlockTracer2.enter(77889);
        boolean horizontal = super.isHorizontal();
        BlockTracer2.exit(77889);
        return horizontal;
    }

    @Override
    public boolean isVertical() {
        BlockTracer2.enter(77888);
        boolean vertical = super.isVertical();
        BlockTracer2.exit(77888);
        return vertical;
    }
}
