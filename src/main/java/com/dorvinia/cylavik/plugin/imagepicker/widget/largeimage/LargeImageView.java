/*
 * Displays one picture fitted to the view and lets the user pinch, double-tap and drag it. Touches
 * go to a ScaleGestureDetector and a GestureDetector, and these change two pieces of shared state:
 * scale, and offsetX/offsetY. Every change passes through clampOffsets so the picture cannot drift
 * past its edges. onDraw turns that state into contentRect and draws either the given drawable or,
 * for a file, the loader's thumbnail with a sharper block on top. When a gesture, zoom animation
 * or resize ends, requestBlock asks BlockImageLoader for the visible region at a matching sample
 * size, and the loader calls back with the picture size, each finished block, or a failure.
 */
package com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.DrawableRes;

import imagesource.FileImageSource;

/**
 * Shows one picture fitted into the view, and lets the user zoom it (pinch or double tap) and
 * move it. A bitmap, drawable or resource is drawn as it is; a picture file is decoded by
 * {@link BlockImageLoader}: a thumbnail that fits the screen, and, while zoomed in, the shown region
 * at the detail the zoom needs. Scale 1 is the fitted picture; {@link CriticalScaleValueHook} sets
 * the smallest and largest scale. A tap is the view's click, a long press its long click.
 */
public class LargeImageView extends UpdateView implements BlockImageLoader.Callback {

    /** Asked first on a double tap; true keeps the view from zooming. */
    public interface OnDoubleClickListener {
        /**
         * Return true to take over the double tap; the view then does not start its own zoom
         * animation.
         */
        boolean onDoubleClick(LargeImageView view, MotionEvent e);
    }

    /** Gives the smallest and largest scale for a picture of the given size. */
    public interface CriticalScaleValueHook {
        /**
         * Receives the picture's size and the default largest scale, and returns the one to use;
         * getMaxScale still raises the result to at least the smallest scale.
         */
        float getMaxScale(LargeImageView view, int sWidth, int sHeight, float scale);

        /**
         * Receives the picture's size and the default smallest scale of 1, and returns the one to
         * use.
         */
        float getMinScale(LargeImageView view, int sWidth, int sHeight, float scale);
    }

    /**
     * The largest scale when no hook is set, unless filling the view needs more (see getMaxScale).
     */
    private static final float DEFAULT_MAX_SCALE = 4f;

    /**
     * Passes this view as the loader's callback, so the loader is what calls onImageReady,
     * onBlockReady and onFail below.
     */
    private final BlockImageLoader loader = new BlockImageLoader(this);
    private final ScaleAnimator scaleAnimator = new ScaleAnimator();
    /**
     * Bitmap filtering smooths the thumbnail and block when they are drawn larger or smaller than
     * their pixel size.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused on every frame and in requestBlock so onDraw does not allocate; holds the drawn
     * bounds of the picture in view pixels.
     */
    private final RectF contentRect = new RectF();
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    private Drawable drawable;
    /**
     * Stays 0 while nothing is loaded or while a file's size is still unknown; onDraw, touch
     * handling and the scale limits all treat 0 as no picture.
     */
    private int imageWidth;
    private int imageHeight;
    /** 1 = the picture fitted into the view. */
    private float scale = 1f;
    /** The fitted picture's centre, moved by this many pixels. */
    private float offsetX;
    private float offsetY;
    /**
     * True while a double-tap zoom runs; onDraw then advances scaleAnimator once per frame.
     */
    private boolean animating;

    private BlockImageLoader.OnImageLoadListener onImageLoadListener;
    private OnDoubleClickListener onDoubleClickListener;
    private CriticalScaleValueHook criticalScaleValueHook;

