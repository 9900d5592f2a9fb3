/*
 * Popup layer shown inside a caller's ViewGroup with a circular reveal and removed with the
 * reverse animation. show attaches the view and keeps it invisible until shadowLayout's first
 * pre-draw. It then takes the reveal centre from the getRevealX/getRevealY hooks and a radius
 * reaching the farthest corner. hide collapses from that same centre and radius, then detaches the
 * view and calls onHidden. isShown, revealX, revealY and revealRadius are shared between show and
 * hide, so hide depends on a reveal having started.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

/**
 * 直播浮层BaseView
 */
public class LivePopupBase extends RevealFrameLayout {
    /**
     * Duration in milliseconds for both the reveal and the collapse.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Set when the reveal starts and cleared when the collapse starts; isShowing also requires the
     * view to be attached.
     */
    public boolean isShown;

    protected View shadowLayout;
    /**
     * The running reveal; it is nulled when it ends or is cancelled, so hide only cancels a live
     * one.
     */
    private SupportAnimator revealAnimator;

    protected int revealX;
    protected int revealY;
    protected float revealRadius;

    private boolean touchedDown = false;

    public LivePopupBase(Context context) {
        super(context);
        initView(context);
    }

    public LivePopupBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LivePopupBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reveal-centre hooks in this view's own coordinates; the base returns the top-left corner.
     */
    public int getRevealX(View anchorView) {
        return 0;
    }

    public int getRevealY(View anchorView) {
        return 0;
    }

    public boolean isShowing() {
        MethodTracer.enter(56863);
        boolean result = isShown && getParent() != null;
        MethodTracer.exit(56863);
        return result;
    }

    public void show(final ViewGroup parent, final View anchorView) {
        MethodTracer.enter(56864);
        // Detaches from any earlier parent first, since addView throws IllegalStateException for a
        // view that already has one.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, createLayoutParams(parent, anchorView));
        // INVISIBLE rather than GONE, so the view is still measured and laid out before the
        // pre-draw callback reads its size.
        setVisibility(INVISIBLE);
        shadowLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                MethodTracer.enter(56817);
                try {
                    // Removes itself first so it runs once per show.
                    shadowLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    revealX = getRevealX(anchorView);
                    revealY = getRevealY(anchorView);
                    // Radius to the farthest corner: a 1080x600 view with centre (200, 100) gives
                    // distances 880 and 500 and a radius of about 1012.
                    int distanceX = Math.max(revealX, getMeasuredWidth() - revealX);
                    int distanceY = Math.max(revealY, getMeasuredHeight() - revealY);
                    revealRadius = (float) Math.hypot(distanceX, distanceY);

                    // Made visible just before the animator starts, so the first visible frame is
                    // the zero-radius reveal.
                    setVisibility(VISIBLE);

                    revealAnimator = ViewAnimationUtils.createCircularReveal(shadowLayout, revealX, revealY, 0.0F,
                                           revealRadius);
                    revealAnimator.setDuration(ANIMATION_DURATION);
                    revealAnimator.addListener(new SupportAnimator.AnimatorListener() {

                        @Override
                        public void onAnimationStart() {

                        }

                        @Override
                        public void onAnimationRepeat() {

                        }

                        @Override
                        public void onAnimationEnd() {
                            MethodTracer.enter(56778);
                            revealAnimator = null;
                            MethodTracer.exit(56778);
                        }

                        @Override
                        public void onAnimationCancel() {
                            MethodTracer.enter(56779);
                            revealAnimator = null;
                            MethodTracer.exit(56779);
                        }
                    });
                    isShown = true;
                    revealAnimator.start();
                } catch (Exception e) {

                }

                MethodTracer.exit(56817);
                // Returning false cancels this draw pass, so the next frame is drawn with the
                // animator already running.
                return false;
            }
        });
        MethodTracer.exit(56864);
    }

    public boolean hide() {
        MethodTracer.enter(56862);
        // False means there is nothing to hide: the view is not attached or was never shown.
        if (getParent() == null || !isShown) {
            MethodTracer.exit(56862);
            return false;
        }

        // Cancels a reveal still in progress so the two animations do not overlap.
        if (revealAnimator != null) {
            revealAnimator.cancel();
            revealAnimator = null;
        }

        SupportAnimator animator =
                ViewAnimationUtils.createCircularReveal(shadowLayout, revealX, revealY, revealRadius, 0.0F);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new SupportAnimator.AnimatorListener() {

            @Override
            public void onAnimationStart() {
                // isShown is cleared when the collapse starts, so a second hide during the
                // collapse returns false.
                isShown = false;
            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationEnd() {
                MethodTracer.enter(56727);
                // End and cancel both detach the view and call onHidden, so onHidden runs once the
                // collapse stops either way.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(LivePopupBase.this);
                }
                onHidden();
                MethodTracer.exit(56727);
            }

            @Override
            public void onAnimationCancel() {
                MethodTracer.enter(56728);
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(LivePopupBase.this);
                }
                onHidden();
                MethodTracer.exit(56728);
            }
        });
        animator.start();
        MethodTracer.exit(56862);
        return true;
    }

    /**
     * Subclass hook, called after the view has been removed.
     */
    public void onHidden() {

    }

    public FrameLayout.LayoutParams createLayoutParams(ViewGroup parent, final View anchorView) {
        MethodTracer.enter(56865);
        // Full width and wrapped height; parent and anchorView are unused here, and subclasses
        // override this to place the popup.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        MethodTracer.exit(56865);
        return lp;
    }

    public void initView(Context context) {
        MethodTracer.enter(56861);
        // Looks up views among this layout's current children; initView is public and called from
        // every constructor, so subclasses may override it.
        shadowLayout = findViewById(R.id.live_popup_shadow_layout);

        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(R.color.color_live_popup_background));
        // The popup background uses a 10dp corner radius and a colour taken from resources.
        background.setCornerRadius(ScreenUtils.dpToPx(context, 10.0F));
        View view = findViewById(R.id.live_popup_layout);
        if (view == null) {
            MethodTracer.exit(56861);
            return;
        }
        // Applied only when the popup layout exists.
        view.setBackground(background);
        MethodTracer.exit(56861);
    }

    public boolean isTouchedDown() {
        return touchedDown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MethodTracer.enter(56866);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Set on the first DOWN and never cleared in this class.
            touchedDown = true;
        }
        boolean dis = super.dispatchTouchEvent(ev);
        MethodTracer.exit(56866);
        return dis;
    }
}
