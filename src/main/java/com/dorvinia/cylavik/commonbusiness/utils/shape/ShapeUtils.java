/*
 * Holds the Application that the shape classes use to resolve color resources and read display
 * density, and offers static factories that return preconfigured SelectorShape or DevShape
 * builders. init stores the Application. getContext throws ExceptionInInitializerError until init
 * has run, so init must come before any resource setter, dp conversion or resource-based factory.
 * Most factories call SelectorShape.create and then one drawable setter, wrapping resource or hex
 * colors in ColorDrawables first. createDevShape only forwards to DevShape.create.
 */
package com.dorvinia.cylavik.commonbusiness.utils.shape;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

/**
 * des 背景工具类
 */

public class ShapeUtils {
    /**
     * Every getContext call returns this one static reference, shared by all shape classes.
     */
    private static Application application;

    public static void init(Application application) {
        // No null check is made here; a later call replaces the stored Application, and passing
        // null makes getContext throw again.
        ShapeUtils.application = application;
    }

    /**
     * 获取上下文
     *
     * @return 返回上下文信息
     */
    public static Context getContext() {
        MethodTracer.enter(77551);
        checkInit();
        // The Application is returned as a Context, so resources resolve against the application,
        // not against any activity.
        Context context = application;
        MethodTracer.exit(77551);
        return context;
    }

    /**
     * 检验是否已经初始化
     */
    private static void checkInit() {
        MethodTracer.enter(77552);
        // This throws ExceptionInInitializerError instead of returning null, so a missing init
        // fails at the first resource lookup rather than later.
        if (application == null) {
            ExceptionInInitializerError e = new ExceptionInInitializerError("请先在全局Application中调用 ShapeUtils.init() 初始化！");
            MethodTracer.exit(77552);
            throw e;
        }
        MethodTracer.exit(77552);
    }

    /**
     * 创建状态选择器（Selector）实例，可指定状态
     *
     * @param stateAttr        设置的状态
     * @param stateColorRes    选择颜色
     * @param fallbackColorRes 默认颜色
     * @return SelectorShape实例
     */
    public static SelectorShape createStateSelector(@SelectorShape.SelectorState int stateAttr, @ColorRes int stateColorRes, @ColorRes int fallbackColorRes) {
        MethodTracer.enter(77554);
        // Both color resources are resolved to ints and wrapped in ColorDrawables now, when the
        // selector is created, not when it is built.
        SelectorShape selectorShape = SelectorShape.create()
                .setStateDrawables(stateAttr,
                        new ColorDrawable(ShapeUtils.getContext().getResources().getColor(stateColorRes)),
                        new ColorDrawable(ShapeUtils.getContext().getResources().getColor(fallbackColorRes)));
        MethodTracer.exit(77554);
        return selectorShape;
    }

    /**
     * 创建状态选择器（Selector）实例，可指定状态
     *
     * @param stateAttr        设置的状态
     * @param stateDrawable    选择Drawable
     * @param fallbackDrawable 默认Drawable
     * @return SelectorShape实例
     */
    public static SelectorShape createStateSelectorDrawables(@SelectorShape.SelectorState int stateAttr, Drawable stateDrawable, Drawable fallbackDrawable) {
        MethodTracer.enter(77555);
        // The drawables are passed through unchanged, so the caller's objects are the ones placed
        // in the StateListDrawable.
        SelectorShape selectorShape = SelectorShape.create()
                .setStateDrawables(stateAttr,
                        stateDrawable,
                        fallbackDrawable);
        MethodTracer.exit(77555);
        return selectorShape;
    }

    /**
     * 创建按下状态选择器（Selector）实例
     *
     * @param stateColorRes    选择颜色
     * @param fallbackColorRes 默认颜色
     * @return SelectorShape实例
     */
    public static SelectorShape createPressedSelector(@ColorRes int stateColorRes, @ColorRes int fallbackColorRes) {
        MethodTracer.enter(77556);
        // setPressedDrawables fixes the state to STATE_PRESSED, so this selector reacts only to
        // pressing.
        SelectorShape selectorShape = SelectorShape.create().setPressedDrawables(
                new ColorDrawable(ShapeUtils.getContext().getResources().getColor(stateColorRes)),
                new ColorDrawable(ShapeUtils.getContext().getResources().getColor(fallbackColorRes)));
        MethodTracer.exit(77556);
        return selectorShape;
    }

