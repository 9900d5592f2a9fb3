/*
 * Cycles a list of short strings through a ViewFlipper on a fixed timer and reports each item to a
 * listener as it scrolls in. XML attributes choose the interval, the text style, the alignment and
 * the slide direction. One of the setDatas variants builds one TextView per string, either bare or
 * wrapped with an icon. startScroll or startScrollDelayed then posts a repeating runnable, guarded
 * by the running and detached flags, that calls showNext. When each incoming animation ends, the
 * listener gets the shown text. In TEN or SIX mode a value of "9" or "5" raises onceTimeEnd. In
 * TEN mode a "1" can also swap in the loop list once.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.wallet.R;
import com.dorvinia.cylavik.wallet.recharge.constant.NumberType;

import java.util.List;

public class ScrollerBannerView extends RelativeLayout {
    //方向 - 底部
    private final static int DIRECTION_BOTTOM = 0;
    //方向 - 顶部
    private final static int DIRECTION_TOP = 1;
    //方向 - 右边
    private final static int DIRECTION_RIGHT = 2;
    //方向 - 左边
    private final static int DIRECTION_LEFT = 3;
    //字体 - 常规
    private final static int TYPEFACE_NORMAL = 0;
    //字体 - 粗体
    private final static int TYPEFACE_BOLD = 1;
    //对齐 - 向左对齐
    private final static int GRAVITY_START = 0;
    //对齐 - 中间
    private final static int GRAVITY_CENTER = 1;
    //对齐 - 向右对齐
    private final static int GRAVITY_END = 2;
    //对齐 - 灌满
    private final static int GRAVITY_FILL = 3;
    //字体标签 - 删除线
    private final static int FLAG_STRIKE = 0;
    //字体标签 - 下划线
    private final static int FLAG_UNDERLINE = 1;
    //字体标签 - 默认、无
    private final static int FLAG_NONE = 2;
    //滚动容器
    private ViewFlipper flipper;
    //动画间隔
    private int interval = 3000;
    //一次中奖列表
    private List<String> datas;
    // 十连抽的基数后再次填入9
    private List<String> loopDatas;
    //是否在滚动中
    private boolean running;
    /**
     * Set by the attach and detach callbacks. While it is true, both start methods refuse to
     * schedule scrolling.
     */
    private boolean detached;
    private int newInterval;
    //是否单行
    private boolean singleLine = false;
    //文字样式
    private int textColor = 0xff000000;
    /**
     * Holds a dp number that styleItem passes to TextView.setTextSize(float), which reads its
     * argument as sp.
     */
    private int textSize = 16;
    /**
     * setDatasWithDrawableIcon also uses this as the gravity of each wrapping LinearLayout.
     */
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;//文字对齐方式 19 21 17
    private boolean directionSet = false;
    //方向
    private int direction = DIRECTION_BOTTOM;
    private @AnimRes
    int inAnim = R.anim.wallet_anim_right_in;
    private @AnimRes
    int outAnim = R.anim.wallet_anim_left_out;
    //时间
    private boolean animDurationSet = false;
    /**
     * Applied to both the in and the out animation. The TEN-mode loop switch also subtracts it
     * from interval to get its delay.
     */
    private int animDuration = 1500;
    //字体样式
    private int textFlags = -1;
    //是否粗体
    private int typeface = TYPEFACE_NORMAL;
    // 是否在十连抽时调用完10连再次滚动的挂起状态
    private boolean restartPending = false;
    //接口
    private OnceTimeEndListener listener;
    //连抽类型
    private NumberType numType;

    /**
     * A single instance is kept so that removeCallbacks in stopScroll can find and cancel the
     * queued task.
     */
    private final ScrollRunnable scrollTask = new ScrollRunnable();

    public ScrollerBannerView(Context context) {
        this(context, null);
    }

    public ScrollerBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        MethodTracer.enter(40892);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyle, 0);
        //设置滚动间隔
        interval = typedArray.getInteger(R.styleable.TextBannerViewStyle_setInterval, interval);
        //是否单行
        singleLine = typedArray.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, false);
        //设置文字颜色,接受 16 进制颜色(#FF0000)或 int 型 int 型需要传入 Resource 中的 color
        textColor = typedArray.getColor(R.styleable.TextBannerViewStyle_setTextColor, textColor);
        int textSizeIndex = R.styleable.TextBannerViewStyle_setTextSize;
        if (typedArray.hasValue(textSizeIndex)) {
            // getDimension returns pixels, and pxToDp turns them back into a dp count. For
            // example, 48px at density 3 becomes 16.
            textSize = (int) typedArray.getDimension(textSizeIndex, textSize);
            textSize = ScreenUtils.pxToDp(context, textSize);
        }

        int gravityTag = typedArray.getInt(R.styleable.TextBannerViewStyle_setGravity, GRAVITY_START);
        // Any other value, GRAVITY_FILL included, keeps the LEFT|CENTER_VERTICAL default.
        switch (gravityTag) {
            case GRAVITY_START:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_END:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
        }

        int duration = R.styleable.TextBannerViewStyle_setAnimDuration;
        animDurationSet = typedArray.hasValue(duration);
        //动画时间
        animDuration = typedArray.getInt(duration, animDuration);

        //方向
        directionSet = typedArray.hasValue(R.styleable.TextBannerViewStyle_setDirection);
        direction = typedArray.getInt(R.styleable.TextBannerViewStyle_setDirection, direction);
        // The animation pair is taken from direction only when the attribute is actually present.
        // Otherwise it slides in from the right, even though direction defaults to
        // DIRECTION_BOTTOM.
        if (directionSet) {
            switch (direction) {
                case DIRECTION_BOTTOM:
                    inAnim = R.anim.wallet_anim_bottom_in;
                    outAnim = R.anim.wallet_anim_top_out;
                    break;
                case DIRECTION_TOP:
                    inAnim = R.anim.wallet_anim_top_in;
                    outAnim = R.anim.wallet_anim_bottom_out;
                    break;
                case DIRECTION_RIGHT:
                    inAnim = R.anim.wallet_anim_right_in;
                    outAnim = R.anim.wallet_anim_left_out;
                    break;
                case DIRECTION_LEFT:
                    inAnim = R.anim.wallet_anim_left_in;
                    outAnim = R.anim.wallet_anim_right_out;
                    break;
            }
        } else {//如果未设置direction，默认是向左动画
            inAnim = R.anim.wallet_anim_right_in;
            outAnim = R.anim.wallet_anim_left_out;
        }
        //获取字体标签
        textFlags = typedArray.getInt(R.styleable.TextBannerViewStyle_setFlags, textFlags);
        // Paint.setFlags replaces every flag, so anti-aliasing is included in all three cases.
        if (textFlags == FLAG_STRIKE) {
            textFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
        } else if (textFlags == FLAG_UNDERLINE) {
            textFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
        } else {
            textFlags = Paint.ANTI_ALIAS_FLAG;
        }

        //设置字体粗体
        typeface = typedArray.getInt(R.styleable.TextBannerViewStyle_setTypeface, typeface);
        // Attribute values 1, 2 and 3 map to BOLD, ITALIC and BOLD_ITALIC. 0 or any other value
        // passes through unchanged, and 0 equals Typeface.NORMAL.
        if (typeface == TYPEFACE_BOLD) {
            typeface = Typeface.BOLD;
        } else if (typeface == 2) {
            typeface = Typeface.ITALIC;
        } else if (typeface == 3) {
            typeface = Typeface.BOLD_ITALIC;
        }

        //创建ViewFlipper添加到布局中
        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The flipper fills this layout, and every banner item becomes one of its children.
        addView(flipper);
        ReplaceMethodProcessor.onClick(flipper, v -> onFlipperClick(v));
        // The TypedArray is recycled only after its last read.
        typedArray.recycle();
        MethodTracer.exit(40892);
    }

    @SensorsDataInstrumented
    private void onFlipperClick(View v) {
        MethodTracer.enter(40914);
        flipper.getDisplayedChild();
        MethodTracer.exit(40914);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fresh Animation objects are loaded and the end listener is re-bound on every flip, so every
     * showNext uses the current animDuration and listener.
     */
    private void setAnimations(@AnimRes int in, @AnimRes int out) {
        MethodTracer.enter(40896);
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), in);
        inAnim.setDuration(animDuration);
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MethodTracer.enter(40325);
                // The listener sits on the in-animation, so it fires once the incoming child has
                // finished sliding in. getDisplayedChild then refers to that child.
                int currentChild = flipper.getDisplayedChild();
                View child = flipper.getChildAt(currentChild);
                // Items built by setDatasWithDrawableIcon are LinearLayouts whose first child is
                // the TextView. This unwraps them.
                TextView textView = (TextView) (child instanceof LinearLayout ? ((LinearLayout) child).getChildAt(0) : child);
                CharSequence text = textView.getText();
                if (listener != null) {
                    if (text != null) {
                        listener.currentData(text.toString());
                    } else {
                        listener.currentData("");
                    }
                }
                // Null text reports "" to both callbacks and skips the TEN and SIX checks.
                if (text == null) {
                    if (listener != null) {
                        listener.onceTimeEnd("");
                    }
                    MethodTracer.exit(40325);
                    return;
                }
                // 十连抽
                if (numType == NumberType.TEN) {
                    if (text.toString().equals("9")) {
                        if (listener != null) {
                            listener.onceTimeEnd(text.toString());
                        }
                    }
                    // 在十连抽完中了十连基数切换到loop数据
                    else if (loopDatas != null && textView.getText().toString().equals("1") && !restartPending) {
                        stopScroll();
                        restartPending = true;
                        postDelayed(() -> {
                            setDatas(loopDatas);
                            startScrollDelayed(interval);
                        }, interval - animDuration);
                    }
                }
                // 六连抽处理
                else if (numType == NumberType.SIX) {
                    if (text.toString().equals("5")) {
                        if (listener != null) {
                            listener.onceTimeEnd(text.toString());
                        }
                    }
                }
                MethodTracer.exit(40325);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        flipper.setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), out);
        outAnim.setDuration(animDuration);
        flipper.setOutAnimation(outAnim);
        MethodTracer.exit(40896);
    }


    private void styleItem(TextView textView, int i) {
        MethodTracer.enter(40906);
        // datas must already hold index i. Style fields are read when each item is built, so
        // setTextStyle changes affect only items built afterwards.
        textView.setText(datas.get(i));
        textView.setSingleLine(singleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        textView.getPaint().setFlags(textFlags);
        // A null family keeps the TextView's current font and applies only the style number.
        textView.setTypeface(null, typeface);
        MethodTracer.exit(40906);
    }

    @Override
    protected void onAttachedToWindow() {
        MethodTracer.enter(40910);
        super.onAttachedToWindow();
        // Clearing the flag lets scrolling be started again after the view is re-attached.
        detached = false;
        MethodTracer.exit(40910);
    }

    @Override
    protected void onDetachedFromWindow() {
        MethodTracer.enter(40909);
        super.onDetachedFromWindow();
        detached = true;
        // Stops scrolling so the repeating task stops firing while the view is off the window.
        stopScroll();
        MethodTracer.exit(40909);
    }

    public void flipToNext() {
        MethodTracer.enter(40900);
        // This flips once, by hand, and does not change running or schedule anything.
        setAnimations(inAnim, outAnim);
        flipper.showNext();
        MethodTracer.exit(40900);
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        MethodTracer.enter(40894);
        // A second start while already running is ignored, so the loop never gets a second copy of
        // scrollTask.
        if (running || detached) {
            MethodTracer.exit(40894);
            return;
        }
        running = true;
        // post runs the first flip on the next main-thread pass, without waiting one interval.
        post(scrollTask);
        MethodTracer.exit(40894);
    }

    /**
     * 设置开奖数据
     *
     * @param data
     */
    public void setDatas(List<String> data) {
        MethodTracer.enter(40897);
        datas = data;
        // datas is replaced even on null or empty input, but the flipper keeps its old children.
        if (datas == null || datas.isEmpty()) {
            MethodTracer.exit(40897);
            return;
        }
        // All old items are removed before rebuilding, so child indexes match the list indexes.
        flipper.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView textView = new TextView(getContext());
            styleItem(textView, i);
            flipper.addView(textView, i);
        }
        MethodTracer.exit(40897);
    }


    public void setNewInterval(int newInterval) {
        this.newInterval = newInterval;
    }

    public void setNumType(NumberType numType) {
        this.numType = numType;
    }

    /**
     * 设置开奖数据
     *
     * @param data
     */
    public void setDatasWithDrawableIcon(List<String> data, Drawable drawable, int iconSize, int gravity) {
        MethodTracer.enter(40901);
        datas = data;
        if (datas == null || datas.isEmpty()) {
            MethodTracer.exit(40901);
            return;
        }
        flipper.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView textView = new TextView(getContext());
            styleItem(textView, i);
            textView.setCompoundDrawablePadding(8);
            // Converts iconSize from dp to px, rounding to the nearest pixel. For example, 16 at
            // density 2.75 gives 44.5, which truncates to 44.
            int size = (int) (iconSize * getResources().getDisplayMetrics().density + 0.5f);
            // The same drawable object is given these bounds and set on every item.
            drawable.setBounds(0, 0, size, size);
            // A gravity other than LEFT, TOP, RIGHT or BOTTOM adds no icon.
            if (gravity == Gravity.LEFT) {
                textView.setCompoundDrawables(drawable, null, null, null);
            } else if (gravity == Gravity.TOP) {
                textView.setCompoundDrawables(null, drawable, null, null);
            } else if (gravity == Gravity.RIGHT) {
                textView.setCompoundDrawables(null, null, drawable, null);
            } else if (gravity == Gravity.BOTTOM) {
                textView.setCompoundDrawables(null, null, null, drawable);
            }
            LinearLayout subLayout = new LinearLayout(getContext());
            subLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The wrapper is aligned by the view's own text gravity field, not by the icon gravity
            // parameter.
            subLayout.setGravity(this.gravity);
            subLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            flipper.addView(subLayout, i);
        }
        MethodTracer.exit(40901);
    }

    /**
     * 设置文字的样式
     *
     * @param textColor 文字颜色
     * @param textSize  文字大小
     */
    public void setTextStyle(int textColor, int textSize) {
        MethodTracer.enter(40912);
        this.textColor = textColor;
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so textSize becomes
        // the given number after int truncation.
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, getContext().getResources().getDisplayMetrics());
        MethodTracer.exit(40912);
    }

    /**
     * 延迟一段时间开始滚动
     *
     * @param delayMs
     */
    public void startScrollDelayed(int delayMs) {
        MethodTracer.enter(40895);
        if (running || detached) {
            MethodTracer.exit(40895);
            return;
        }
        running = true;
        // The first flip comes after delayMs, and every later one after interval.
        postDelayed(scrollTask, delayMs);
        MethodTracer.exit(40895);
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        MethodTracer.enter(40893);
        // Only the queued scrollTask is removed. When scrolling is not running, this does nothing.
        if (running) {
            removeCallbacks(scrollTask);
            running = false;
        }
        MethodTracer.exit(40893);
    }

    /**
     * Works like setDatas(List) but also stores the loop list, even when data is null or empty.
     */
    public void setDatas(List<String> data, List<String> loopData) {
        MethodTracer.enter(40899);
        datas = data;
        loopDatas = loopData;
        // Reset so that the TEN-mode switch to loopData can happen again for this new data.
        restartPending = false;
        if (datas == null || datas.isEmpty()) {
            MethodTracer.exit(40899);
            return;
        }
        flipper.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView textView = new TextView(getContext());
            styleItem(textView, i);
            flipper.addView(textView, i);
        }
        MethodTracer.exit(40899);
    }

    private class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            MethodTracer.enter(40382);
            // If the runnable fires after running was cleared, it calls stopScroll instead of
            // flipping.
            if (running) {
                setAnimations(inAnim, outAnim);
                flipper.showNext();
                // The runnable re-posts itself, so flips repeat every interval until stopScroll
                // removes it.
                postDelayed(this, interval);
            } else {
                stopScroll();
            }
            MethodTracer.exit(40382);
        }
    }

    public void setOnceTimeEndListener(OnceTimeEndListener onceTimeEndListener) {
        listener = onceTimeEndListener;
    }

    /**
     * Calls come from the animation-end listener on the main thread. currentData fires on every
     * flip that has a listener, and onceTimeEnd fires only on the cases handled there.
     */
    public interface OnceTimeEndListener {
        void onceTimeEnd(String data);

        //当前滚动的数字
        void currentData(String data);
    }
}
