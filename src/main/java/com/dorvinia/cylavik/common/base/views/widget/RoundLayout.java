package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorvinia.cylavik.web.web.view.widget.RoundedOutlineProvider;

/** A frame whose content is clipped to rounded corners; a radius of 0 leaves square corners. */
public class RoundLayout extends FrameLayout {
    private float roundLayoutRadius;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundLayoutRadius(float radius) {
        roundLayoutRadius = radius;
        setOutlineProvider(new RoundedOutlineProvider(radius));
        setClipToOutline(radius > 0);
        invalidateOutline();
    }

    public float getRoundLayoutRadius() {
        return roundLayoutRadius;
    }
}
