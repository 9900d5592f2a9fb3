/*
 * Shows a list of strings one at a time in a ViewFlipper, sliding each new item in on a timer.
 * Setup reads XML attributes into text style, gravity, paint flags and animation resources;
 * setDatas builds one TextView per string, and startFlipping posts BannerRunnable, which calls
 * showNext every interval milliseconds. Each flip reloads both animations, and the in-animation's
 * start callback reports the incoming text to the listener. For NumberType.TEN, once "1" comes in,
 * the view swaps once to pendingDatas with the new interval and animation duration. The running
 * flag, shared by the runnable and the start and stop methods, keeps at most one flip chain
 * scheduled.
 */
package com.dorvinia.cylavik.wallet.recharge.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.wallet.R;
import com.dorvinia.cylavik.wallet.recharge.constant.NumberType;

import java.util.List;

public class TextBannerView extends RelativeLayout {
    /**
     * Both callbacks run when the incoming item's animation starts: currentData on every flip, and
     * onceTimeEnd when the item is "9" (TEN) or "5" (SIX), or with "" when the item has no
     * readable text.
     */
    public interface OnceTimeEndListener {
        void onceTimeEnd(String data);

        void currentData(String data);
    }

    private ViewFlipper flipper;
    private List<String> datas;
    /**
     * Second page shown once for NumberType.TEN, after "1" comes in; it is set only by the
     * two-list setDatas.
     */
    private List<String> pendingDatas;
    /**
     * True while a flip chain is scheduled; startFlipping and startFlippingDelayed do nothing
     * while it is set, so two chains are never posted.
     */
    private boolean running;
    /**
     * Set on detach so that a later start call cannot schedule flips for a view that is off
     * screen.
     */
    private boolean detached;
    /**
     * Interval used after the swap to pendingDatas; zero or less keeps the current interval.
     */
    private int newInterval;
    private OnceTimeEndListener onceTimeEndListener;
    private NumberType numType;
    private int interval = 3000;
    private boolean singleLine = false;
    private int textColor = 0xFF000000;
    private int textSize = 16;
    private int gravity = GRAVITY_LEFT;

    private boolean hasDirection = false;
    private int direction = DIRECTION_BOTTOM;
    private @AnimRes int inAnimRes = R.anim.wallet_anim_right_in;
    private @AnimRes int outAnimRes = R.anim.wallet_anim_left_out;
    private boolean hasAnimDuration = false;
    private int animationDuration = 1500;
    private int secondAnimDuration = 1500;
    /**
     * Holds the raw attribute value until initAttributes maps it to Paint flags.
     */
    private int flags = -1;
    private int typeface = 0;
    /**
     * Makes the swap to pendingDatas happen at most once; nothing resets it.
     */
    private boolean timerRestarted = false;

    private static final int GRAVITY_LEFT = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private static final int GRAVITY_CENTER = Gravity.CENTER;
    private static final int GRAVITY_RIGHT = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

    private static final int DIRECTION_BOTTOM = 0;
    private static final int DIRECTION_TOP = 1;
    private static final int DIRECTION_RIGHT = 2;
    private static final int DIRECTION_LEFT = 3;

    private static final int TYPEFACE_NORMAL = 0;
    private static final int TYPEFACE_BOLD = 1;
    private static final int TYPEFACE_ITALIC = 2;
    private static final int TYPEFACE_BOLD_ITALIC = 3;

    private static final int FLAGS_DEFAULT = 0;

    private static final int OFFSET_ONE = 1;

    private final BannerRunnable flipRunnable = new BannerRunnable();

