/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur through a lazily created singleton
 * that keeps one RenderScript context. The view methods draw a view into a new, optionally
 * downscaled ARGB_8888 bitmap, then pass it to blurBitmap, which blurs it in place and returns
 * that same bitmap.
 */
package com.dorvinia.cylavik.common.base.utils.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class RenderScriptBlur {

    /**
     * Holder idiom: this class is loaded on the first getInstance call, so the instance is built
     * lazily and only once.
     */
    private static class InstanceHolder{
        private final static RenderScriptBlur INSTANCE = new RenderScriptBlur();
    }

    private RenderScript renderScript;

    private RenderScriptBlur() {
        initRenderScript();
    }

    public static RenderScriptBlur getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private void initRenderScript(){
        if (renderScript == null){
            renderScript = RenderScript.create(AppContext.getContext().getApplicationContext());
        }
    }

    /**
     * 使用渲染处理一张图片
     *
     * @param radius 模糊半径
     */
    public Bitmap blurBitmap(Bitmap inputBitmap, int radius) {
        initRenderScript();
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        // U8_4 matches the four 8-bit channels of ARGB_8888; setRadius accepts only values above 0
        // up to 25 and throws otherwise.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur.setRadius(radius);
        blur.setInput(inputAllocation);
        blur.forEach(outputAllocation);
        // The blurred pixels overwrite the input bitmap, so the caller's bitmap is changed and
        // must be mutable.
        outputAllocation.copyTo(inputBitmap);
        // Per-call allocations and the script are freed, while the shared context stays alive.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blur.destroy();
        return inputBitmap;
    }

    /**
     * 获取view的bitmap并且处理模糊效果
     */
    public Bitmap blurView(View view, int radius) {
        return blurBitmap(captureView(view, 1.0f), radius);
    }


    /**
     * 获取view的bitmap并且处理模糊效果 &&增加缩放系数(1.0全尺寸)
     *
     * @param scale 缩放系数
     */
    public Bitmap blurViewScaled(View view, int radius, float scale) {
        return blurBitmap(captureView(view, scale), radius);
    }

    /**
     * 获取view的bitmap
     *
     * @param scale 缩放系数
     */
    public Bitmap captureView(View view, float scale) {
        // Sizes are truncated: a 1080x1920 view at scale 0.25 gives 270x480, while a view of width
        // 0 makes createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(
                (int) (view.getWidth() * scale),
                (int) (view.getHeight() * scale),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        canvas.setMatrix(matrix);;
        view.draw(canvas);
        return bitmap;
    }
}
