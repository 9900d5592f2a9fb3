/*
 * A ConstraintLayout that inflates a piece-preview layout and fills it from a GoodsInfoItem each
 * time goodsInfo is assigned. The item supplies the image, an optional piece-grade icon, the
 * amount, a countdown and a description. Binding first sets the visibility of the countdown block
 * and the description. Then updateLayout reads those visibilities back and picks one of four
 * arrangements, each of which rewrites the margins and bottom constraints of the image, countdown
 * and description. Because of that read-back, updateLayout has to run after every visibility
 * change in the bind.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import store.piece.drawable.pieceGradeFromLevel

class PropPieceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Child lookups below are lazy, so they resolve only after this inflation has added the
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_prop_piece_preview, this)
    }

    private val tv_goods_desc: TextView by lazy { findViewById(R.id.tv_goods_desc) }
    private val time_limit_layout: ConstraintLayout by lazy { findViewById(R.id.time_limit_layout) }
    private val time_limit_text: StrokeStyleTextView by lazy { findViewById(R.id.time_limit_text) }
    private val stv_amount: StrokeStyleTextView by lazy { findViewById(R.id.stv_amount) }
    private val iv_good_piece_img: ImageView by lazy { findViewById(R.id.iv_good_piece_img) }
    private val iv_good_img: ImageView by lazy { findViewById(R.id.iv_good_img) }

    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            field = value
            // A null value skips binding entirely, so the child views keep whatever the last
            // non-null item put in them.
            visibleOrGone(value != null)
            bindGoodsInfo()
        }

    private fun bindGoodsInfo() {
        val item = goodsInfo ?: return
        findViewById<ImageView>(R.id.iv_good_img).apply {
            LZImageLoader.getInstance().displayImage(
                item.image, this
            )
        }
        // When grade is null, pieceLevelInfo is null and the piece image receives a null drawable.
        val pieceLevelInfo = item.grade?.pieceGradeFromLevel()
        if (item.propType == 20001) {
            iv_good_piece_img.visibility = View.VISIBLE
            iv_good_piece_img.setImageDrawable(pieceLevelInfo?.icon)
        } else {
            iv_good_piece_img.visibility = View.GONE
        }
        // The count is converted with toInt, so a count of 3 shows "+3"; a null count falls back
        // to "+1".
        item.goodsCount?.toInt()?.let {
            stv_amount.text = ("+${it}")
        } ?: kotlin.run {
            stv_amount.text = ("+1")
        }
        // A countdown counts only for durationType 2 with non-null millis; e.g. durationType 2
        // with 90000 shows the timer, while any other type yields -1 and hides it. A value of 0
        // also hides it.
        val countdownMs = if (item.durationType == 2 && item.countdownMillis != null) {
            item.countdownMillis ?: -1L
        } else -1L
        time_limit_layout.visibleOrGone(countdownMs > 0L)
        // The text is formatted even when the block is hidden, including the -1 case.
        time_limit_text.text = (DateTimeUtils.formatCountdown(countdownMs))

        if (!StringUtils.isEmpty(item.description)) {
            tv_goods_desc.visibility = View.VISIBLE
            tv_goods_desc.text = (item.description)
        } else {
            tv_goods_desc.visibility = View.GONE
        }
        // Must stay last: the layout choice depends on the visibilities set above.
        updateLayout()
    }

    private fun updateLayout() {
        // The four branches cover every combination of the two flags; the final else is the case
        // where both are visible.
        if (time_limit_layout.visibility == View.GONE && tv_goods_desc.visibility == View.VISIBLE) {
            // 只有描述的情况
            layoutDescOnly()
        } else if (time_limit_layout.visibility == View.VISIBLE && tv_goods_desc.visibility == View.GONE) {
            // 只有时间限制的情况
            layoutTimeOnly()
        } else if (time_limit_layout.visibility == View.GONE && tv_goods_desc.visibility == View.GONE) {
            // 都没有的情况
            layoutNoExtras()
        } else {
            layoutTimeAndDesc()
        }
    }

    /**
     * The hidden timer block is left untouched here and keeps its params from any earlier binding.
     */
    private fun layoutDescOnly() {
        iv_good_img.run {
            (layoutParams as? MarginLayoutParams)?.run {
                topMargin = 55f.dpToPx().roundPx()
                bottomMargin = 0

            }
        }
        tv_goods_desc.run {
            (layoutParams as? MarginLayoutParams)?.run {
                bottomMargin = 24f.dpToPx().roundPx()
            }
        }
        iv_good_img.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                // -1 is ConstraintLayout's UNSET, which releases the image from the parent's
                // bottom.
                bottomToBottom = -1
            }
        }
    }

    private fun layoutTimeOnly() {
        iv_good_img.run {
            (layoutParams as? MarginLayoutParams)?.run {
                topMargin = 58f.dpToPx().roundPx()
                bottomMargin = 0
            }
        }
        time_limit_layout.run {
            (layoutParams as? MarginLayoutParams)?.run {
                // The timer is pinned to the parent bottom (0 is PARENT_ID) 58dp up, while the
                // image stays unpinned.
                bottomMargin = 58f.dpToPx().roundPx()
            }
        }
        iv_good_img.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                bottomToBottom = -1
            }
        }
        time_limit_layout.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                bottomToBottom = 0
            }
        }
    }

    private fun layoutNoExtras() {
        iv_good_img.run {
            (layoutParams as? MarginLayoutParams)?.run {
                topMargin = 55f.dpToPx().roundPx()
                // Equal 55dp margins above and below, with the image pinned to the parent bottom.
                bottomMargin = topMargin
            }
        }
        iv_good_img.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                bottomToBottom = 0
            }
        }
    }

    private fun layoutTimeAndDesc() {
        iv_good_img.run {
            (layoutParams as? MarginLayoutParams)?.run {
                // A smaller top margin than the other cases, with both image and timer unpinned at
                // the bottom; the description's 16dp bottom margin gives the spacing at the end.
                topMargin = 30f.dpToPx().roundPx()
                bottomMargin = 0
            }
        }
        time_limit_layout.run {
            (layoutParams as? MarginLayoutParams)?.run {
                bottomMargin = 0
            }
        }
        tv_goods_desc.run {
            (layoutParams as? MarginLayoutParams)?.run {
                bottomMargin = 16f.dpToPx().roundPx()
            }
        }
        iv_good_img.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                bottomToBottom = -1
            }
        }
        time_limit_layout.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                bottomToBottom = -1
            }
        }
    }
}
