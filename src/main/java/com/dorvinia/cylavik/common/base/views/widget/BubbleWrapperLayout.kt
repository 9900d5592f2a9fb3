/*
 * Draws a chat-bubble background behind a FrameLayout's children. The body is a rounded rectangle,
 * or a circle when a stroke is set, and a small right-angled triangle sticks out of the left, top
 * or bottom edge. The attributes read in init and setAnchorPosition choose that side and leave
 * room for the triangle through view padding. onSizeChanged then builds contentRectF for the body
 * and, through updateAnchorRect, anchorRectF for the triangle. onDraw picks a bordered or a filled
 * pass by strokeWidth, and each pass rotates the canvas 45 degrees so that the triangle, built as
 * half of an axis-aligned square, points its right-angle tip away from the body.
 */
package com.dorvinia.cylavik.common.base.views.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils

import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.ext.dpToPx

import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * 用于处理类似聊天气泡的控件外壳
 * 支持设置bubble_wrapper_color,bubble_anchor_padding,bubble_anchor_gravity,bubble_shadow
 */
open class BubbleWrapperLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

  /**
   * These integers are matched against the int read from bubble_anchor_gravity and against
   * anchorGravity in every when block. ANCHOR_RIGHT only changes padding, contentRectF and the
   * expected width, because neither draw pass has a branch for it.
   */
  companion object {
    /**
     * 无锚点
     */
    const val ANCHOR_NONE = 0

    /**
     * 气泡的锚点位于左方
     */
    const val ANCHOR_LEFT = 1

    /**
     * 气泡的锚点位于下方
     */
    const val ANCHOR_BOTTOM = 2

    /**
     * 气泡的锚点位于上方
     */
    const val ANCHOR_TOP = 3

    /**
     * 气泡的锚点位于右方
     */
    const val ANCHOR_RIGHT = 4

    /**
     * This value is shared by every instance. It is both the blur radius given to setShadowLayer
     * and the inset of contentRectF when there is no anchor and a shadow is on, so the blur fits
     * inside the view.
     */
    val shadowRadius = dpToPx(6f)
  }

  /**
   * Alpha 255 over 0xFFFFFF gives opaque white. The setter pushes the colour into paint, which
   * colours the body and the inner fill of the bordered pass.
   */
  var bubbleColor: Int = ColorUtils.setAlphaComponent(0xFFFFFF, 255)
    set(value) {
      field = value
      paint.color = field
    }
  var mShader: Shader? = null
    set(value) {
      field = value
      value?.let { paint.shader = it }
    }
  var bubbleRadius = dpToPx(15f)

  // 锚点点相对于中心点偏移
  private var anchorCenter = floatArrayOf(0f, 0f)

  //  锚点背景四个边相对于anchor center 偏移
  private lateinit var anchorRectF: RectF

  //  中间块的背景矩形
  private lateinit var contentRectF: RectF

  // 锚点内缩padding
  var anchorViewPadding = dpToPx(6f)
    set(value) {
      field = value
      anchorDiagonal =
        sqrt(value * value * 2.toDouble()).toFloat()
    }

  /**
   * For padding p this is p·√2, the leg of the triangle. With p = 6 the leg is about 8.49, so
   * after the 45-degree rotation the triangle is 12 wide at its base and 6 deep, which exactly
   * fills the anchorViewPadding strip that onSizeChanged leaves outside contentRectF.
   */
  private var anchorDiagonal: Float =
    sqrt(anchorViewPadding * anchorViewPadding * 2.toDouble()).toFloat()

  var anchorGravity: Int = ANCHOR_BOTTOM

  var paint: Paint

  private val strokePaint: Paint

  var strokeWidth: Float = 0f

  var strokeColor: Int = Color.BLACK
    set(value) {
      field = value
      strokePaint.color = value
    }

  private val path = Path()

  /**
   * This is rounded to an Int because setPadding takes ints. It is the padding on every side that
   * does not hold the anchor.
   */
  private val edgePadding = dpToPx(5f).roundToInt()

  /**
   * 是否要显示阴影
   */
  var renderShadow = false
    set(value) {
      // When the value is true, the setter stores the flag, moves the view to a software layer so
      // the shadow layer can render on the drawn shapes, adds the shadow to paint and redraws.
      if (value) {
        field = value
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        paint.setShadowLayer(
          shadowRadius, 0F, 0F, Color.parseColor(
            "#261f204b"
          )
        )
        invalidate()
      }
    }

  /**
   * The paints are created before the attributes are read, because the bubbleColor and
   * renderShadow setters write to paint. setAnchorPosition runs last so its padding uses the
   * anchorViewPadding taken from XML.
   */
  init {
    paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = bubbleColor
      mShader?.let {
        shader = it
      }
    }

    strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = strokeColor
    }

    path.apply {
      fillType = Path.FillType.EVEN_ODD
    }

    // A ViewGroup skips onDraw by default, so this call is needed for the bubble to be drawn at
    // all. Turning off child and padding clipping lets drawing reach into the padding area.
    setWillNotDraw(false)
    clipChildren = false
    clipToPadding = false

    val typedArray = context.obtainStyledAttributes(
      attributeSet, R.styleable.BubbleWrapperLayout, 0, 0
    )
    anchorViewPadding =
      typedArray.getDimension(R.styleable.BubbleWrapperLayout_bubble_anchor_padding, anchorViewPadding)
    anchorGravity =
      typedArray.getInt(R.styleable.BubbleWrapperLayout_bubble_anchor_gravity, anchorGravity)
    bubbleColor =
      typedArray.getColor(R.styleable.BubbleWrapperLayout_bubble_wrapper_color, bubbleColor)
    renderShadow = typedArray.getBoolean(R.styleable.BubbleWrapperLayout_bubble_shadow, renderShadow)
    typedArray.recycle()
    setAnchorPosition(anchorGravity)
  }

  private var circle = false


  private fun updateAnchorRect(w: Int, h: Int) {
    // Because p/√2 equals anchorDiagonal / 2, every rect below is a square of side anchorDiagonal
    // with one corner at anchorCenter. For BOTTOM that corner is the bottom-right one, for TOP the
    // top-left one, and for LEFT the bottom-left one. That corner becomes the tip of the triangle.
    val halfPaddingDiagonal = anchorViewPadding / sqrt(2.toDouble()).toFloat()
    anchorRectF = when (anchorGravity) {
      ANCHOR_NONE -> RectF(
        halfPaddingDiagonal, halfPaddingDiagonal, halfPaddingDiagonal,
        halfPaddingDiagonal
      )
      // 锚点相对于局部 左
      ANCHOR_LEFT -> RectF(
        anchorCenter[0] - anchorDiagonal / 2 + halfPaddingDiagonal,
        anchorCenter[1] - anchorDiagonal / 2 - halfPaddingDiagonal,
        anchorCenter[0] + anchorDiagonal / 2 + halfPaddingDiagonal,
        anchorCenter[1] + anchorDiagonal / 2 - halfPaddingDiagonal
      )
      // 锚点相对于局部 下
      ANCHOR_BOTTOM -> RectF(
        anchorCenter[0] - anchorDiagonal / 2 - halfPaddingDiagonal,
        anchorCenter[1] - anchorDiagonal / 2 - halfPaddingDiagonal,
        anchorCenter[0] + anchorDiagonal / 2 - halfPaddingDiagonal,
        anchorCenter[1] + anchorDiagonal / 2 - halfPaddingDiagonal
      )
      // 锚点相对于局部 上
      ANCHOR_TOP -> RectF(
        anchorCenter[0] - anchorDiagonal / 2 + halfPaddingDiagonal,
        anchorCenter[1] - anchorDiagonal / 2 + halfPaddingDiagonal,
        anchorCenter[0] + anchorDiagonal / 2 + halfPaddingDiagonal,
        anchorCenter[1] + anchorDiagonal / 2 + halfPaddingDiagonal
      )
      else -> RectF(0f, 0f, w.toFloat(), h.toFloat())
    }
  }

  /**
   * This is two edge paddings plus dpToPx(150f), plus anchorViewPadding only when the anchor is on
   * the top or bottom edge.
   */
  fun getExpectHeight(): Float {
    val paddingVertical = when (anchorGravity) {
      ANCHOR_LEFT -> {
        0f
      }
      ANCHOR_BOTTOM -> {
        anchorViewPadding
      }
      ANCHOR_TOP -> {
        anchorViewPadding
      }
      else -> {
        0f
      }
    }
    return edgePadding * 2 + dpToPx(150f) + paddingVertical
  }

  /**
   * This mirrors getExpectHeight: anchorViewPadding is added only for a left or right anchor.
   */
  fun getExpectWidth(): Float {
    val paddingHorizontal = when (anchorGravity) {
      ANCHOR_LEFT -> anchorViewPadding
      ANCHOR_RIGHT -> anchorViewPadding
      else -> 0f
    }
    return edgePadding * 2 + dpToPx(150f) + paddingHorizontal
  }

  /**
   * No super call is made. FrameLayout draws its children after onDraw, so the bubble stays behind
   * them. onDraw relies on onSizeChanged having already set both lateinit rects.
   */
  override fun onDraw(canvas: Canvas) {
    if (strokeWidth != 0f) {
      drawBorderedBubble(canvas)
    } else {
      drawFilledBubble(canvas)
    }
  }

  /**
   * The stroke-coloured shape is drawn at full size, and then the fill colour is drawn inset by
   * strokeWidth, so a ring strokeWidth wide is left showing. The circle uses contentRectF.width()
   * / 2 as its radius, so it fits only when the body is about square.
   */
  private fun drawBorderedBubble(canvas: Canvas) {
    if (circle) {
      canvas.drawCircle(
        contentRectF.centerX(), contentRectF.centerY(), contentRectF.width() / 2, strokePaint
      )
      canvas.drawCircle(
        contentRectF.centerX(),
        contentRectF.centerY(),
        contentRectF.width() / 2 - strokeWidth,
        paint
      )
    } else {
      canvas.drawRoundRect(
        contentRectF, bubbleRadius, bubbleRadius, strokePaint
      )
      canvas.drawRoundRect(
        contentRectF.left + strokeWidth,
        contentRectF.top + strokeWidth,
        contentRectF.right - strokeWidth,
        contentRectF.bottom - strokeWidth,
        bubbleRadius,
        bubbleRadius,
        paint
      )
    }
    // save and restore confine the rotate and translate calls to the anchor, so later drawing and
    // children are not affected.
    canvas.save()
    when (anchorGravity) {
      ANCHOR_LEFT -> {
        canvas.rotate(45f)
        path.reset()
        path.moveTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.close()
        canvas.drawPath(path, strokePaint)

        path.reset()
        path.moveTo(
          anchorRectF.left + strokeWidth,
          anchorRectF.top + strokeWidth
        )
        path.lineTo(
          anchorRectF.right - strokeWidth, anchorRectF.bottom - strokeWidth
        )
        path.lineTo(
          anchorRectF.left + strokeWidth, anchorRectF.bottom - strokeWidth
        )
        path.lineTo(
          anchorRectF.left + strokeWidth, anchorRectF.top + strokeWidth
        )
        path.close()
        canvas.drawPath(path, paint)
      }
      ANCHOR_BOTTOM -> {
        // After moving to the bottom edge and turning 45 degrees, anchorCenter (c/√2, −c/√2) from
        // setAnchorCenter lands at screen (c, height). For example, c = 100 puts the tip 100 px
        // from the left on the bottom edge.
        canvas.translate(0f, this.height.toFloat())
        canvas.rotate(45f)
        path.reset()
        path.moveTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.close()
        canvas.drawPath(path, strokePaint)

        // In the rotated frame, (−s, −s) maps to a straight upward shift of s·√2 on screen. This
        // raises the fill triangle so the stroke triangle shows below it.
        canvas.translate(-strokeWidth, -strokeWidth)
        path.reset()
        path.moveTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.close()
        canvas.drawPath(path, paint)
      }
      ANCHOR_TOP -> {
        // The rotation is about the top-left origin, so for a top anchor (c/√2, −c/√2) lands at
        // (c, 0) on the top edge.
        canvas.rotate(45f)
        path.reset()
        path.moveTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.close()
        canvas.drawPath(path, strokePaint)

        // In the rotated frame this translation is a downward shift of s·√2 on screen. It is
        // applied on top of the strokeWidth inset of each vertex.
        canvas.translate(strokeWidth, strokeWidth)
        path.reset()
        path.moveTo(
          anchorRectF.left + strokeWidth,
          anchorRectF.top + strokeWidth
        )
        path.lineTo(
          anchorRectF.right - strokeWidth, anchorRectF.top + strokeWidth
        )
        path.lineTo(
          anchorRectF.left + strokeWidth, anchorRectF.bottom - strokeWidth
        )
        path.lineTo(
          anchorRectF.left + strokeWidth, anchorRectF.top + strokeWidth
        )
        path.close()
        canvas.drawPath(path, paint)
      }
    }
    canvas.restore()
  }

  /**
   * The triangle uses a new paint that has only bubbleColor. Any shader or shadow set on paint
   * affects the body, not the triangle.
   */
  private fun drawFilledBubble(canvas: Canvas) {
    canvas.drawRoundRect(
      contentRectF, bubbleRadius, bubbleRadius, paint
    )

    canvas.save()
    path.reset()
    val anchorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = bubbleColor
    }
    anchorPaint.style = Paint.Style.FILL

    when (anchorGravity) {
      ANCHOR_LEFT -> {
        // For a left anchor, (c/√2, c/√2) maps to (0, c) after the rotation, which puts the tip on
        // the left edge c px from the top.
        canvas.rotate(45f)
        path.moveTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.close()
        canvas.drawPath(path, anchorPaint)
      }
      ANCHOR_BOTTOM -> {
        canvas.translate(0f, this.height.toFloat())
        canvas.rotate(45f)
        path.moveTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.close()
        canvas.drawPath(path, anchorPaint)
      }
      ANCHOR_TOP -> {
        canvas.rotate(45f)
        path.moveTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.right,
          anchorRectF.top
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.bottom
        )
        path.lineTo(
          anchorRectF.left,
          anchorRectF.top
        )
        path.close()
        canvas.drawPath(path, anchorPaint)
      }

    }
    canvas.restore()
  }

  /**
   * Both rects depend on the size and on anchorGravity, so a later change of anchor side is not
   * reflected in contentRectF until the next size change. For example, at 200×100 with padding 5
   * and a bottom anchorViewPadding of 6, the body is (5, 5, 195, 94), and the triangle fills the
   * strip from 94 to 100.
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    updateAnchorRect(w, h)
    contentRectF = when (anchorGravity) {
        // 锚点相对于局部 左
      ANCHOR_LEFT -> RectF(
        0 + anchorViewPadding,
        0f + paddingTop,
        w.toFloat() - paddingRight,
        h.toFloat() - paddingBottom
      )
      ANCHOR_BOTTOM -> RectF(
        0f + paddingLeft,
        0f + paddingTop,
        w.toFloat() - paddingRight,
        h - anchorViewPadding
      )
      ANCHOR_TOP -> RectF(
        0f + paddingLeft,
        0f + anchorViewPadding,
        w.toFloat() - paddingRight,
        h.toFloat() - paddingBottom
      )
      ANCHOR_RIGHT -> RectF(
        0f + paddingLeft,
        0f + paddingTop,
        w.toFloat() - anchorViewPadding,
        h.toFloat() - paddingBottom
      )
      else -> {
        if (renderShadow) {
          RectF(
            shadowRadius,
            shadowRadius,
            w - shadowRadius,
            h - shadowRadius
          )
        } else {
          RectF(0f, 0f, w.toFloat(), h.toFloat())
        }
      }
    }
  }

  /**
   * This invalidates the view but does not re-measure it. The flag only changes the bordered pass.
   */
  fun setCircle(circle: Boolean) {
    this.circle = circle
    invalidate()
  }

  fun isCircle(): Boolean {
    return circle
  }

  /**
   * The offset is stored in a frame turned 45 degrees, so c/√2 on each axis maps back to c px
   * along the edge. anchorGravity is read here, so set the position before calling this.
   * updateAnchorRect uses the current width and height, and the default centre (0, 0) puts the tip
   * at the corner.
   */
  fun setAnchorCenter(center: Int) {
    // 对称
    if (anchorGravity == ANCHOR_LEFT) {
      anchorCenter[0] = (center / sqrt(2.toDouble())).toFloat()
      anchorCenter[1] = (center / sqrt(2.toDouble())).toFloat()
    } else {
      anchorCenter[0] = (center / sqrt(2.toDouble())).toFloat()
      anchorCenter[1] = (-center / sqrt(2.toDouble())).toFloat()
    }
    updateAnchorRect(width, height)
  }

  /**
   * Only the padding and anchorGravity change here, so children are laid out clear of the anchor
   * strip. An unknown value still becomes anchorGravity but keeps the existing padding.
   */
  fun setAnchorPosition(position: Int) {
    when (position) {
      ANCHOR_NONE -> setPadding(edgePadding, edgePadding, edgePadding, edgePadding)
      ANCHOR_LEFT -> setPadding(
        anchorViewPadding.toInt(), edgePadding, edgePadding,
        edgePadding
      )
      ANCHOR_BOTTOM -> setPadding(
        edgePadding, edgePadding, edgePadding,
        anchorViewPadding.toInt()
      )
      ANCHOR_TOP -> setPadding(
        edgePadding,
        anchorViewPadding.toInt(),
        edgePadding,
        edgePadding
      )
      ANCHOR_RIGHT -> setPadding(
        edgePadding, edgePadding, anchorViewPadding.toInt(),
        edgePadding
      )
    }
    anchorGravity = position
  }
}
