/*
 * Resizes a bitmap on an RxJava io thread, turns it into a NinePatchDrawable through
 * NinePathSupport and delivers the drawable to a listener on the main thread. The two loaders
 * differ only in how they pick the scale. loadNinePatch sizes the image from a short sample string
 * measured with a default Paint. loadNinePatchByText scales only the width, from a longer sample
 * measured at 14 sp against a 250 dp reference. The listener is called only on success, errors are
 * swallowed, and the subscription is never kept, so the work cannot be cancelled.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.dorvinia.cylavik.ext.ScreenKt;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 根据每个类型的NinePatchParser来创建NinePatchDrawable
 */
public class NineDrawableTool {

    /**
     * Uses the COMMENT_BUBBLE parser with the sample-string sizing of loadNinePatch.
     */
    public static void loadCommentBubble(final Context context, Bitmap bitmap, final LoadNineImagetListener listener) {
        loadNinePatch(context, bitmap, NinePathSupport.TYPE.COMMENT_BUBBLE, listener);
    }

    /**
     * Same bubble type, but sized by loadNinePatchByText, which keeps the original height.
     */
    public static void loadCommentBubbleByWidth(final Context context, Bitmap bitmap, final LoadNineImagetListener listener) {
        loadNinePatchByText(context, bitmap, NinePathSupport.TYPE.COMMENT_BUBBLE, listener);
    }

    public static void loadNinePatch(final Context context, Bitmap bitmap, NinePathSupport.TYPE type, final LoadNineImagetListener listener) {
        Function<Bitmap, NinePatchDrawable> function = new Function<Bitmap, NinePatchDrawable>() {
            @Override
            public NinePatchDrawable apply(Bitmap bitmap) throws Exception {
                //通过需要展示的文案作为参考来压缩图片
                String uname = "示例";
                Rect bounds = new Rect();
                Paint textPaint = new Paint();
                // The default Paint text size is used here, so the target size depends only on
                // that default and on the sample string, not on screen density.
                textPaint.getTextBounds(uname, 0, uname.length(), bounds);
                int textWidth = bounds.width();
                int textHeight = bounds.height();

                int drawWidth = bitmap.getWidth();
                int drawHeight = bitmap.getHeight();

                Matrix matrix = new Matrix();
                // The target is 6 text widths by 10 text heights. With text bounds of 20 by 10 and
                // a 60 by 40 bitmap, x is 120 and y is 100, which gives scales of 2.0 and 2.5 and
                // a 120 by 100 result.
                int x = (int) (textWidth * 6D);
                int y = (int) (textHeight * 10D);
                float scaleWidth = x / ((float) drawWidth * 1F);
                float scaleHeight = y / ((float) drawHeight * 1F);
                matrix.postScale(scaleWidth, scaleHeight);

                // createBitmap applies the matrix, so the returned bitmap has the scaled size
                // rather than the source size.
                Bitmap sourceResizedDraw = Bitmap.createBitmap(bitmap, 0, 0, drawWidth, drawHeight, matrix, true);
                return NinePathSupport.createNinePatch(type, context, sourceResizedDraw);
            }
        };

        // map runs on an io thread because subscribeOn sets the thread where just emits. observeOn
        // then moves the result to the main thread before the listener runs.
        Observable.just(bitmap)
                .map(function)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NinePatchDrawable>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(NinePatchDrawable ninePatchDrawable) {
                        handleDrawable(ninePatchDrawable);
                    }

                    private void handleDrawable(NinePatchDrawable ninePatchDrawable) {
                        if (ninePatchDrawable != null) {
                            listener.onLoadSuccess(ninePatchDrawable);
                        }
                    }

                    // In RxJava 2 a null returned from map becomes a NullPointerException
                    // delivered here. So a null drawable from createNinePatch, like any other
                    // failure, ends silently without calling the listener.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void loadNinePatchByText(final Context context, Bitmap bitmap, NinePathSupport.TYPE type, final LoadNineImagetListener listener) {
        Function<Bitmap, NinePatchDrawable> function = new Function<Bitmap, NinePatchDrawable>() {
            @Override
            public NinePatchDrawable apply(Bitmap bitmap) throws Exception {
                //通过需要展示的文案作为参考来压缩图片
                String theme = "Play Ludo, make friends!";
                Rect bounds = new Rect();
                Paint textPaint = new Paint();
                // The text size uses scaledDensity, so the measured width grows with the user's
                // font scale as well as with screen density.
                textPaint.setTextSize(dpToPx(14));
                textPaint.getTextBounds(theme, 0, theme.length(), bounds);
                int textWidth = bounds.width();
                int textHeight = bounds.height();

                int drawWidth = bitmap.getWidth();
                int drawHeight = bitmap.getHeight();
                Matrix matrix = new Matrix();
                int x = (int) (textWidth * 1D);
                int y = (int) (textHeight * 1D);
                // Only the width is scaled, by the measured text width over 250 dp in pixels. If
                // the text measures 300 px and ScreenKt.dpToPx(250) returns 750, the factor is
                // 0.4, and a 500 px wide bitmap becomes 200 px wide with its height unchanged.
                float scaleWidth = x / ((float) ScreenKt.dpToPx(250) * 1F);
                float scaleHeight = 1;
                matrix.postScale(scaleWidth, scaleHeight);

                Bitmap sourceResizedDraw = Bitmap.createBitmap(bitmap, 0, 0, drawWidth, drawHeight, matrix, true);
                return NinePathSupport.createNinePatch(type, context, sourceResizedDraw);
            }
        };

        Observable.just(bitmap)
                .map(function)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NinePatchDrawable>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(NinePatchDrawable ninePatchDrawable) {
                        handleDrawable(ninePatchDrawable);
                    }

                    private void handleDrawable(NinePatchDrawable ninePatchDrawable) {
                        if (ninePatchDrawable != null) {
                            listener.onLoadSuccess(ninePatchDrawable);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Converts with scaledDensity and adds 0.5 before truncating, which rounds to the nearest
     * pixel: 14 at a scaledDensity of 3 gives 42.
     */
    private static int dpToPx(float dp) {
        return (int) (dp * AppContext.getApplication().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Called on the main thread, and only with a non-null drawable.
     */
    public interface LoadNineImagetListener {
        void onLoadSuccess(NinePatchDrawable ninePatchDrawable);
    }
}
