/*
 * Builds Android background drawables through a chained builder. create makes a new instance and
 * records the shape type, and the chained setters store fill, stroke, dashed stroke, corner,
 * gradient, inset and layer settings in fields, each group guarded by a has-flag. buildDrawable
 * turns that state into either a two-layer LayerDrawable or a GradientDrawable; into sets the
 * result as a view background, while getDrawable and build return it. Widths, radii, insets and
 * dash lengths are kept in dp and converted to pixels only at build time. Resource and hex colour
 * setters resolve their colour when they are called, so the context from ShapeUtils must already
 * be available then.
 */
package com.dorvinia.cylavik.commonbusiness.utils.shape;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * des 形状背景（GradientDrawable / LayerDrawable）构建类
 */

public class DevShape implements IShape {

    /**
     * 当前构建的实例
     */
    static DevShape currentInstance;

    /**
     * Shape type constants checked by buildDrawable; any value other than SHAPE_OVAL, including
     * unannotated ints, produces a rectangle.
     */
    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_OVAL = 1;
    @IntDef({
            SHAPE_RECTANGLE,
            SHAPE_OVAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Shape {
    }
    /**
     * Set only in create; left at 0 it means SHAPE_RECTANGLE.
     */
    private int shapeType;

    /**
     * Each setter sets its flag to true and nothing in this class clears these four, so later
     * calls only overwrite the stored values.
     */
    private boolean hasSolid;
    private boolean hasStroke;
    private boolean hasCornerRadius;
    /**
     * Stroke and dashed stroke both end in GradientDrawable.setStroke, and the dashed call runs
     * later in buildDrawable, so when both flags are set the dashed settings replace the solid
     * stroke.
     */
    private boolean hasDashedStroke;

    private int solidColor;

    // 边框属性，宽度，颜色；
    private float strokeWidth = 1;
    private int strokeColor;
    /**
     * Dashed stroke width, dash length and gap are dp values; the colour holds a resolved ARGB int
     * once a dashed setter runs.
     */
    private int dashedStrokeWidth = 1;
    private int dashedStrokeColor = 1;
    private float dashWidth = 1;
    private float dashGap = 1;

    // 圆角属性，四个角；
    private float cornerTopLeft;
    /**
     * Corner radii in dp for each corner; corners never set stay 0 even when another corner sets
     * hasCornerRadius.
     */
    private float cornerTopRight;
    private float cornerBottomLeft;
    private float cornerBottomRight;

    // 渐变属性，渐变色数组，渐变半径，渐变类型（线性，径向，扫描）
    private boolean hasGradient;
    /**
     * Replaced wholesale by every gradient setter with a new array holding at least two resolved
     * colours; it stays null until one succeeds.
     */
    private int[] gradientColors;

    // 渐变类型：GradientDrawable.LINEAR_GRADIENT / RADIAL_GRADIENT / SWEEP_GRADIENT
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    /**
     * Gradient radius in dp, read only when gradientType is RADIAL_GRADIENT.
     */
    private float gradientRadius;

    /**
     * String keys for gradient direction, mapped one to one onto GradientDrawable.Orientation by
     * getOrientation.
     */
    public static final String ORIENTATION_TOP_BOTTOM = "TOP_BOTTOM";
    public static final String ORIENTATION_TR_BL = "TR_BL";
    public static final String ORIENTATION_RIGHT_LEFT = "RIGHT_LEFT";
    public static final String ORIENTATION_BR_TL = "BR_TL";
    public static final String ORIENTATION_BOTTOM_TOP = "BOTTOM_TOP";
    public static final String ORIENTATION_BL_TR = "BL_TR";
    public static final String ORIENTATION_LEFT_RIGHT = "LEFT_RIGHT";
    public static final String ORIENTATION_TL_BR = "TL_BR";
    @StringDef({
            ORIENTATION_TOP_BOTTOM,
            ORIENTATION_TR_BL,
            ORIENTATION_RIGHT_LEFT,
            ORIENTATION_BR_TL,
            ORIENTATION_BOTTOM_TOP,
            ORIENTATION_BL_TR,
            ORIENTATION_LEFT_RIGHT,
            ORIENTATION_TL_BR
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface GradientOrientation {
    }

    /**
     * Every linear gradient setter resets this to TOP_BOTTOM, so setOrientation must be called
     * after them for a different direction to last.
     */
    private String orientation = ORIENTATION_TOP_BOTTOM;
    /**
     * Layer state used only by the LayerDrawable path; both drawables must be non-null for that
     * path to be taken.
     */
    private boolean hasLayers;
    private Drawable secondDrawable = null;
    private Drawable firstDrawable = null;
    /**
     * Insets in dp, applied only to the second layer of the LayerDrawable; the GradientDrawable
     * path does not read them.
     */
    private float insetLeft = 0;
    private float insetTop = 0;
    private float insetRight = 0;
    private float insetBottom = 0;
    private boolean hasInset;

    /**
     * 将设置的渐变方向转换为GradientDrawable需要的参数
     * @return 返回渐变角度对应的枚举
     */
    private GradientDrawable.Orientation getOrientation() {
        MethodTracer.enter(77470);
        // The default covers any string outside the switch, since setOrientation accepts any
        // String at runtime; a null orientation makes the String switch throw
        // NullPointerException.
        GradientDrawable.Orientation orientationDrawable = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (orientation) {
            case ORIENTATION_BOTTOM_TOP:
                orientationDrawable = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case ORIENTATION_BL_TR:
                orientationDrawable = GradientDrawable.Orientation.BL_TR;
                break;
            case ORIENTATION_BR_TL:
                orientationDrawable = GradientDrawable.Orientation.BR_TL;
                break;
            case ORIENTATION_LEFT_RIGHT:
                orientationDrawable = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case ORIENTATION_RIGHT_LEFT:
                orientationDrawable = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case ORIENTATION_TL_BR:
                orientationDrawable = GradientDrawable.Orientation.TL_BR;
                break;
            case ORIENTATION_TOP_BOTTOM:
                orientationDrawable = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case ORIENTATION_TR_BL:
                orientationDrawable = GradientDrawable.Orientation.TR_BL;
                break;
        }
        // The tracer exit is placed before the return so that each enter is paired with an exit
        // carrying the same id.
        MethodTracer.exit(77470);
        return orientationDrawable;
    }

    /**
     * 将dp转换为像素值
     *
     * @param dp dp值
     * @return 像素值
     */
    private int dpToPx(float dp) {
        MethodTracer.enter(77471);
        // Density comes from the display metrics of the ShapeUtils context, so the result depends
        // on the device.
        final float scale = ShapeUtils.getContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 10dp at
        // density 1.5 gives 15.5 and then 15, and 3dp gives 4.5 + 0.5 = 5.
        int pixel = (int) (dp * scale + 0.5f);
        MethodTracer.exit(77471);
        return pixel;
    }

    /**
     * Drawable实例化入口
     *
     * @return DevShape实例
     */
    public static DevShape create(@Shape int shape) {
        MethodTracer.enter(77447);
        // Each call returns a new instance, so settings never carry over from an earlier builder.
        DevShape devShape = new DevShape();
        // The static field is overwritten on every create and so always refers to the most
        // recently created builder, whichever caller made it.
        currentInstance = devShape;
        devShape.shapeType = shape;
        MethodTracer.exit(77447);
        return devShape;
    }

    //////////边框方法//////////

    /**
     * 设置边框，已适配res颜色
     *
     * @param width    边框宽度
     * @param colorRes res颜色
     * @return DevShape实例
     */
    public DevShape setStrokeRes(float width, @ColorRes int colorRes) {
        MethodTracer.enter(77450);
        hasStroke = true;
        strokeWidth = width;
        // The resource colour is resolved now rather than at build time; an unknown id makes
        // Resources throw NotFoundException.
        strokeColor = ShapeUtils.getContext().getResources().getColor(colorRes);
        MethodTracer.exit(77450);
        return this;
    }

    /**
     * 设置边框颜色
     *
     * @param width     边框宽度
     * @param colorHexs 边框颜色
     * @return 返回DevShape实例
     */
    public DevShape setStrokeColor(int width, String colorHexs) {
        MethodTracer.enter(77451);
        hasStroke = true;
        // The int width is widened to float and still counts as dp.
        strokeWidth = width;
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse, before strokeColor is assigned.
        strokeColor = Color.parseColor(colorHexs);
        MethodTracer.exit(77451);
        return this;
    }

    /**
     * 设置边框，DevShape
     *
     * @param width 边框宽度
     * @param color 边框颜色
     * @return 返回DevShape实例
     */
    public DevShape setStroke(int width, int color) {
        // Takes an already resolved ARGB colour, so no context is needed and this method has no
        // tracing.
        hasStroke = true;
        strokeWidth = width;
        strokeColor = color;
        return this;
    }

    /**
     * 设置左边距
     *
     * @param inset 左边距
     * @return 返回DevShape实例
     */
    public DevShape setInsetLeft(float inset) {
        // Changes only the left inset; the other three keep their earlier values, which default to
        // 0.
        hasInset = true;
        insetLeft = inset;
        return this;
    }

    /**
     * 统一设置四周边距
     *
     * @param inset 边距
     * @return 返回DevShape实例
     */
    public DevShape setInset(float inset) {
        hasInset = true;
        // The chained assignment gives all four sides the same dp value.
        insetLeft = insetTop = insetRight = insetBottom = inset;
        return this;
    }

    /**
     * 分别设置四周边距
     *
     * @param left   左边距
     * @param insetTop  上边距
     * @param right  右边距
     * @param bottom 下边距
     * @return 返回DevShape实例
     */
    public DevShape setInsets(float left, float insetTop, float right, float bottom) {
        // The parameter insetTop shadows the field, so this is required here; without it the field
        // would keep its old value.
        hasInset = true;
        this.insetLeft = left;
        this.insetTop = insetTop;
        this.insetRight = right;
        insetBottom = bottom;
        return this;
    }

    /**
     * 设置边距
     *
     * @param insetRight 边距
     * @return 返回DevShape实例
     */
    public DevShape setInsetRight(float insetRight) {
        // Changes only the right inset and leaves the others as they were.
        hasInset = true;
        this.insetRight = insetRight;
        return this;
    }

    /**
     * 设置边距
     *
     * @return 返回DevShape实例
     */
    public DevShape setInsetBottom(float insetBottom) {
        hasInset = true;
        this.insetBottom = insetBottom;
        return this;
    }

    /**
     * 设置边距
     *
     * @return 返回DevShape实例
     */
    public DevShape setInsetTop(float insetTop) {
        hasInset = true;
        this.insetTop = insetTop;
        return this;
    }


    //////////圆角方法//////////

    /**
     * 四个角设置相同的圆角值
     *
     * @param cornerRadius 设置圆角值
     * @return 返回DevShape实例
     */
    public DevShape setCornerRadius(float cornerRadius) {
        // Gives all four corners the same dp radius and overwrites any radius set earlier for a
        // single corner.
        hasCornerRadius = true;
        cornerTopRight = cornerRadius;
        cornerTopLeft = cornerRadius;
        cornerBottomRight = cornerRadius;
        cornerBottomLeft = cornerRadius;
        return this;
    }

    /**
     * 设置右上角圆角
     *
     * @param cornerTopRight 右上角圆角值
     * @return 返回DevShape实例
     */
    public DevShape setCornerTopRight(float cornerTopRight) {
        // Changes only the top-right corner; corners set before or after keep their own values.
        hasCornerRadius = true;
        this.cornerTopRight = cornerTopRight;
        return this;
    }

    /**
     * 设置左上角圆角
     *
     * @param cornerTopLeft 左上角圆角值
     * @return 返回DevShape实例
     */
    public DevShape setCornerTopLeft(float cornerTopLeft) {
        hasCornerRadius = true;
        this.cornerTopLeft = cornerTopLeft;
        return this;
    }

    /**
     * 设置右下角圆角
     *
     * @param cornerBottomRight 右下角圆角值
     * @return 返回DevShape实例
     */
    public DevShape setCornerBottomRight(float cornerBottomRight) {
        hasCornerRadius = true;
        this.cornerBottomRight = cornerBottomRight;
        return this;
    }

    /**
     * 设置左下角圆角
     *
     * @param cornerBottomLeft 左下角圆角值
     * @return 返回DevShape实例
     */
    public DevShape setCornerBottomLeft(float cornerBottomLeft) {
        hasCornerRadius = true;
        this.cornerBottomLeft = cornerBottomLeft;
        return this;
    }


    //////////虚线方法//////////

    /**
     * 设置虚线边框宽度，虚线宽度和虚线间隔
     * 
     * @return 返回DevShape实例
     */
    public DevShape setDashedStroke(int dashedStrokeWidth, int dashedStrokeColor, float dashWidth, float dashGap) {
        // The colour is taken as a resolved ARGB int, unlike the Res and Hex variants below, which
        // convert theirs first.
        hasDashedStroke = true;
        this.dashedStrokeWidth = dashedStrokeWidth;
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        this.dashedStrokeColor = dashedStrokeColor;
        return this;
    }

    //////////颜色方法//////////


    /**
     * 设置虚线边框样式，需要指定宽度，虚线宽度和虚线间隔 扩展功能
     *
     * @return 返回DevShape实例
     */
    public DevShape setDashedStrokeRes(int dashedStrokeWidth, @ColorRes int dashedStrokeColor, float dashWidth, float dashGap) {
        MethodTracer.enter(77452);
        hasDashedStroke = true;
        this.dashedStrokeWidth = dashedStrokeWidth;
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        // The int parameter is read as a colour resource id and replaced by the resolved colour.
        this.dashedStrokeColor = ShapeUtils.getContext().getResources().getColor(dashedStrokeColor);
        MethodTracer.exit(77452);
        return this;
    }

    /**
     * 设置虚线边框样式，需要指定宽度，虚线宽度和虚线间隔 扩展功能
     *
     * @return 返回DevShape实例
     */
    public DevShape setDashedStrokeHex(int dashedStrokeWidth, String dashedStrokeColor, float dashWidth, float dashGap) {
        MethodTracer.enter(77453);
        hasDashedStroke = true;
        this.dashedStrokeWidth = dashedStrokeWidth;
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        // A hex string that cannot be parsed throws here, after the width, dash length and gap
        // have already been stored.
        this.dashedStrokeColor = Color.parseColor(dashedStrokeColor);
        MethodTracer.exit(77453);
        return this;
    }

    /**
     * 设置实心颜色填充
     *
     * @param colorRes 颜色值
     * @return 返回DevShape实例
     */
    public DevShape setSolidColorRes(@ColorRes int colorRes) {
        MethodTracer.enter(77448);
        hasSolid = true;
        // Resolved at call time; if a gradient is also set, buildDrawable applies the gradient
        // colours after this fill.
        this.solidColor = ShapeUtils.getContext().getResources().getColor(colorRes);
        MethodTracer.exit(77448);
        return this;
    }

    /**
     * 设置实心颜色填充
     *
     * @param colorHex 颜色值
     * @return 返回DevShape实例
     */
    public DevShape setSolidColorHex(String colorHex) {
        MethodTracer.enter(77449);
        hasSolid = true;
        this.solidColor = Color.parseColor(colorHex);
        MethodTracer.exit(77449);
        return this;
    }

    /**
     * 设置实心颜色填充
     *
     * @param solidColor 颜色值
     * @return 返回DevShape实例
     */
    public DevShape setSolidColor(int solidColor) {
        // Stores an already resolved ARGB value with no context lookup.
        hasSolid = true;
        this.solidColor = solidColor;
        return this;
    }


    //////////渐变方法//////////

    /**
     * 设置线性渐变填充
     *
     * @param startColorRes 开始颜色值
     * @param endColorRes   结束颜色值
     * @return 返回DevShape实例
     */
    public DevShape setLinearGradientRes(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        MethodTracer.enter(77454);
        hasGradient = true;
        // A fresh two-element array, start then end, drawn in order along the orientation.
        gradientColors = new int[2];
        gradientColors[0] = ShapeUtils.getContext().getResources().getColor(startColorRes);
        gradientColors[1] = ShapeUtils.getContext().getResources().getColor(endColorRes);
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        // Resets the direction, so any earlier setOrientation call is undone.
        orientation = ORIENTATION_TOP_BOTTOM;
        MethodTracer.exit(77454);
        return this;
    }

    /**
     * 设置线性渐变填充
     *
     * @param startColorHex 开始颜色值
     * @param endColorHex   结束颜色值
     * @return 返回DevShape实例
     */
    public DevShape setLinearGradientHex(String startColorHex, String endColorHex) {
        MethodTracer.enter(77455);
        hasGradient = true;
        gradientColors = new int[2];
        gradientColors[0] = Color.parseColor(startColorHex);
        gradientColors[1] = Color.parseColor(endColorHex);
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        orientation = ORIENTATION_TOP_BOTTOM;
        MethodTracer.exit(77455);
        return this;
    }

    /**
     * 设置线性渐变填充数组，可选设置角度（总共8种角度），默认为ORIENTATION_TOP_BOTTOM
     *
     * @param gradientColors 渐变颜色
     * @return 返回DevShape实例
     */
    public DevShape setLinearGradientResList(@ColorRes int... gradientColors) {
        MethodTracer.enter(77456);
        hasGradient = true;
        // Flags, type and orientation are changed before the length check, so on failure they are
        // already updated while gradientColors keeps its earlier value.
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        orientation = ORIENTATION_TOP_BOTTOM;
        // At least two colours are required; a call with one or none throws
        // ExceptionInInitializerError, which is an Error and is not caught by catch (Exception).
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                this.gradientColors[i] = ShapeUtils.getContext().getResources().getColor(gradientColors[i]);
            }
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            // The tracer exit is called before the throw so the enter and exit stay paired on the
            // failing path.
            MethodTracer.exit(77456);
            throw e;
        }
        MethodTracer.exit(77456);
        return this;

    }

    /**
     * 设置线性渐变填充数组，可选设置角度（总共8种角度），默认为ORIENTATION_TOP_BOTTOM
     *
     * @param gradientColors 渐变颜色
     * @return 返回DevShape实例
     */
    public DevShape setLinearGradientHexList(String... gradientColors) {
        MethodTracer.enter(77457);
        hasGradient = true;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        orientation = ORIENTATION_TOP_BOTTOM;
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                // Each string is parsed in order; an unparsable entry throws
                // IllegalArgumentException and leaves the new array partly filled.
                this.gradientColors[i] = Color.parseColor(gradientColors[i]);
            }
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            MethodTracer.exit(77457);
            throw e;
        }
        MethodTracer.exit(77457);
        return this;

    }

