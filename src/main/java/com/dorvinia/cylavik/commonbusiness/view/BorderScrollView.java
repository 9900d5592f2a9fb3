/*
 * ScrollView that reports where it is scrolled and can draw a thin shadow strip at its visible top
 * edge. Each scroll change refreshes the header lookup and the scrolled flag, then tells the
 * border listener whether the view is at the bottom, at the top or in between. draw() paints the
 * shadow after the content according to shadowMode and sends one idle scroll state on the first
 * draw. After a finger lifts, scrollStopChecker polls the scroll position every 200 ms and sends
 * idle once two readings match.
 */
package com.dorvinia.cylavik.commonbusiness.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class BorderScrollView extends ScrollView {

  /**
   * Drawable to use as the shadow.
   */
  private Drawable shadowDrawable;
  /**
   * Height of the shadow.
   */
  private int shadowHeight;
  /**
   * Rect to draw the shadow.
   */
  private Rect shadowRect;
  /**
   * Dst Rect to draw the shadow.
   */
  private Rect shadowDstRect;
  /**
   * Only used when the shadow drawable is a BitmapDrawable.
   */
  private Paint shadowPaint;

  /**
   * Updated only in SHADOW_ON_SCROLL mode: true while scrollY is above 0. In other modes it keeps
   * its last value.
   */
  private boolean scrolled;

  public static final int SHADOW_ON_SCROLL = 0;
  public static final int SHADOW_ALWAYS = 1;
  public static final int SHADOW_NEVER = 2;
  /**
   * Defaults to SHADOW_NEVER, so draw() paints no shadow until this value changes.
   */
  private int shadowMode = SHADOW_NEVER;

  /**
   * Ensures the idle state is reported only once from draw().
   */
  private boolean firstDraw;
  private OnScrollStateChangedListener scrollStateListener;

  public BorderScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public BorderScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BorderScrollView(Context context) {
    super(context);
    init();
  }

  private OnBorderListener borderListener;

  /**
   * The bottom check runs first, so it wins over the top check. With content 1000 px, view 400 px
   * and scrollY 600, 1000 <= 1000 gives onBottom. With content 300 px at scrollY 0, the result is
   * also onBottom, not onTop. While contentView is null, only onTop or onScroll can fire.
   */
  private void notifyBorderState() {
    if (contentView != null && contentView.getMeasuredHeight() <= getScrollY() + getHeight()) {
      if (borderListener != null) {
        borderListener.onBottom();
      }
    } else if (getScrollY() == 0) {
      if (borderListener != null) {
        borderListener.onTop();
      }
    } else {
      if (borderListener != null) {
        borderListener.onScroll(getScrollY());
      }
    }
  }

  public interface OnBorderListener {

    void onTop();

    void onBottom();

    void onScroll(int top);
  }

  void init() {
    // The shadow colour is a ColorDrawable, so the drawBitmap branch in draw() is not taken unless
    // shadowDrawable is replaced.
    shadowDrawable = new ColorDrawable(getResources().getColor(R.color.color_1a66625b));
    shadowHeight = 1;
    // shadowRect is the source rectangle and is read only in the BitmapDrawable branch of draw().
    shadowRect = new Rect(0, 0, shadowDrawable.getIntrinsicWidth(), shadowDrawable.getIntrinsicHeight());
    shadowPaint = new Paint();
    shadowPaint.setAntiAlias(true);
    firstDraw = true;
  }

  @Override
  public void draw(Canvas canvas) {
    // The shadow is drawn after super.draw so it sits on top of the content.
    super.draw(canvas);
    if (shadowMode != SHADOW_NEVER) {
      if (shadowMode == SHADOW_ALWAYS || scrolled) {
        // Built lazily from the width at the first shadow draw and reused afterwards.
        if (shadowDstRect == null) {
          shadowDstRect = new Rect(0, 0, getWidth(), shadowHeight);
        }
        int saveCount = canvas.save();
        // The canvas is in content coordinates, so translating by scrollY pins the strip to the
        // visible top. When the view's screen top equals the status bar height and a header
        // exists, the strip moves below the header. For example, with scrollY 500 and a 120 px
        // header, it is drawn at content y 620.
        if (headerView != null) {
          getLocationOnScreen(location);
          if (location[1] == ScreenUtils.getStatusBarHeight(getContext())) {
            canvas.translate(0, getScrollY() + headerView.getHeight());
          } else {
            canvas.translate(0, getScrollY());
          }
        } else {
          canvas.translate(0, getScrollY());
        }

        if (shadowDrawable instanceof BitmapDrawable) {
          canvas.drawBitmap(((BitmapDrawable) shadowDrawable).getBitmap(), shadowRect, shadowDstRect, shadowPaint);
        } else {
          // Non-bitmap drawables draw at their own bounds, not at shadowDstRect.
          shadowDrawable.draw(canvas);
        }
        // Restoring the canvas keeps the translation from leaking into later drawing.
        canvas.restoreToCount(saveCount);
      }
    }

    // Gives the listener an initial idle state before any touch happens.
    if (firstDraw) {
      firstDraw = false;
      if (scrollStateListener != null) {
        scrollStateListener.onScrollStateChanged(this, OnScrollStateChangedListener.SCROLL_STATE_IDLE);
      }
    }
  }

  /**
   * Reused buffer for getLocationOnScreen; index 1 holds the screen y.
   */
  int[] location = new int[2];

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (getContext() instanceof Activity) {
      // The header is looked up again on every scroll change, and only when the context is an
      // Activity; otherwise headerView stays as it was.
      headerView = ((Activity) getContext()).findViewById(R.id.header);
    }
    if (shadowMode == SHADOW_ON_SCROLL) {
      if (getScrollY() > 0) {
        scrolled = true;
      } else {
        scrolled = false;
      }
    }
    // Runs for every scroll change, whatever the shadow mode.
    notifyBorderState();
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_UP) {
      LegacyLog.error("BorderScrollView onTouchEvent ev.getAction = %s, ev.getPointId(%s) = %s", ev.getAction(), ev.getActionIndex(), ev.getPointerId(ev.getActionIndex()));
      // The first stop check runs 200 ms after the finger lifts.
      postDelayed(scrollStopChecker, 200);
    }
    return super.onTouchEvent(ev);
  }

  // Reports the idle state once the scroll position no longer changes between checks
  private Runnable scrollStopChecker = new Runnable() {

    // Persists across runs and gestures and starts at 0. For readings 300, 450, 450, the runs
    // store 300, store 450, then report idle, which is at least 200 ms after scrolling stops.
    private int lastScrollY;

    @Override
    public void run() {
      if (lastScrollY == getScrollY()) {
        post(new Runnable() {
          @Override
          public void run() {
            if (scrollStateListener != null) {
              scrollStateListener.onScrollStateChanged(BorderScrollView.this, OnScrollStateChangedListener.SCROLL_STATE_IDLE);
            }
          }
        });
      } else {
        lastScrollY = getScrollY();
        postDelayed(this, 200);
      }
    }
  };

  /**
   * Captured only in setOnBorderListener, as the first child at that moment.
   */
  private View contentView;

  /**
   * Set a {@link OnBorderListener} to listen for when this scroll view is
   * scrolled to the top or bottom.
   *
   * @param onBorderListener Listener.
   */
  public void setOnBorderListener(final OnBorderListener onBorderListener) {
    borderListener = onBorderListener;
    // Clearing the listener returns early, and contentView is left as it was.
    if (borderListener == null)
      return;
    if (contentView == null) {
      // If the first child is still missing, contentView stays null and the next call tries again.
      contentView = getChildAt(0);
    }
  }

  public void setOnScrollStateChangedListener(final OnScrollStateChangedListener listener) {
    this.scrollStateListener = listener;
  }

  /**
   * This class only ever reports SCROLL_STATE_IDLE.
   */
  public interface OnScrollStateChangedListener {

    static final int SCROLL_STATE_IDLE = 0;
    static final int SCROLL_STATE_DRAGGING = 1;
    static final int SCROLL_STATE_SETTLING = 2;

    void onScrollStateChanged(BorderScrollView scrollView, int newState);
  }

  private View headerView;
}
