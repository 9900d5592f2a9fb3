/*
 * Draws the view's bitmap scaled to the view width and centred, clipped to a white mask that is
 * either a plain rectangle or a rectangle with only the top corners rounded. onSizeChanged caches
 * the bounds and centre that each draw reads. onDraw does not call super, so only a BitmapDrawable
 * ever shows. The view also keeps its own id-to-view lookup cache.
 */
package com.dorvinia.cylavik.wallet.iap.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import com.dorvinia.cylavik.ext.dpToPx

class IAPBannerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val bounds = RectF()
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    private var topRound = false
    private val scaleMatrix by lazy { Matrix() }
    private val mainPaint by lazy {
        Paint(0).apply {
            color = Color.WHITE
        }
    }
    private val drawFilter: PaintFlagsDrawFilter =
        PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    var viewCache = mutableMapOf<Int, View>()

    /**
     * Draws into an offscreen layer the size of the view, so the SRC_IN step below combines the
     * bitmap only with the mask and not with whatever is already on the canvas.
     */
    private fun drawMaskedBitmap(canvas: Canvas) {
        (drawable as? BitmapDrawable)?.bitmap?.also { bitmap ->
            val count =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) canvas.saveLayer(bounds, null)
                else canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)

            canvas.drawARGB(0, 0, 0, 0)

            // Scale comes from width alone, e.g. a 540 px bitmap in a 1080 px view gets scale 2; a
            // taller result is centred vertically and its overflow falls outside the mask.
            val scale = width / bitmap.width.toFloat()
            scaleMatrix.setScale(scale, scale)
            scaleMatrix.postTranslate(
                centerX - (bitmap.width * scale) / 2f,
                centerY - (bitmap.height * scale) / 2f
            )

            // The rounded rect rounds all four corners, then the rect that follows refills a strip
            // of height radius along the bottom so only the top corners stay round.
            if (topRound) {
                val radius = DEFAULT_CORNER_RADIUS.dpToPx()
                canvas.drawRoundRect(bounds, radius, radius, mainPaint)
                canvas.drawRect(
                    0f, bounds.bottom - bounds.top - radius, bounds.right, bounds.bottom, mainPaint
                )
            } else {
                canvas.drawRect(bounds, mainPaint)
            }

            mainPaint.run {
                // SRC_IN keeps bitmap pixels only where the mask was painted, so the mask shape
                // cuts the image; the mode is cleared so later mask draws use plain drawing again.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, scaleMatrix, this)
                xfermode = null
            }

            // Restoring the layer composites the masked result onto the real canvas.
            canvas.restoreToCount(count)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // mainPaint is created with no flags, so smoothing of the rounded edges and of the scaled
        // bitmap comes from this filter.
        canvas.drawFilter = drawFilter
        drawMaskedBitmap(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        centerX = w / 2f
        centerY = h / 2f
    }

    fun setTopRound(round: Boolean) {
        topRound = round
        // Requests a redraw so the new mask shape shows at once.
        invalidate()
    }

    fun isTopRound(): Boolean = topRound

    companion object {
        const val DEFAULT_CORNER_RADIUS = 12f
    }

    /**
     * 清除缓存的View
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 查找View并缓存，提升查找效率防止重复查找
     * @param id View的id
     */
    fun findViewCached(@IdRes id: Int): View? {
        return viewCache.getOrPut(id) {
            // A lookup that finds nothing returns null from the function before anything is
            // stored, so missing ids are looked up again on every call.
            findViewById<View?>(id)?.also { viewCache[id] = it } ?: return null
        }
    }
}
