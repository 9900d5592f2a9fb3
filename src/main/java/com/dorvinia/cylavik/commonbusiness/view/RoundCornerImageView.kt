/*
 * Draws its BitmapDrawable stretched to the view's size and clipped to a rounded rectangle whose
 * four corners can differ. Radii come from XML in init or from setRadius/setRadii, are stored as
 * eight values in radii, and are turned into clipPath against bounds. onSizeChanged resets bounds
 * and the centre and then rebuilds the path, so radii set before layout take effect once the size
 * is known. onDraw composites the bitmap into that path on an offscreen layer, and it draws
 * nothing when the drawable is not a BitmapDrawable or has no bitmap.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * 圆角ImageView，只支持BitmapDrawable类型的src
 */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /*圆角半径*/
    private var radii: FloatArray = FloatArray(8) { 0f }

    /*Path构造矩形*/
    private val bounds = RectF()

    /*XY轴缩放*/
    private val scaleMatrix: Matrix by lazy {
        Matrix()
    }
    /**
     * Only this paint's alpha matters, because the white path is the mask that SRC_IN keeps the
     * bitmap inside; the flags are 0 because drawFilter adds anti-aliasing and bitmap filtering at
     * draw time.
     */
    private val mainPaint: Paint by lazy { Paint(0).apply { color = Color.WHITE } }

    /*圆角路径，与图片以SRC_IN模式混合实现圆角*/
    @Suppress("JoinDeclarationAndAssignment")
    private val clipPath: Path

    /*设置此过滤器之后如果是抗锯齿图则无需抗锯齿标记*/
    private val drawFilter: PaintFlagsDrawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    /*图片中心*/
    private var centerX = 0f
    /**
     * Set only in onSizeChanged to half the view's width and height; drawRoundImage centres the
     * scaled bitmap on this point.
     */
    private var centerY = 0f

    /**
     * Bounds are still empty while init runs, so the path built here stays empty until
     * onSizeChanged rebuilds it from the stored radii.
     */
    init {
        clipPath = Path()
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundCornerImageView
        )
        // A nonzero rci_radius wins and the four per-corner attributes are then ignored; any
        // attribute left unset reads as 0.
        val radius = typedArray.getDimension(R.styleable.RoundCornerImageView_rci_radius, 0f)
        if (radius != 0f) {
            setRadius(radius)
        } else {
            val topLeftRadius =
                typedArray.getDimension(R.styleable.RoundCornerImageView_rci_topLeftRadius, 0f)
            val topRightRadius =
                typedArray.getDimension(R.styleable.RoundCornerImageView_rci_topRightRadius, 0f)
            val bottomLeftRadius =
                typedArray.getDimension(R.styleable.RoundCornerImageView_rci_bottomLeftRadius, 0f)
            val bottomRightRadius =
                typedArray.getDimension(R.styleable.RoundCornerImageView_rci_bottomRightRadius, 0f)
            setRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
        }
        typedArray.recycle()
    }

    /**
     * 先绘制圆角路径，再以SRC_IN模式绘制图片
     */
    private fun drawRoundImage(canvas: Canvas) {
        val drawable = drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null) {
                // An offscreen layer limited to bounds makes SRC_IN combine the bitmap only with
                // the path drawn in this layer, not with whatever lies under the view;
                // restoreToCount composites the result back.
                val layerIndex =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        canvas.saveLayer(bounds, null)
                    } else {
                        @Suppress("DEPRECATION")
                        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
                    }
                // Each axis is scaled on its own so the bitmap fills the view without keeping its
                // aspect ratio; for example, a 100x100 bitmap in a 200x100 view gets scaleX 2 and
                // scaleY 1, and the translation is 100 - 100*2/2 = 0 and 50 - 100*1/2 = 0.
                val scaleX = width.toFloat() / bitmap.width
                val scaleY = height.toFloat() / bitmap.height
                scaleMatrix.setScale(scaleX, scaleY)
                scaleMatrix.postTranslate(
                    centerX - bitmap.width * scaleX / 2f,
                    centerY - bitmap.height * scaleY / 2F
                )
                canvas.drawPath(clipPath, mainPaint)
                // The mode is set only for the bitmap and cleared right after it, so the next
                // frame's path is drawn with normal blending.
                mainPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, scaleMatrix, mainPaint)
                mainPaint.xfermode = null
                canvas.restoreToCount(layerIndex)
            }
        }
    }

    /**
     * 设置圆角半径，按左上，右上，右下，左下的顺序，每个角两个值
     */
    private fun setRadii(radii: FloatArray) {
        // Keeps the given array itself and rebuilds clipPath against the current bounds.
        this.radii = radii
        clipPath.reset()
        clipPath.addRoundRect(bounds, this.radii, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Applies anti-aliasing and bitmap filtering to every paint used on this canvas;
        // super.onDraw is not called, so drawRoundImage is the only content drawn.
        canvas.drawFilter = drawFilter
        canvas.drawARGB(0, 0, 0, 0)
        drawRoundImage(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is bounds.set(0, 0, w, h); the path holds fixed coordinates from the old size, so
        // it is rebuilt here.
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
        centerX = w.toFloat() / 2f
        centerY = h.toFloat() / 2f
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
    }

    /**
     * 设置四个角的圆角半径
     */
    fun setRadius(radius: Float) {
        setRadii(radius, radius, radius, radius)
    }

    /**
     * 设置四个角的圆角半径，分别为左上，右上，右下，左下
     */
    fun setRadii(
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float
    ) {
        // The array holds eight values, an (x, y) pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left; under RTL the left and right corners swap, so
        // topLeftRadius lands on the top-right corner.
        val radii: FloatArray
        // RTL布局下左右镜像
        if (LayoutDirectionUtils.isRtl()) {
            radii = floatArrayOf(
                topRightRadius,
                topRightRadius,
                topLeftRadius,
                topLeftRadius,
                bottomLeftRadius,
                bottomLeftRadius,
                bottomRightRadius,
                bottomRightRadius
            )
        } else {
            radii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
        }
        setRadii(radii)
    }
}
