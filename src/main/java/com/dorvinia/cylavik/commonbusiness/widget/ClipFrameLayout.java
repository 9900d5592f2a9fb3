/*
 * Clips its own drawing and its children to a rounded rectangle whose four corner radii come from
 * XML attributes or from setCorner. It can also paint a mask drawable behind the children, with a
 * width that follows a progress fraction. draw and dispatchDraw each rebuild the same shared path
 * from the current size before clipping, and each restores the canvas afterwards. setProgress and
 * setDrawable update the mask's bounds and request a redraw.
 */
package com.dorvinia.cylavik.commonbusiness.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.ext.ViewExtensionsKt;

public class ClipFrameLayout extends FrameLayout {

    /**
     * Shared by draw and dispatchDraw, so no path is allocated during drawing; both reset it
     * before use.
     */
    private final Path clipPath = new Path();

    private final RectF rect = new RectF();

    /**
     * Holds eight radii, an x and y pair for each corner. setCorners gives both values of a pair
     * the same radius, so each corner is circular.
     */
    private final float[] corners = new float[8];

    /**
     * Fraction of the width the mask covers. It is stored only while a mask drawable exists.
     */
    private float progress;

    private Drawable maskDrawable;

    public ClipFrameLayout(@NonNull Context context) {
        super(context, null);
    }

    public ClipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipFrameLayout);

        float topLeftRadius = typedArray.getDimension(R.styleable.ClipFrameLayout_rcf_topLeftRadius, 0);
        float topRightRadius = typedArray.getDimension(R.styleable.ClipFrameLayout_rcf_topRightRadius, 0);
        float bottomLeftRadius = typedArray.getDimension(R.styleable.ClipFrameLayout_rcf_bottomLeftRadius, 0);
        float bottomRightRadius = typedArray.getDimension(R.styleable.ClipFrameLayout_rcf_bottomRightRadius, 0);

        int maskResId = typedArray.getResourceId(R.styleable.ClipFrameLayout_rcf_mask, 0);

        // Resource id 0 means the attribute is absent, so no mask is loaded.
        if (maskResId > 0) {
            maskDrawable = ViewExtensionsKt.getDrawableRes(maskResId);
        }

        setCorners(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);

        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        BlockTracer2.enter(78081);
        int w = getWidth();
        int h = getHeight();

        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, corners, Path.Direction.CCW);
        clipPath.close();

        // Saving first and restoring to that count afterwards keeps the clip from affecting
        // whatever the parent draws after this view.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        // super.draw paints the background and then calls dispatchDraw, which clips again with the
        // same path.
        super.draw(canvas);
        canvas.restoreToCount(count);
        BlockTracer2.exit(78081);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        BlockTracer2.enter(78082);
        int w = getWidth();
        int h = getHeight();

        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, corners, Path.Direction.CCW);
        clipPath.close();

        int count = canvas.save();
        canvas.clipPath(clipPath);
        if (maskDrawable != null) {
            // The mask is drawn before super.dispatchDraw so it sits behind the children. With
            // width 200 and progress 0.5 it spans x 0 to 100.
            maskDrawable.setBounds(0, 0, (int) (w * progress), h);
            maskDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
        BlockTracer2.exit(78082);
    }

    public void setCorner(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        BlockTracer2.enter(78078);
        setCorners(topLeft, topRight, bottomLeft, bottomRight);

        // Only the radii changed, so invalidate is needed for draw to rebuild the path.
        invalidate();
        BlockTracer2.exit(78078);
    }

    /** Fills corners in addRoundRect's radii order: top-left, top-right, bottom-right, bottom-left. */
    private void setCorners(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        corners[0] = corners[1] = topLeft;
        corners[2] = corners[3] = topRight;
        corners[4] = corners[5] = bottomRight;
        corners[6] = corners[7] = bottomLeft;
    }

    public void setDrawable(GradientDrawable drawable) {
        BlockTracer2.enter(78080);
        this.maskDrawable = drawable;
        if (drawable != null) {
            // Bounds use the current progress so the new mask matches the present fill at once.
            this.maskDrawable.setBounds(0, 0, (int) (getWidth() * progress), getHeight());
            invalidate();
        }
        BlockTracer2.exit(78080);
    }

    public void setProgress(float progress) {
        BlockTracer2.enter(78079);
        if (maskDrawable != null) {
            // A progress set while no mask exists is dropped, so setDrawable must come first. The
            // value is not clamped, so 1.5 would give a width past the view that the clip path
            // cuts off.
            this.progress = progress;
            this.maskDrawable.setBounds(0, 0, (int) (getWidth() * this.progress), getHeight());
            invalidate();
        }
        BlockTracer2.exit(78079);

    }
}
