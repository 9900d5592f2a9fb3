package com.zalnera.callelin.common.widget;

/**
 * How an animation is fitted into its view, as ImageView's scale types (same numbers), plus two
 * that fit the width or the height and keep the aspect. The number is what the view's
 * anim_view_scaleType attribute holds.
 */
public enum CallelinScaleType {
    FIT_XY(1),
    FIT_START(2),
    FIT_CENTER(3),
    FIT_END(4),
    CENTER(5),
    CENTER_CROP(6),
    CENTER_INSIDE(7),
    FIT_CENTER_WIDTH(8),
    FIT_CENTER_HEIGHT(9);

    public final int nativeInt;

    CallelinScaleType(int nativeInt) {
        this.nativeInt = nativeInt;
    }

    public int getNativeInt() {
        return nativeInt;
    }
}
