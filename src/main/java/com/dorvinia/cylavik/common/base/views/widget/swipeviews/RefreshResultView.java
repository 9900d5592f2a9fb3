/*
 * A 28dp-tall text banner shows a refresh-done message and starts hidden, moved up by its own
 * height. Its animations use the nineoldandroids helpers. slideIn moves it down into place over
 * 300 ms, and its end listener waits one second and then calls slideOut. slideOut moves it back up
 * over 300 ms with no listener, so the cycle stops there.
 */
package com.dorvinia.cylavik.common.base.views.widget.swipeviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;

import ui.view.ViewUtils2;

public class RefreshResultView extends AppCompatTextView {

    /**
     * Set during field initialisation, after the superclass constructor and before initView, which
     * uses it for the height and the starting offset.
     */
    private int resultViewHeight = ViewUtils2.dpToPx(getContext(), 28.0F);
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideOut();
                }
            }, 1000L);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    public RefreshResultView(Context context) {
        this(context, null);
    }
    public RefreshResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        setBackgroundResource(R.drawable.refresh_result_view_bg);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.refresh_result_text_size));
        setTextColor(getResources().getColor(R.color.color_ffffff));
        // FrameLayout params with full width and the fixed height; the negative translation then
        // hides the view above its slot.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resultViewHeight));
        ViewHelper.setTranslationY(this, -resultViewHeight);
        this.setText(StringUtilsKt.getLocalizedString(R.string.lizhi_refresh_state_refresh_done));
    }

    // 向上滑出
    public void slideOut() {
        // Clearing the listener stops the slide-out's own end from scheduling another slide-out.
        ViewPropertyAnimator.animate(this).translationY(-resultViewHeight)
                .setDuration(300L).setListener(null);
    }

    // 向下滑入，结束后延迟滑出
    public void slideIn() {
        ViewPropertyAnimator.animate(this).translationY(0.0F)
                .setDuration(300L).setListener(animatorListener);
    }
    public int getResultViewHeight() {
        return resultViewHeight;
    }
}