    /**
     * 创建按下状态选择器（Selector）实例
     *
     * @param stateColorHex    选择颜色
     * @param fallbackColorHex 默认颜色
     * @return SelectorShape实例
     */
    public static SelectorShape createPressedSelectorHex(String stateColorHex, String fallbackColorHex) {
        MethodTracer.enter(77557);
        // Each hex string is parsed with Color.parseColor, which throws IllegalArgumentException
        // on a malformed value before any selector setter runs.
        SelectorShape selectorShape = SelectorShape.create().setPressedDrawables(
                new ColorDrawable(Color.parseColor(stateColorHex)),
                new ColorDrawable(Color.parseColor(fallbackColorHex)));
        MethodTracer.exit(77557);
        return selectorShape;
    }

    /**
     * 创建按下状态选择器（Selector）实例，可指定按下和默认的Drawable
     *
     * @param stateDrawable    选择Drawable
     * @param fallbackDrawable 默认Drawable
     * @return SelectorShape实例
     */
    public static SelectorShape createPressedSelectorDrawables(Drawable stateDrawable, Drawable fallbackDrawable) {
        MethodTracer.enter(77559);
        SelectorShape selectorShape = SelectorShape.create().setPressedDrawables(stateDrawable, fallbackDrawable);
        MethodTracer.exit(77559);
        return selectorShape;
    }

    /**
     * 创建启用状态选择器（Selector）实例
     *
     * @param stateColorRes    选择颜色
     * @param fallbackColorRes 默认颜色
     * @return SelectorShape实例
     */
    public static SelectorShape createEnabledSelector(@ColorRes int stateColorRes, @ColorRes int fallbackColorRes) {
        MethodTracer.enter(77561);
        // setEnabledDrawables fixes the state to STATE_ENABLED, so the fallback color shows only
        // while the view is disabled.
        SelectorShape selectorShape = SelectorShape.create().setEnabledDrawables(
                new ColorDrawable(ShapeUtils.getContext().getResources().getColor(stateColorRes)),
                new ColorDrawable(ShapeUtils.getContext().getResources().getColor(fallbackColorRes)));
        MethodTracer.exit(77561);
        return selectorShape;
    }

    /**
     * 创建启用状态选择器（Selector）实例，可指定启用和默认的颜色
     *
     * @param stateColorHex    选择颜色
     * @param fallbackColorHex 默认颜色
     * @return SelectorShape实例
     */
    public static SelectorShape createEnabledSelectorHex(String stateColorHex, String fallbackColorHex) {
        MethodTracer.enter(77560);
        // This is the hex-string form of createEnabledSelector; both colors are parsed before the
        // setter is called.
        SelectorShape selectorShape = SelectorShape.create().setEnabledDrawables(
                new ColorDrawable(Color.parseColor(stateColorHex)),
                new ColorDrawable(Color.parseColor(fallbackColorHex)));
        MethodTracer.exit(77560);
        return selectorShape;
    }

    /**
     * 创建启用状态选择器（Selector）实例，可指定启用和默认的Drawable
     *
     * @param stateDrawable    选择Drawable
     * @param fallbackDrawable 默认Drawable
     * @return SelectorShape实例
     */
    public static SelectorShape createEnabledSelectorDrawables(Drawable stateDrawable, Drawable fallbackDrawable) {
        MethodTracer.enter(77562);
        SelectorShape selectorShape = SelectorShape.create().setEnabledDrawables(stateDrawable, fallbackDrawable);
        MethodTracer.exit(77562);
        return selectorShape;
    }

    /**
     * 创建DevShape实例
     *
     * @return DevShape实例
     */
    public static DevShape createDevShape(@DevShape.Shape int shapeType) {
        MethodTracer.enter(77553);
        // DevShape.create also sets the static shape type shared by all DevShape instances, so
        // this call changes the shape of any earlier builder that is built afterwards.
        DevShape selectorShape = DevShape.create(shapeType);
        MethodTracer.exit(77553);
        return selectorShape;
    }
}
