/*
 * Shows a user's name in one StrokeStyleTextView inflated from view_fb_name. XML attributes set
 * the size tier and an optional maximum width when the view is built. setUserName then sets the
 * text, resolves the color strings, switches shimmer on or off and reapplies the size tier. Each
 * helper looks the text view up again by id instead of holding a reference to it.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorByName
import com.dorvinia.cylavik.ext.getColorRes
import kotlin.math.roundToInt

/**
 * 用户名字 View
 */
class FbNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        private const val SIZE_TYPE_SMALL = 0
        private const val SIZE_TYPE_MEDIUM = 1
        private const val SIZE_TYPE_LARGE = 2
    }

    /**
     * 名字字号类型
     */
    var sizeType: Int = SIZE_TYPE_SMALL

    /**
     * Pixel width read from fb_nameMaxWidth; -1 marks it unset, and only a positive value is
     * applied to the text view.
     */
    private var nameMaxWidth: Float = -1f

    init {
        inflate(context, R.layout.view_fb_name, this)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FbNameView, defStyleAttr, 0
        )
        sizeType =
            typedArray.getInt(R.styleable.FbNameView_fb_sizeType, SIZE_TYPE_SMALL)
        nameMaxWidth = typedArray.getDimension(R.styleable.FbNameView_fb_nameMaxWidth, -1f)

        typedArray.recycle()

        // getDimension already returns pixels, so a 120.6 px attribute is rounded to 121 and used
        // as maxWidth.
        if (nameMaxWidth > 0) {
            findViewById<StrokeStyleTextView>(R.id.spine_name_text).maxWidth =
                nameMaxWidth.roundToInt()
        }
        refreshTextSize()
    }

    private fun applyTextSize(textSize: Float, textHeight: Float) {
        setViewTextSize(findViewById<StrokeStyleTextView>(R.id.spine_name_text), textSize, textHeight)
    }

    private fun refreshTextSize() {
        // Tiers 0, 1 and 2 give 12, 14 and 16 sp text in boxes 18, 20 and 24 dp tall. Any other
        // value matches no branch and leaves the size as it is. A later change to sizeType shows
        // only on the next setUserName, which calls this again.
        when (sizeType) {
            SIZE_TYPE_SMALL -> {
                applyTextSize(12f, 18f)
            }
            SIZE_TYPE_MEDIUM -> {
                applyTextSize(14f, 20f)
            }
            SIZE_TYPE_LARGE -> {
                applyTextSize(16f, 24f)
            }
        }
    }

    /**
     * Replaces any width set from fb_nameMaxWidth; the value is in pixels.
     */
    fun setUserNameTextMaxWidth(maxWidth: Int) {
        findViewById<StrokeStyleTextView>(R.id.spine_name_text).let {
            it.maxWidth = maxWidth
        }
    }

    private fun applyNameColor(
        nameColor: Int,
        shimmerColor: Int?
    ) {
        findViewById<StrokeStyleTextView>(R.id.spine_name_text).let {
            it.setTextColor(nameColor)
        }
        // A non-null shimmer color turns the effect on and null turns it off, so a previous name's
        // shimmer does not carry over.
        if (shimmerColor != null) {
            findViewById<StrokeStyleTextView>(R.id.spine_name_text).let {
                it.shimmerColor = shimmerColor
                it.withShimmer = true
            }
        } else {
            findViewById<StrokeStyleTextView>(R.id.spine_name_text).let {
                it.withShimmer = false
            }
        }
    }

    fun setUserName(
        nickName: String?,
        nameColorStr: String?,
        shimmerColorStr: String?
    ) {
        // A null name returns early and keeps the previous text, color and shimmer.
        nickName ?: return

        findViewById<StrokeStyleTextView>(R.id.spine_name_text).text = nickName

        // Falls back to white when the string is null or getColorByName yields null.
        val nameColor: Int =
            (nameColorStr?.getColorByName()) ?: R.color.white.getColorRes()
        val shimmerColor = shimmerColorStr?.getColorByName()
        applyNameColor(nameColor, shimmerColor)
        refreshTextSize()
    }

    fun setUserName(
        nickName: SpannableStringBuilder?,
        nameColorStr: String?,
        shimmerColorStr: String?
    ) {
        nickName ?: return
        findViewById<StrokeStyleTextView>(R.id.spine_name_text).text = nickName
        val nameColor: Int =
            (nameColorStr?.getColorByName()) ?: R.color.white.getColorRes()
        val shimmerColor = shimmerColorStr?.getColorByName()
        applyNameColor(nameColor, shimmerColor)
        refreshTextSize()
    }

    /**
     * textSize is set in sp. The box height is converted from dp with dpToPx and rounded, and the
     * top margin is reset to 0. Layout params that are not MarginLayoutParams keep their height.
     */
    private fun setViewTextSize(view: TextView, textSize: Float, textHeight: Float) {
        view.textSize = textSize
        val tmpLayoutParams = view.layoutParams
        if (tmpLayoutParams is ViewGroup.MarginLayoutParams) {
            tmpLayoutParams.height = textHeight.dpToPx().roundToInt()
            tmpLayoutParams.topMargin = 0
        }
    }
}