    /**
     * Shows the next item, then posts itself again after interval, so each tick schedules the next
     * one.
     */
    private class BannerRunnable implements Runnable {
        @Override
        public void run() {
            if (running) {
                // Animations are reloaded on every tick, so a change to animationDuration or
                // interval takes effect on the next flip.
                setAnimations(inAnimRes, outAnimRes);

                // 切换
                flipper.showNext();

                postDelayed(this, interval);
            } else {
                stopFlipping();
            }
        }
    }

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, FLAGS_DEFAULT);
    }

    private void initAttributes(final Context context, AttributeSet attrs, int defStyleAttr) {
        // The same int is passed as both the default style attribute and the default style
        // resource, so neither default style is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyleAttr, FLAGS_DEFAULT);
        interval = a.getInteger(R.styleable.TextBannerViewStyle_setInterval, interval);
        singleLine = a.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, false);
        textColor = a.getColor(R.styleable.TextBannerViewStyle_setTextColor, textColor);

        // The size is read only when the attribute is present; the dimension in pixels goes
        // through ScreenUtils.px2sp, because bindItemView passes it to setTextSize, which takes
        // sp.
        if (a.hasValue(R.styleable.TextBannerViewStyle_setTextSize)) {
            textSize = (int) a.getDimension(R.styleable.TextBannerViewStyle_setTextSize, textSize);
            textSize = ScreenUtils.px2sp(context, textSize);
        }

        // Attribute 0, 1 and 2 give left, center and right; any other value keeps the left
        // default.
        int gravityPosition = a.getInt(R.styleable.TextBannerViewStyle_setGravity, 0);
        switch (gravityPosition) {
            case 0:
                gravity = GRAVITY_LEFT;
                break;
            case 1:
                gravity = GRAVITY_CENTER;
                break;
            case 2:
                gravity = GRAVITY_RIGHT;
                break;
            default:
                break;
        }
        // hasAnimDuration records whether the attribute was given; the duration itself falls back
        // to 1500 ms.
        hasAnimDuration = a.hasValue(R.styleable.TextBannerViewStyle_setAnimDuration);
        animationDuration = a.getInt(R.styleable.TextBannerViewStyle_setAnimDuration, animationDuration);

        hasDirection = a.hasValue(R.styleable.TextBannerViewStyle_setDirection);
        direction = a.getInt(R.styleable.TextBannerViewStyle_setDirection, direction);
        // Without a direction attribute, items enter from the right and leave to the left;
        // DIRECTION_BOTTOM brings the new item up from the bottom while the old one leaves at the
        // top.
        if (hasDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM:
                    inAnimRes = R.anim.wallet_anim_bottom_in;
                    outAnimRes = R.anim.wallet_anim_top_out;
                    break;
                case DIRECTION_TOP:
                    inAnimRes = R.anim.wallet_anim_top_in;
                    outAnimRes = R.anim.wallet_anim_bottom_out;
                    break;
                case DIRECTION_RIGHT:
                    inAnimRes = R.anim.wallet_anim_right_in;
                    outAnimRes = R.anim.wallet_anim_left_out;
                    break;
                case DIRECTION_LEFT:
                    inAnimRes = R.anim.wallet_anim_left_in;
                    outAnimRes = R.anim.wallet_anim_right_out;
                    break;
                default:
                    break;
            }
        } else {
            inAnimRes = R.anim.wallet_anim_right_in;
            outAnimRes = R.anim.wallet_anim_left_out;
        }
        // Attribute 0 gives strike-through, 1 gives underline, and any other value (including an
        // unset one, which stays -1) gives anti-aliasing only; each case keeps ANTI_ALIAS_FLAG.
        flags = a.getInt(R.styleable.TextBannerViewStyle_setFlags, flags);
        switch (flags) {
            case FLAGS_DEFAULT:
                flags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case OFFSET_ONE:
                flags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                flags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
        typeface = a.getInt(R.styleable.TextBannerViewStyle_setTypeface, typeface);
        // Attribute values 0 to 3 map to the matching Typeface style; any other value is passed on
        // unchanged to setTypeface.
        switch (typeface) {
            case TYPEFACE_NORMAL:
                typeface = Typeface.NORMAL;
                break;
            case TYPEFACE_BOLD:
                typeface = Typeface.BOLD;
                break;
            case TYPEFACE_ITALIC:
                typeface = Typeface.ITALIC;
                break;
            case TYPEFACE_BOLD_ITALIC:
                typeface = Typeface.BOLD_ITALIC;
                break;
            default:
                break;
        }

        // The flipper fills this layout and holds every item view, so each data setter clears and
        // refills it.
        flipper = new ViewFlipper(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(params);
        addView(flipper);
        ReplaceMethodProcessor.onClick(flipper, new OnClickListener() {
            @Override
            public void onClick(View v) {
                flipper.getDisplayedChild();
            }
        });

        a.recycle();
    }

    /**
     * Both animations take the current animationDuration; the listener is attached to the
     * in-animation only, so its start callback fires as the new item begins to enter.
     */
    private void setAnimations(@AnimRes int inresId, @AnimRes int outResId) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inresId);
        in.setDuration(animationDuration);
        in.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // When the in-animation starts, showNext has already advanced the index, so this
                // is the item coming in.
                int pos = flipper.getDisplayedChild();
                View endShowingView = flipper.getChildAt(pos);
                TextView endShowingTextView = null;
                CharSequence endShowingData = null;
                if (endShowingView instanceof TextView) {
                    endShowingTextView = (TextView) endShowingView;
                    endShowingData = endShowingTextView.getText();
                } else if (endShowingView instanceof LinearLayout) {
                    endShowingTextView = (TextView) ((LinearLayout) endShowingView).getChildAt(0);
                    endShowingData = endShowingTextView.getText();
                }
                if (null != onceTimeEndListener) {
                    if (null != endShowingData) {
                        onceTimeEndListener.currentData(endShowingData.toString());
                    } else {
                        onceTimeEndListener.currentData("");
                    }
                }

                // Without readable text, the listener gets "" and the count checks below are
                // skipped.
                if (null == endShowingData) {
                    if (null != onceTimeEndListener) {
                        onceTimeEndListener.onceTimeEnd("");
                    }
                    return;
                }
                if (numType == NumberType.TEN) {
                    if (endShowingData.toString().equals("9")) { // 每次播放到9，通知调用者
                        if (null != onceTimeEndListener) {
                            onceTimeEndListener.onceTimeEnd(endShowingData.toString());
                        }
                    } else if (null != pendingDatas && !pendingDatas.isEmpty() && endShowingData.toString().equals("1")
                            && !timerRestarted) { // 当前要显示的是1，说明9已经播放完毕，要更新成第二页的数据，并重新启动timer
                        // The chain stops before the swap, so startFlippingDelayed below is not
                        // blocked by the running flag.
                        stopFlipping();
                        timerRestarted = true;
                        // With interval 3000 and animationDuration 1500, the swap runs 1500 ms
                        // later, after the current slide ends; the next flip then comes 3000 ms
                        // after that (or after newInterval, if it is set).
                        postDelayed(() -> {
                            if (newInterval > 0) {
                                interval = newInterval;
                            }
                            if (secondAnimDuration > 0) {
                                animationDuration = secondAnimDuration;
                            }
                            // The one-list setDatas is used here, so pendingDatas stays set;
                            // timerRestarted is what stops a second swap.
                            setDatas(pendingDatas);
                            startFlippingDelayed(interval);
                        }, interval - animationDuration); // 再次执行timer之前，要等到当前动画播放完毕
                    }
                } else if (numType == NumberType.SIX) {
                    if (endShowingData.toString().equals("5")) // 每次播放到5，通知调用者
                        if (null != onceTimeEndListener) {
                            onceTimeEndListener.onceTimeEnd(endShowingData.toString());
                        }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        flipper.setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(getContext(), outResId);
        out.setDuration(animationDuration);
        flipper.setOutAnimation(out);
    }

    /**
     * Reads style fields at build time, so style setters only reach items built by a later
     * setDatas call.
     */
    private void bindItemView(TextView textView, int i) {
        textView.setText(datas.get(i));
        textView.setSingleLine(singleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        textView.getPaint().setFlags(flags);
        // A null family with the style int derives a default font in that style.
        textView.setTypeface(null, typeface);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        detached = true;
        // Removes any pending tick so that no flips are posted after detach.
        stopFlipping();
    }

    /**
     * Null or empty input stores the value but leaves the current item views in place.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        if (null == datas || datas.isEmpty()) {
            return;
        }

        flipper.removeAllViews();

        for (int i = 0; i < this.datas.size(); i++) {
            TextView textView = new TextView(getContext());
            bindItemView(textView, i);
            flipper.addView(textView, i);
        }
    }

    /**
     * Each item is a TextView with an icon, wrapped in a horizontal LinearLayout that takes the
     * banner gravity.
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawable, int size, int iconGravity) {
        this.datas = datas;
        if (null == datas || datas.isEmpty()) {
            return;
        }

        flipper.removeAllViews();

        for (int i = 0; i < this.datas.size(); i++) {
            TextView textView = new TextView(getContext());
            bindItemView(textView, i);

            textView.setCompoundDrawablePadding(8);
            // Converts dp to px with rounding: size 16 at density 2.0 gives 32.5, truncated to 32.
            int pxSize = (int) (size * getResources().getDisplayMetrics().density + 0.5f);
            // One drawable instance is shared by every item, so its bounds are set on each pass
            // through the loop.
            drawable.setBounds(0, 0, pxSize, pxSize);

            // An iconGravity other than LEFT, TOP, RIGHT or BOTTOM leaves the item without an
            // icon.
            if (Gravity.LEFT == iconGravity) {
                textView.setCompoundDrawables(drawable, null, null, null);
            } else if (Gravity.TOP == iconGravity) {
                textView.setCompoundDrawables(null, drawable, null, null);
            } else if (Gravity.RIGHT == iconGravity) {
                textView.setCompoundDrawables(null, null, drawable, null);
            } else if (Gravity.BOTTOM == iconGravity) {
                textView.setCompoundDrawables(null, null, null, drawable);
            }

            LinearLayout layout = new LinearLayout(this.getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(gravity);
            layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            flipper.addView(layout, i);
        }
    }

    /**
     * Stores pendingDatas even when datas is null or empty, so the NumberType.TEN swap can still
     * use it.
     */
    public void setDatas(List<String> datas, List<String> pendingDatas) {
        this.datas = datas;
        this.pendingDatas = pendingDatas;
        if (null == datas || datas.isEmpty()) {
            return;
        }

        flipper.removeAllViews();

        for (int i = 0; i < this.datas.size(); i++) {
            TextView textView = new TextView(getContext());
            bindItemView(textView, i);
            flipper.addView(textView, i);
        }
    }

    /**
     * COMPLEX_UNIT_PX returns size unchanged, and bindItemView passes it to setTextSize, so it is
     * read as sp; it affects only items built afterwards.
     */
    public void setTextStyle(int color, int size) {
        textColor = color;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Flips once with fresh animations; it does not check or change the running state.
     */
    public void showNextItem() {
        setAnimations(inAnimRes, outAnimRes);
        flipper.showNext();
    }

    public void startFlipping() {
        if (!running && !detached) {
            running = true;
            post(flipRunnable);
        }
    }

    /**
     * Schedules the first tick after delay ms instead of on the next frame; it is used to restart
     * after the swap to pendingDatas.
     */
    public void startFlippingDelayed(int delay) {
        if (!running && !detached) {
            running = true;
            postDelayed(flipRunnable, delay);
        }
    }

    /**
     * Clears running only after removing the queued tick; a tick already in progress still reposts
     * itself if running is set again.
     */
    public void stopFlipping() {
        if (running) {
            removeCallbacks(flipRunnable);
            running = false;
        }
    }

    /**
     * Takes effect at the next setAnimations call, that is on the next flip.
     */
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Read only at the swap to pendingDatas.
     */
    public void setNewInterval(int interval) {
        this.newInterval = interval;
    }

    /**
     * TEN enables the "9" notice and the swap to pendingDatas; SIX enables only the "5" notice;
     * null disables both.
     */
    public void setNumType(NumberType numType) {
        this.numType = numType;
    }

    public void setOnceTimeEndListener(OnceTimeEndListener listener) {
        this.onceTimeEndListener = listener;
    }

    /**
     * Replaces animationDuration at the swap only when greater than zero.
     */
    public void setSecondAnimDuration(int duration) {
        this.secondAnimDuration = duration;
    }
}