    /**
     * 设置扫描渐变填充数组，不可设置角度
     *
     * @param gradientColors 渐变颜色
     * @return 返回DevShape实例
     */
    public DevShape setSweepGradientRes(@ColorRes int... gradientColors) {
        MethodTracer.enter(77459);
        hasGradient = true;
        // Sweep gradients leave orientation untouched, and buildDrawable sets neither orientation
        // nor radius for this type.
        gradientType = GradientDrawable.SWEEP_GRADIENT;
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                this.gradientColors[i] = ShapeUtils.getContext().getResources().getColor(gradientColors[i]);
            }
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            MethodTracer.exit(77459);
            throw e;
        }
        MethodTracer.exit(77459);
        return this;
    }

    /**
     * 设置扫描渐变填充数组，不可设置角度
     *
     * @param gradientColors 渐变颜色
     * @return 返回DevShape实例
     */
    public DevShape setSweepGradientHex(String... gradientColors) {
        MethodTracer.enter(77460);
        hasGradient = true;
        gradientType = GradientDrawable.SWEEP_GRADIENT;
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                this.gradientColors[i] = Color.parseColor(gradientColors[i]);
            }
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            MethodTracer.exit(77460);
            throw e;
        }
        MethodTracer.exit(77460);
        return this;
    }

    /**
     * 设置渐变填充数组，可选设置角度（总共8种角度），默认为ORIENTATION_TOP_BOTTOM
     *
     * @param gradientColors 渐变颜色
     * @return 返回DevShape实例
     */
    public DevShape setGradientColors(int... gradientColors) {
        MethodTracer.enter(77458);
        hasGradient = true;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        orientation = ORIENTATION_TOP_BOTTOM;
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            // Copying means later changes by the caller to the varargs array do not affect the
            // stored colours.
            System.arraycopy(gradientColors, 0, this.gradientColors, 0, gradientColors.length);
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            MethodTracer.exit(77458);
            throw e;
        }
        MethodTracer.exit(77458);
        return this;
    }

    /**
     * 设置渐变颜色相关信息
     *
     * @param gradientRadius  渐变半径
     * @param gradientColors 渐变颜色渐变中心颜色等颜色信息
     * @return 返回DevShape实例
     */
    public DevShape setRadialGradientRes(float gradientRadius, int... gradientColors) {
        MethodTracer.enter(77461);
        hasGradient = true;
        gradientType = GradientDrawable.RADIAL_GRADIENT;
        // The radius is stored before the colour check, so it stays set even if the call then
        // throws.
        this.gradientRadius = gradientRadius;
        //校验gradientColors 至少是两个
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                // Although declared as plain ints, these values are read as colour resource ids
                // and resolved through Resources.getColor, not used as ARGB values.
                this.gradientColors[i] = ShapeUtils.getContext().getResources().getColor(gradientColors[i]);
            }
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            MethodTracer.exit(77461);
            throw e;
        }
        MethodTracer.exit(77461);
        return this;
    }

    /**
     * 设置渐变颜色相关信息
     *
     * @param gradientRadius  渐变半径
     * @param gradientColors 渐变颜色渐变中心颜色等颜色信息
     * @return 返回DevShape实例
     */
    public DevShape setRadialGradientHex(float gradientRadius, String... gradientColors) {
        MethodTracer.enter(77463);
        hasGradient = true;
        gradientType = GradientDrawable.RADIAL_GRADIENT;
        this.gradientRadius = gradientRadius;
        //校验gradientColors 至少是两个
        if (gradientColors.length > 1) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                this.gradientColors[i] = Color.parseColor(gradientColors[i]);
            }
        } else {
            ExceptionInInitializerError e = new ExceptionInInitializerError("渐变颜色数组至少需要两个颜色");
            MethodTracer.exit(77463);
            throw e;
        }
        MethodTracer.exit(77463);
        return this;
    }


    /**
     * 设置渐变角度
     *
     * @param orientation 角度
     * @return 返回DevShape实例
     */
    public DevShape setOrientation(@GradientOrientation String orientation) {
        // Read only for linear gradients, and only if no linear gradient setter runs after this
        // one.
        this.orientation = orientation;
        return this;
    }

    /**
     * 设置Layers（复杂的Drawable形式）
     *
     * @param firstDrawable  第一层Drawable
     * @param secondDrawable 第二层Drawable
     * @return 返回DevShape实例
     */
    public DevShape setLayers(Drawable firstDrawable, Drawable secondDrawable) {
        // Both drawables are kept by reference and placed in the LayerDrawable as given, first at
        // the bottom and second on top.
        this.hasLayers = true;
        this.firstDrawable = firstDrawable;
        this.secondDrawable = secondDrawable;
        return this;
    }

    /**
     * 通过Shape将Drawable设置到View上
     *
     * @param view 待设置的View实例
     */
    @Override
    public void into(View view) {
        MethodTracer.enter(77464);
        // A new drawable is built on every call, so views given backgrounds by separate calls do
        // not share a drawable instance.
        view.setBackground(buildDrawable());
        MethodTracer.exit(77464);
    }

    /**
     * Returns the same result as buildDrawable, wrapped in tracer enter and exit calls.
     */
    public Drawable getDrawable () {
        MethodTracer.enter(77466);
        Drawable drawable = buildDrawable();
        MethodTracer.exit(77466);
        return drawable;
    }

    /**
     * 构建Drawable
     *
     * @return Drawable实例
     */
    public Drawable buildDrawable() {
        MethodTracer.enter(77468);
        //判断是否有复杂的drawable设置
        if (hasLayers && firstDrawable != null && secondDrawable != null) {
            //有复杂的Drawable layers设置
            //重置复杂的Drawable标识位
            hasLayers = false;
            // hasLayers was cleared just above, so a second build on this instance takes the
            // GradientDrawable path; if either layer is null the layers are ignored and that path
            // is used too.
            Drawable[] layers = new Drawable[2];
            layers[0] = firstDrawable;
            layers[1] = secondDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            // Layer index 1 is the second drawable, inset from each edge by the dp insets
            // converted to pixels; for example an inset of 4dp at density 2 becomes 8px.
            layerDrawable.setLayerInset(1, dpToPx(insetLeft), dpToPx(insetTop), dpToPx(insetRight), dpToPx(insetBottom));
            MethodTracer.exit(77468);
            return layerDrawable;
        }

        //常用的Drawable设置
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Only SHAPE_OVAL gives an oval; every other value falls to RECTANGLE.
        if (shapeType == SHAPE_OVAL) {
            gradientDrawable.setShape(GradientDrawable.OVAL);
        } else {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        }

        if (hasCornerRadius) {
            // setCornerRadii expects eight values, as x and y radius pairs in the order top-left,
            // top-right, bottom-right, bottom-left, so each corner is repeated to give circular
            // arcs; setCornerRadius(8) at density 2 gives 16px for all eight.
            float[] radius = new float[]{
                    dpToPx(cornerTopLeft),
                    dpToPx(cornerTopLeft),
                    dpToPx(cornerTopRight),
                    dpToPx(cornerTopRight),
                    dpToPx(cornerBottomRight),
                    dpToPx(cornerBottomRight),
                    dpToPx(cornerBottomLeft),
                    dpToPx(cornerBottomLeft)
            };
            gradientDrawable.setCornerRadii(radius);
        }
        if (hasSolid) {
            // A solid fill is applied only if a solid setter ran; a gradient set below takes
            // effect after it.
            gradientDrawable.setColor(solidColor);
        }
        if (hasStroke) {
            gradientDrawable.setStroke(dpToPx(strokeWidth), strokeColor);
        }
        if (hasDashedStroke) {
            // Overrides any plain stroke set just above, because both calls write the stroke of
            // the same drawable.
            gradientDrawable.setStroke(dpToPx(dashedStrokeWidth),
                    dashedStrokeColor,
                    dpToPx(dashWidth), dpToPx(dashGap));
        }
        if (hasGradient) {
            // Linear gradients take the mapped orientation and radial ones the radius converted to
            // pixels; sweep gradients need neither.
            switch (gradientType) {
                case GradientDrawable.LINEAR_GRADIENT:
                    gradientDrawable.setOrientation(getOrientation());
                    break;
                case GradientDrawable.RADIAL_GRADIENT:
                    gradientDrawable.setGradientRadius(dpToPx(gradientRadius));
                    break;
                case GradientDrawable.SWEEP_GRADIENT:
                    break;
            }
            gradientDrawable.setGradientType(gradientType);
            // The colour array is applied after the gradient type, and at least two entries are
            // guaranteed by the setters that set hasGradient.
            gradientDrawable.setColors(gradientColors);
        }
        MethodTracer.exit(77468);
        return gradientDrawable;
    }

    /**
     * Implements the IShape build contract by returning the drawable from getDrawable as a plain
     * Object.
     */
    @Override
    public Object build() {
        MethodTracer.enter(77472);
        Drawable drawable = getDrawable();
        MethodTracer.exit(77472);
        return drawable;
    }
}
