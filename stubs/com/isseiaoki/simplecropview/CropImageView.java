// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview, not served by Maven Central): an image
// view with a crop frame of a fixed ratio, centred and scaled; it rotates the image and cuts the frame out.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Cuts from the shown bitmap the largest centred rectangle of the set ratio, shrunk by the initial
 * frame scale, and rotateImage swaps in a rotated copy. Unlike SimpleCropView, this stub draws no
 * frame, takes no touches and does not animate, and the animation and minimum frame size settings
 * are only stored.
 */
public class CropImageView extends ImageView {
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private int ratioX = 1;
    private int ratioY = 1;
    private float initialFrameScale = 1f;
    private int minFrameSizeDp;
    private boolean animationEnabled;
    private int animationDuration;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMinFrameSizeInDp(int minDp) {
        minFrameSizeDp = minDp;
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setAnimationDuration(int durationMillis) {
        animationDuration = durationMillis;
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX > 0 && ratioY > 0) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private Bitmap source() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap bitmap = source();
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The frame's part of the image: the largest centred rectangle of the ratio, scaled by the initial frame scale. */
    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = source();
        if (bitmap == null) return null;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float frameW = w;
        float frameH = w * ratioY / ratioX;
        if (frameH > h) {
            frameH = h;
            frameW = h * ratioX / ratioY;
        }
        frameW *= initialFrameScale;
        frameH *= initialFrameScale;
        int left = Math.round((w - frameW) / 2);
        int top = Math.round((h - frameH) / 2);
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, Math.round(frameW)), Math.max(1, Math.round(frameH)));
    }
}
