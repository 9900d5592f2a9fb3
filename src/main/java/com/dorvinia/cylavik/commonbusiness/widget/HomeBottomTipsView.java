/*
 * Shows a bubble tip with text, a pointer arrow, an optional go icon and an optional left icon,
 * and hides it after a delay. setHomeBottomTip binds the text and click handling and starts an
 * RxJava timer that hides the view on the main thread. setLocation must follow it, because it
 * measures the stored tip's text. It then picks the screen half the anchor x lies in, and either
 * centres the bubble on the anchor or pins it near that edge with the arrow offset. The listener
 * hears of dismissal from the timer, unless cancelled, or from a click on a tip with an action.
 */
package com.dorvinia.cylavik.commonbusiness.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.models.bean.HomeBottomTip;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class HomeBottomTipsView extends RelativeLayout {
    private TextView contentView;
    private ImageView arrowView, leftIconView;
    private IconFontTextView goView;
    private View rootView;
    private RelativeLayout tipsContainer, tipsContent;
    /**
     * Pixel sizes converted from dp in initViews: 10dp, 14dp and 8dp.
     */
    private int arrowMargin = 0, iconSize = 0, iconSpacing = 0;
    private int screenWidth, textPadding;
    /**
     * The tip last bound by setHomeBottomTip. setLocation reads its content, so it must be set
     * first.
     */
    private HomeBottomTip tip;
    /**
     * Handle to the pending auto-dismiss timer, stored in onSubscribe.
     */
    private Disposable disposable;
    private OnBottomTipsListener listener;
    /**
     * Once true, the timer hides the view without calling onPopDismiss. It stays set for later
     * tips until setCancel(false).
     */
    private boolean cancelled = false;

    public HomeBottomTipsView(Context context) {
        this(context, null);
    }

    public HomeBottomTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setTipsBg(int resId) {
        BlockTracer2.enter(78146);
        tipsContent.setBackgroundResource(resId);
        BlockTracer2.exit(78146);
    }

    private void initViews(Context context) {
        BlockTracer2.enter(78135);
        // With this view as root and attach on, inflate returns this view itself. So rootView and
        // this are the same, and hiding rootView hides the whole tip.
        rootView = inflate(context, R.layout.home_bottom_tips, this);

        contentView = findViewById(R.id.invite_tips_content_tv);
        arrowView = findViewById(R.id.invite_tips_img);
        goView = findViewById(R.id.invite_tips_content_go_tv);
        tipsContainer = findViewById(R.id.tipsContainer_rl);
        tipsContent = findViewById(R.id.invite_tips_content_rl);
        leftIconView = findViewById(R.id.left_icon_iv);
        screenWidth = ScreenUtils.getScreenWidth(context);
        // The text may use at most the screen width less 120dp and at least 30dp.
        contentView.setMaxWidth(screenWidth - ScreenUtils.dpToPx(120.0F));
        contentView.setMinWidth(ScreenUtils.dpToPx(30.0F));
        arrowMargin = ScreenUtils.dpToPx(10.0F);
        iconSize = ScreenUtils.dpToPx(14.0F);
        iconSpacing = ScreenUtils.dpToPx(8.0F);
        textPadding = ScreenUtils.dpToPx(8.0F);

        LayoutDirectionUtils.INSTANCE.mirrorIfRtl(goView);
        BlockTracer2.exit(78135);
    }

    public void setHomeBottomTip(HomeBottomTip homeBottomTip) {
        BlockTracer2.enter(78136);
        setHomeBottomTip(homeBottomTip, true);
        BlockTracer2.exit(78136);
    }

    public void setHomeBottomTip(HomeBottomTip homeBottomTip, boolean autoChangeVisible) {
        BlockTracer2.enter(78137);
        tip = homeBottomTip;
        contentView.setText(homeBottomTip.content);

        // The lambda captures this tip, so a click reports the tip bound at the time of the call.
        ReplaceMethodProcessor.onClick(rootView, (view) -> onTipClick(homeBottomTip,view));

        // Stopping any earlier timer first leaves at most one pending dismiss for each view.
        disposeTimer();
        if (autoChangeVisible) {
            // A showDuration of 0 or less falls back to 10 seconds, while a showDuration of 3
            // hides the tip after 3 seconds. Observable.timer emits on a background scheduler, so
            // the result is moved to the main thread before it touches views.
            Observable.timer(homeBottomTip.showDuration > 0 ? homeBottomTip.showDuration : 10, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            BlockTracer2.enter(78115);
                            // Kept so disposeTimer, setCancel and onDetachedFromWindow can stop
                            // the timer before it fires.
                            HomeBottomTipsView.this.disposable = disposable;
                            BlockTracer2.exit(78115);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        public void dismiss(Long value) {
                            BlockTracer2.enter(78116);
                            // The view is hidden either way; cancelled suppresses only the
                            // listener callback.
                            rootView.setVisibility(View.GONE);
                            if(listener != null && !cancelled){
                                listener.onPopDismiss();
                            }
                            BlockTracer2.exit(78116);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(Object obj) {
                            BlockTracer2.enter(78117);
                            // Observable.timer emits a single 0L, which arrives here as Object
                            // through the raw Observer type.
                            dismiss((Long) obj);
                            BlockTracer2.exit(78117);
                        }
                    });
        }
        BlockTracer2.exit(78137);
    }

    public void setLocation(int centerPosition, boolean hasGoTv) {
        BlockTracer2.enter(78138);
        setLocation(centerPosition, hasGoTv, 0);
        BlockTracer2.exit(78138);
    }

    public void setLocation(int centerPosition, boolean hasGoTv, int paddingHor) {
        BlockTracer2.enter(78139);
        setLocation(centerPosition, hasGoTv, paddingHor, false);
        BlockTracer2.exit(78139);
    }

    public void setLocation(int centerPosition, boolean hasGoTv, int paddingHor, boolean hasIcon) {
        BlockTracer2.enter(78140);
        // Width is the measured text plus 8dp of padding on each side. At density 1, text 100px
        // wide gives 116, and a go icon adds 14 + 8 to reach 138.
        float tipsWidth = contentView.getPaint().measureText(tip.content) + textPadding * 2;
        if (hasGoTv) {
            tipsWidth += iconSize + iconSpacing;
        } else {
            goView.setVisibility(View.GONE);
        }
        
        if(hasIcon){
            // The left icon adds 28dp to the width and pushes the container 28dp from the start.
            // Without it the start margin is reset to 0, so a reused view loses an earlier offset.
            tipsWidth += ScreenUtils.dpToPx(28.0F);
            leftIconView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (LayoutParams) tipsContainer.getLayoutParams();
            params.setMarginStart(ScreenUtils.dpToPx(28.0F));
            tipsContainer.setLayoutParams(params);
        }else{
            RelativeLayout.LayoutParams params = (LayoutParams) tipsContainer.getLayoutParams();
            params.setMarginStart(ScreenUtils.dpToPx(0.0F));
            tipsContainer.setLayoutParams(params);
            leftIconView.setVisibility(View.GONE);
        }

        // Passes on the anchor's distance to the nearer screen edge. For the left half this is
        // anchor x plus half the padding; for the right half it is the screen width minus both.
        // Width 1080, anchor 900 and padding 0 give 180 from the end, and paddingHor/2 is integer
        // division.
        boolean left = centerPosition < screenWidth/2;
        if (left) {
            layoutTips(centerPosition + paddingHor/2, tipsWidth/2, true);
        } else {
            layoutTips(screenWidth - centerPosition - paddingHor/2, tipsWidth/2, false);
        }
        BlockTracer2.exit(78140);
    }

    /**
     * rightSpace holds the distance to the nearer edge on either side, as setLocation computes it.
     */
    private void layoutTips(int rightSpace, float halfTipsWidth, boolean left) {
        BlockTracer2.enter(78141);
        ViewGroup.LayoutParams params = getLayoutParams();
        // If half the bubble fits in the space, the bubble is centred on the anchor: space 180 and
        // half width 69 give an edge margin of 111 and a centred arrow. Otherwise the bubble is
        // pinned arrowMargin from the edge, and the arrow's margin becomes space minus arrowMargin
        // minus 8dp, for example 180 - 10 - 8 = 162 at density 1.
        if (halfTipsWidth >= rightSpace) {
            setContainerMargin(left, params, arrowMargin);
            setArrowMargin(left, rightSpace - arrowMargin - ScreenUtils.dpToPx(8.0F));
        } else {
            setContainerMargin(left, params, (int) (rightSpace - halfTipsWidth));
            centerArrow();
        }
        BlockTracer2.exit(78141);
    }

    private void setContainerMargin(boolean left, ViewGroup.LayoutParams params, int margin) {
        BlockTracer2.enter(78142);
        // Each handled parent layout type anchors the view to the start or end edge in its own
        // terms. For any other type the layout params are left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            if (left) {
                lp.setMarginStart(margin);
            } else {
                lp.setMarginEnd(margin);
                lp.gravity = Gravity.END;
            }
            setLayoutParams(lp);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            LayoutParams lp = (LayoutParams) params;
            if (left) {
                // The opposite alignment rule is removed, so a view moved between sides never
                // keeps both.
                lp.removeRule(ALIGN_PARENT_END);
                lp.addRule(ALIGN_PARENT_START);
                lp.setMarginStart(margin);
            } else {
                lp.setMarginEnd(margin);
                lp.removeRule(ALIGN_PARENT_START);
                lp.addRule(ALIGN_PARENT_END);
            }
            setLayoutParams(lp);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
            if (left) {
                lp.setMarginStart(margin);
            } else {
                lp.setMarginEnd(margin);
                lp.gravity = Gravity.END;
            }
            setLayoutParams(lp);
        } else if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) params;
            if (left) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.setMarginStart(margin);
            } else {
                lp.setMarginEnd(margin);
                // Clearing startToStart leaves endToEnd alone to anchor the view to the parent's
                // end.
                lp.startToStart = ConstraintLayout.LayoutParams.UNSET;
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            setLayoutParams(lp);
        }
        BlockTracer2.exit(78142);
    }

    private void setArrowMargin(boolean left, int margin) {
        BlockTracer2.enter(78143);
        LayoutParams lp = (LayoutParams) arrowView.getLayoutParams();
        if (left) {
            lp.addRule(ALIGN_PARENT_START);
            // CENTER_HORIZONTAL, which centerArrow adds, is removed so the margin takes effect
            // from the chosen edge.
            lp.removeRule(CENTER_HORIZONTAL);
            lp.setMarginStart(margin);
        } else {
            lp.addRule(ALIGN_PARENT_END);
            lp.removeRule(CENTER_HORIZONTAL);
            lp.setMarginEnd(margin);

            LayoutParams containerLp = (LayoutParams) tipsContent.getLayoutParams();
            // On the end side the content box is also aligned to the parent end, so the arrow and
            // the content share that edge.
            containerLp.addRule(ALIGN_PARENT_END);
            tipsContent.setLayoutParams(containerLp);
        }
        arrowView.setLayoutParams(lp);
        BlockTracer2.exit(78143);
    }

    private void centerArrow() {
        BlockTracer2.enter(78144);
        LayoutParams lp = (LayoutParams) arrowView.getLayoutParams();
        // Margins are zeroed so an offset from an earlier setArrowMargin does not shift the
        // centred arrow.
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMarginStart(0);
        lp.setMarginEnd(0);
        arrowView.setLayoutParams(lp);
        BlockTracer2.exit(78144);
    }

    public void setGoVisible(boolean isVisible) {
        BlockTracer2.enter(78145);
        goView.setVisibility(isVisible ? VISIBLE : GONE);
        BlockTracer2.exit(78145);
    }

    @SensorsDataInstrumented
    private void onTipClick(HomeBottomTip tip, View v) {
        BlockTracer2.enter(78151);
        // A tip without an action ignores the click apart from the tracking call. Otherwise the
        // listener gets onClick and then onPopDismiss; the view stays visible, the timer keeps
        // running, and cancelled is not checked.
        if(!StringUtils.isEmpty(tip.action)){
            if(listener != null){
                listener.onClick(tip.action, tip.type);
            }
            if(listener != null){
                listener.onPopDismiss();
            }
        }
        BlockTracer2.exit(78151);
        // The tracking call runs after BlockTracer2.exit on every click, with or without an
        // action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        BlockTracer2.enter(78150);
        super.onDetachedFromWindow();
        // Disposing here stops a timer from hiding the view or calling the listener after the view
        // leaves the window.
        disposeTimer();
        BlockTracer2.exit(78150);
    }

    /** Stops the pending auto-dismiss timer, if any. */
    private void disposeTimer() {
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public void setCancel(boolean cancelled){
        BlockTracer2.enter(78149);
        this.cancelled = cancelled;
        // Also stops the current timer, so a cancelled tip neither hides nor notifies on its own.
        disposeTimer();
        BlockTracer2.exit(78149);
    }

    public void setLeftIcon(int resId){
        BlockTracer2.enter(78148);
        leftIconView.setBackgroundResource(resId);
        BlockTracer2.exit(78148);
    }

    public void setDownArrow(Drawable arrowDrawable){
        BlockTracer2.enter(78147);
        arrowView.setBackground(arrowDrawable);
        BlockTracer2.exit(78147);
    }

    /**
     * Both callbacks run on the main thread: onPopDismiss comes from the timer or a click, and
     * onClick only for a tip with a non-empty action.
     */
    public interface OnBottomTipsListener{
        void onPopDismiss();
        void onClick(String action, int type);
    }

    public void setOnBottomTipsListener(OnBottomTipsListener listener){
        this.listener = listener;
    }

}
