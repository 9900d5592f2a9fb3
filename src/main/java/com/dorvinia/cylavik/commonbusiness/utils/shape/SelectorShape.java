/*
 * Builds a two-entry StateListDrawable for one chosen state attribute and, if text colors are set,
 * a matching ColorStateList. The state drawable is registered for the attribute and the fallback
 * drawable for its negation, so one of them matches whether or not the view is in that state. into
 * applies the background and the optional text colors to a View, while getStateDrawable and build
 * return only the drawable. Colors given as resources or hex strings are resolved to ints through
 * ShapeUtils or Color.parseColor when the setter is called.
 */
package com.dorvinia.cylavik.commonbusiness.utils.shape;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 状态选择器（StateListDrawable），用于创建不同状态（按下/启用）的颜色或者图片选择器。
 */

public class SelectorShape implements IShape {

    /**
     * 当前构建的SelectorShape实例
     */
    static SelectorShape currentInstance;

    /**
     * These are framework attribute ids; buildStateDrawable and into negate the chosen one to mean
     * the view is not in that state.
     */
    public static final int STATE_PRESSED = android.R.attr.state_pressed;
    public static final int STATE_ENABLED = android.R.attr.state_enabled;
    public static final int STATE_SELECTED = android.R.attr.state_selected;
    public static final int STATE_CHECKED = android.R.attr.state_checked;
    public static final int STATE_CHECKABLE = android.R.attr.state_checkable;
    public static final int STATE_FOCUSED = android.R.attr.state_focused;
    public static final int STATE_WINDOW_FOCUSED = android.R.attr.state_window_focused;
    public static final int STATE_ACTIVATED = android.R.attr.state_activated;
    public static final int STATE_HOVERED = android.R.attr.state_hovered;
    @IntDef(
            value = {STATE_PRESSED,
                    STATE_ENABLED,
                    STATE_SELECTED,
                    STATE_CHECKED,
                    STATE_CHECKABLE,
                    STATE_FOCUSED,
                    STATE_WINDOW_FOCUSED,
                    STATE_ACTIVATED,
                    STATE_HOVERED
            }
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectorState {
    }

    /**
     * 默认的状态信息
     */
    private int stateAttr = SelectorShape.STATE_PRESSED;

    /**
     * 状态中的背景Drawable
     */
    private Drawable stateDrawable;

    /**
     * 非状态中的背景Drawable
     */
    private Drawable fallbackDrawable;

    /**
     * 是否设置了字体颜色
     */
    private boolean hasTextColor;

    /**
     * 状态中的字体颜色
     */
    private int stateTextColor;

    /**
     * 非状态中的字体颜色
     */
    private int fallbackTextColor;

    /**
     * 构建需要的StateListDrawable
     *
     * @return StateListDrawable实例
     */
    private StateListDrawable buildStateDrawable() {
        // The drawable is rebuilt from the current fields on each call, so changes made through
        // the setters are picked up.
        MethodTracer.enter(77543);
        StateListDrawable selectorDrawable = new StateListDrawable();
        // Order matters: StateListDrawable uses the first entry that matches, so the positive
        // state goes first, and -stateAttr matches whenever that state is off.
        selectorDrawable.addState(new int[]{stateAttr}, stateDrawable);
        selectorDrawable.addState(new int[]{-stateAttr}, fallbackDrawable);
        MethodTracer.exit(77543);
        return selectorDrawable;
    }

    /**
     * 创建新的SelectorShape实例
     *
     * @return SelectorShape实例
     */
    public static SelectorShape create() {
        // Each call returns a fresh instance with STATE_PRESSED as the default state and stores it
        // in the static currentInstance.
        MethodTracer.enter(77538);
        SelectorShape selectorShape = new SelectorShape();
        currentInstance = selectorShape;
        MethodTracer.exit(77538);
        return selectorShape;
    }

    /**
     * 设置当前SelectorShape生效的状态
     *
     * @param stateAttr        选择状态
     * @param stateDrawable    选择Drawable
     * @param fallbackDrawable 非选择Drawable
     * @return 设置后的SelectorShape实例
     */
    public SelectorShape setStateDrawables(@SelectorState int stateAttr, Drawable stateDrawable, Drawable fallbackDrawable) {
        // The state attribute, drawable and fallback are replaced together, so the most recent
        // call of any of the three drawable setters wins.
        this.stateAttr = stateAttr;
        this.stateDrawable = stateDrawable;
        this.fallbackDrawable = fallbackDrawable;
        return this;
    }

    /**
     * 设置按下状态的Drawable
     *
     * @param stateDrawable    选择Drawable
     * @param fallbackDrawable 非选择Drawable
     * @return 设置后的SelectorShape实例
     */
    public SelectorShape setPressedDrawables(Drawable stateDrawable, Drawable fallbackDrawable) {
        // This fixes the state to pressed, so any stateAttr set earlier is overwritten.
        this.stateAttr = SelectorShape.STATE_PRESSED;
        this.stateDrawable = stateDrawable;
        this.fallbackDrawable = fallbackDrawable;
        return this;
    }

    /**
     * 设置启用状态的Drawable
     *
     * @param stateDrawable    选择Drawable
     * @param fallbackDrawable 非选择Drawable
     * @return 设置后的SelectorShape实例
     */
    public SelectorShape setEnabledDrawables(Drawable stateDrawable, Drawable fallbackDrawable) {
        // Same as setPressedDrawables, except it fixes the state to enabled.
        this.stateAttr = SelectorShape.STATE_ENABLED;
        this.stateDrawable = stateDrawable;
        this.fallbackDrawable = fallbackDrawable;
        return this;
    }

    /**
     * 设置字体状态颜色参数
     *
     * @param stateColor    选择的字体颜色
     * @param fallbackColor 默认的字体颜色
     * @return 返回SelectShape实例
     */
    public SelectorShape setTextColors(int stateColor, int fallbackColor) {
        // These colors are already resolved ints; into applies them only when the target is a
        // TextView.
        hasTextColor = true;
        this.stateTextColor = stateColor;
        this.fallbackTextColor = fallbackColor;
        return this;
    }

    /**
     * 设置字体状态颜色参数
     *
     * @param stateColorRes    选择的字体颜色
     * @param fallbackColorRes 默认的字体颜色
     * @return 返回SelectShape实例
     */
    public SelectorShape setTextColorRes(@ColorRes int stateColorRes, @ColorRes int fallbackColorRes) {
        MethodTracer.enter(77539);
        hasTextColor = true;
        // Both resources are resolved through the application context, so ShapeUtils.init must
        // have run first.
        stateTextColor = ShapeUtils.getContext().getResources().getColor(stateColorRes);
        fallbackTextColor = ShapeUtils.getContext().getResources().getColor(fallbackColorRes);
        MethodTracer.exit(77539);
        return this;
    }

    /**
     * 设置字体状态颜色参数
     *
     * @param stateColorHex    选择的字体颜色
     * @param fallbackColorHex 默认的字体颜色
     * @return 返回SelectShape实例
     */
    public SelectorShape setTextColorHex(String stateColorHex, String fallbackColorHex) {
        MethodTracer.enter(77540);
        hasTextColor = true;
        // An unparseable string throws IllegalArgumentException, and hasTextColor above is already
        // set by then.
        stateTextColor = Color.parseColor(stateColorHex);
        fallbackTextColor = Color.parseColor(fallbackColorHex);
        MethodTracer.exit(77540);
        return this;
    }

    /**
     * 设置View的背景
     *
     * @param view 要设置的View实例
     */
    @Override
    public void into(View view) {
        MethodTracer.enter(77541);
        ReplaceMethodProcessor.onClick(view, null);
        // The background is set before the text color check, so a non-TextView keeps the new
        // background even when the text step throws.
        view.setBackground(buildStateDrawable());
        // Any view that is not a TextView makes the cast throw; that exception is caught, logged
        // and rethrown as ExceptionInInitializerError.
        if (hasTextColor) {
            try {
                TextView tv = (TextView) view;
                // The colors line up with the states by index: index 0 goes with stateAttr and
                // index 1 with -stateAttr. For a pressed selector, the pressed color shows while
                // the view is pressed and the fallback color otherwise.
                int[] colors = new int[]{stateTextColor, fallbackTextColor};
                int[][] states = new int[2][];
                states[0] = new int[]{stateAttr};
                states[1] = new int[]{-stateAttr};
                tv.setTextColor(new ColorStateList(states, colors));
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionInInitializerError ex = new ExceptionInInitializerError("设置字体颜色选择器（Selector）请传入TextView（或者TextView的子类，比如Button）！！！");
                MethodTracer.exit(77541);
                throw ex;
            }
        }
        MethodTracer.exit(77541);
    }

    public Drawable getStateDrawable() {
        MethodTracer.enter(77542);
        // Only the background drawable is built here; text colors are applied only through into.
        Drawable drawable = buildStateDrawable();
        MethodTracer.exit(77542);
        return drawable;
    }

    @Override
    public Object build() {
        MethodTracer.enter(77544);
        Drawable drawable = getStateDrawable();
        MethodTracer.exit(77544);
        return drawable;
    }
}