    public LargeImageView(Context context) {
        super(context);
        init(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Its result becomes the detector's return value for the down event; onTouchEvent
                // returns true on its own either way.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout passes without a second tap, so the first
                // tap of a double tap never counts as a click.
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The listener is asked first; the view zooms only if no listener is set or the
                // listener returns false.
                if (onDoubleClickListener != null && onDoubleClickListener.onDoubleClick(LargeImageView.this, e)) {
                    return true;
                }
                zoomByDoubleTap((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX/Y are the previous position minus the current one, hence the negation.
                // Example: a finger moving 10 px right gives distanceX = -10, which moves the
                // picture +10.
                moveBy(-distanceX, -distanceY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the last scale event, so multiplying keeps the zoom
                // cumulative; the focus point stays under the fingers.
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    // ---- what the callers set ----

    public void setImage(Bitmap bitmap) {
        // Wraps the bitmap with the view's resources so its density is applied; null clears the
        // picture.
        setImage(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    public void setImage(@DrawableRes int resId) {
        // Resource id 0 clears the picture instead of looking anything up.
        setImage(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setImage(Drawable drawable) {
        // Stops the file loader first, since a drawable now takes the place of any file picture.
        loader.stop();
        this.drawable = drawable;
        if (drawable != null) {
            // Drawables with no intrinsic size report -1; the floor of 1 keeps the size positive,
            // so such a drawable is fitted as a 1x1 picture and stretched over the view.
            imageWidth = Math.max(drawable.getIntrinsicWidth(), 1);
            imageHeight = Math.max(drawable.getIntrinsicHeight(), 1);
        } else {
            imageWidth = 0;
            imageHeight = 0;
        }
        // A new picture always starts fitted and centred.
        resetScale();
        invalidate();
    }

    public void setImage(FileImageSource source) {
        // The size stays 0 until the loader calls onImageReady, so in the meantime nothing is
        // drawn and touches fall through to the base view.
        this.drawable = null;
        imageWidth = 0;
        imageHeight = 0;
        resetScale();
        if (source == null) {
            loader.stop();
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The loader gets the screen size, not the view size, for its fitted thumbnail.
            loader.load(source, metrics.widthPixels, metrics.heightPixels);
        }
        invalidate();
    }

    public void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener) {
        this.onImageLoadListener = listener;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        this.criticalScaleValueHook = hook;
        // Re-applies the current scale about the view centre so the new limits take effect at
        // once; a scale outside them is pulled back in.
        setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }

    public boolean hasLoad() {
        // True once there is a drawable or the loader reports ready; onTouchEvent ignores gestures
        // until then.
        return drawable != null || loader.isReady();
    }

    public float getScale() {
        return scale;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    // ---- scale limits ----

    public float getMinScale() {
        // The hook is not asked until the picture size is known.
        float min = 1f;
        if (criticalScaleValueHook != null && imageWidth > 0) {
            min = criticalScaleValueHook.getMinScale(this, imageWidth, imageHeight, min);
        }
        return min;
    }

    public float getMaxScale() {
        // Starts from the larger of 4 and the scale that fills the view. Example: a 2000x250
        // picture in a 1000x2000 view fits at 0.5 and fills at 8, so fillScale is 16 and the
        // default largest scale is 16.
        float max = Math.max(DEFAULT_MAX_SCALE, fillScale());
        if (criticalScaleValueHook != null && imageWidth > 0) {
            max = criticalScaleValueHook.getMaxScale(this, imageWidth, imageHeight, max);
        }
        // Keeps max at least min even when a hook returns less, so the clamp in setScale always
        // has a valid range.
        return Math.max(max, getMinScale());
    }

    /** The view's pixels per picture pixel at scale 1. */
    private float fitRatio() {
        // Before layout, or with no picture, the ratio is 1, one view pixel per picture pixel.
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return 1f;
        }
        // The smaller ratio fits the whole picture inside the view. Example: 4000x3000 in a
        // 1000x1000 view gives min(0.25, 0.333) = 0.25.
        return Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
    }

    /** The scale at which the picture fills the view in both directions. */
    private float fillScale() {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return 1f;
        }
        float fill = Math.max(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
        // Expressed relative to the fit so it can be compared with scale directly; for the
        // 4000x3000 example it is 0.333 / 0.25 = 1.33.
        return fill / fitRatio();
    }

    // ---- moving and zooming ----

    private void resetScale() {
        // Also cancels a running zoom animation, so a new picture does not keep animating.
        animating = false;
        scale = 1f;
        offsetX = 0;
        offsetY = 0;
    }

    private void zoomByDoubleTap(int x, int y) {
        float min = getMinScale();
        float max = getMaxScale();
        // Zooms in to 2, or to the fill scale if that is larger, but never past max. If the view
        // is already zoomed beyond min (0.01 allows for float error) or the target would not
        // exceed min, it zooms back out to min instead. Example: min 1, max 4, fill 1.33: scale 1
        // goes to 2, and a second double tap at 2 goes back to 1.
        float target = Math.min(max, Math.max(2f, fillScale()));
        if (scale > min + 0.01f || target <= min) {
            target = min;
        }
        // The animator is stepped from onDraw, so the frame posted below is what sets it moving.
        scaleAnimator.start(scale, target, x, y, new DecelerateInterpolator());
        animating = true;
        postInvalidateOnAnimation();
    }

    /** Zooms to the given scale (held within the limits) keeping the picture point at (px, py). */
    private void setScale(float newScale, float px, float py) {
        float clamped = Math.max(getMinScale(), Math.min(getMaxScale(), newScale));
        // Before layout the offsets cannot be placed, so only the scale is stored.
        if (getWidth() > 0) {
            float cx = getWidth() / 2f + offsetX;
            float cy = getHeight() / 2f + offsetY;
            float factor = clamped / scale;
            // Moves the picture centre so the point under (px, py) stays there. Example: width
            // 1000, offset 0 (centre 500), px 800, scale 1 to 2: offsetX = 800 + (500 - 800) * 2 -
            // 500 = -300, so the centre lands at 200; the point that was 300 px right of centre is
            // now 600 px right of it, still at 800.
            offsetX = px + (cx - px) * factor - getWidth() / 2f;
            offsetY = py + (cy - py) * factor - getHeight() / 2f;
        }
        scale = clamped;
        // The pivot math can pull an edge inside the view; clamping afterwards puts it back.
        clampOffsets();
        invalidate();
    }

    private void moveBy(float dx, float dy) {
        float oldX = offsetX;
        float oldY = offsetY;
        offsetX += dx;
        offsetY += dy;
        clampOffsets();
        // Only a real move takes the gesture away from the parent; when the picture is already at
        // its edge, the parent keeps the chance to intercept the drag.
        if (oldX != offsetX || oldY != offsetY) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            invalidate();
        }
    }

    /** A picture smaller than the view stays centred; a larger one may not leave a gap at its edges. */
    private void clampOffsets() {
        // Each offset may reach half the amount by which the drawn picture overflows the view.
        // Example: drawn 1500 wide in a 1000 view gives ±250; a picture narrower than the view
        // gets 0 and stays centred.
        float w = imageWidth * fitRatio() * scale;
        float h = imageHeight * fitRatio() * scale;
        float maxX = Math.max(0, (w - getWidth()) / 2f);
        float maxY = Math.max(0, (h - getHeight()) / 2f);
        offsetX = Math.max(-maxX, Math.min(maxX, offsetX));
        offsetY = Math.max(-maxY, Math.min(maxY, offsetY));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (imageWidth <= 0) {
            return false;
        }
        float w = imageWidth * fitRatio() * scale;
        // Half a pixel of slack stops float rounding at an edge from reporting a scroll that
        // cannot happen.
        float maxX = Math.max(0, (w - getWidth()) / 2f);
        // Moving the content left (direction > 0) lowers offsetX.
        return direction > 0 ? offsetX > -maxX + 0.5f : offsetX < maxX - 0.5f;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (imageHeight <= 0) {
            return false;
        }
        float h = imageHeight * fitRatio() * scale;
        float maxY = Math.max(0, (h - getHeight()) / 2f);
        // Same rule vertically: direction > 0 asks whether the content can move up, which lowers
        // offsetY.
        return direction > 0 ? offsetY > -maxY + 0.5f : offsetY < maxY - 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until a picture is loaded the base view handles touches, so clicks still work.
        if (!hasLoad()) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event; the gesture detector is skipped during a pinch so
        // two fingers do not also drag or tap.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // At the end of a gesture the parent may intercept again, and the region now shown is
        // requested at its new detail.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            requestBlock();
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fit ratio, so the offsets are clamped again and a fresh block is
        // requested.
        clampOffsets();
        requestBlock();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            // update() returns false once the animation is over; detail is requested only then,
            // not on every animated frame.
            if (scaleAnimator.update()) {
                setScale(scaleAnimator.getCurrentScale(), scaleAnimator.getPivotX(), scaleAnimator.getPivotY());
                postInvalidateOnAnimation();
            } else {
                animating = false;
                requestBlock();
            }
        }
        // The animation above is still stepped even when there is nothing to draw.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        computeContentRect(contentRect);
        // A drawable is drawn alone; the loader's bitmaps are never layered over it.
        if (drawable != null) {
            drawable.setBounds(Math.round(contentRect.left), Math.round(contentRect.top),
                    Math.round(contentRect.right), Math.round(contentRect.bottom));
            drawable.draw(canvas);
            return;
        }
        Bitmap thumbnail = loader.getThumbnail();
        if (thumbnail != null) {
            // The thumbnail covers the whole picture, so it is stretched over the full content
            // rect beneath the block.
            canvas.drawBitmap(thumbnail, null, contentRect, paint);
        }
        Bitmap block = loader.getBlock();
        if (block != null) {
            Rect r = loader.getBlockRect();
            // View pixels per picture pixel at the current zoom.
            float ratio = contentRect.width() / imageWidth;
            // The block rect is in picture pixels; scaling it by ratio and adding the content
            // origin places it in the view. Example: content left -300, ratio 0.5 and block left
            // 1000 give a drawn left of 200.
            dstRect.set(contentRect.left + r.left * ratio, contentRect.top + r.top * ratio,
                    contentRect.left + r.right * ratio, contentRect.top + r.bottom * ratio);
            // The source is the whole block bitmap, which may be decoded at a reduced sample size,
            // so its pixel size need not match the rect.
            srcRect.set(0, 0, block.getWidth(), block.getHeight());
            canvas.drawBitmap(block, srcRect, dstRect, paint);
        }
    }

    private void computeContentRect(RectF out) {
        float w = imageWidth * fitRatio() * scale;
        float h = imageHeight * fitRatio() * scale;
        // Centres the drawn picture in the view, then shifts it by the offsets.
        float left = (getWidth() - w) / 2f + offsetX;
        float top = (getHeight() - h) / 2f + offsetY;
        out.set(left, top, left + w, top + h);
    }

    /** Asks the loader for the shown part of a file's picture at the detail of the current zoom. */
    private void requestBlock() {
        // Only file pictures are loaded in blocks, and only once the loader is ready and the view
        // has a width.
        if (drawable != null || !loader.isReady() || getWidth() <= 0) {
            return;
        }
        computeContentRect(contentRect);
        float ratio = contentRect.width() / imageWidth;
        if (ratio <= 0) {
            return;
        }
        // Maps the view's edges back to picture pixels and clamps them to the picture. Example:
        // content left -300, ratio 0.5 and view width 1000 give left 600 and right ceil(1300 /
        // 0.5) = 2600.
        int left = (int) Math.max(0, Math.floor(-contentRect.left / ratio));
        int top = (int) Math.max(0, Math.floor(-contentRect.top / ratio));
        int right = (int) Math.min(imageWidth, Math.ceil((getWidth() - contentRect.left) / ratio));
        int bottom = (int) Math.min(imageHeight, Math.ceil((getHeight() - contentRect.top) / ratio));
        int sample = 1;
        // Finds the largest power of two with sample * ratio <= 1, so the decode is never coarser
        // than what the screen shows. Example: ratio 0.3 gives 2, ratio 0.1 gives 8, and a ratio
        // of 1 or more gives 1.
        while (sample * 2 * ratio <= 1f) {
            sample *= 2;
        }
        loader.loadBlock(new Rect(left, top, right, bottom), sample);
    }

    @Override
    protected void onVisibleRectChanged(Rect visibleRect) {
        // A change of the visible area requests detail for the new region.
        requestBlock();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with pause() in onDetachedFromWindow, which runs before the base class detaches.
        resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    // ---- what the loader reports ----

    @Override
    public void onImageReady(int width, int height) {
        // The loader reports the decoded picture size; the view resets to fitted, tells the
        // listener, and redraws with the thumbnail.
        imageWidth = width;
        imageHeight = height;
        resetScale();
        if (onImageLoadListener != null) {
            onImageLoadListener.onLoadImageSize(width, height);
        }
        invalidate();
    }

    @Override
    public void onBlockReady() {
        // A finished block is drawn only on the next frame, hence the invalidate.
        if (onImageLoadListener != null) {
            onImageLoadListener.onBlockImageLoadFinished();
        }
        invalidate();
    }

    @Override
    public void onFail(Exception e) {
        // Only the listener hears of the failure; the view keeps its current state.
        if (onImageLoadListener != null) {
            onImageLoadListener.onLoadFail(e);
        }
    }
}
