/*
 * Shows a static guide tip with a mascot image, a text bubble, an optional action button and a
 * pointer icon that can sit above or below the bubble background. Attaching styles the button and
 * passes the image and pointer to LayoutDirectionUtils.mirrorIfRtl. applyAnchorPosition rewrites
 * the pointer's constraints through a ConstraintSet cloned from the current layout.
 */
package com.dorvinia.cylavik.commonbusiness.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class AppGuideTipsViewOpt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.view_guide_tips_opt, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findCachedView<TextView>(R.id.btn)?.run {
            background = AppStyleBackground.Factory.primaryStyle(2f)
        }
        LayoutDirectionUtils.mirrorIfRtl(findCachedView<ImageView>(R.id.iv_ip)!!)
        LayoutDirectionUtils.mirrorIfRtl(findCachedView<ImageView>(R.id.ic_anchor)!!)
    }

    fun setContentString(contentStr: String) {
        findCachedView<StrokeStyleTextView>(R.id.tv_content)!!.text = contentStr
    }

    /**
     * Returns early when the layout has no ic_anchor view; otherwise marginWithImage becomes the
     * pointer's start margin in every case, None included.
     */
    fun applyAnchorPosition(position: AnchorPosition, marginWithImage: Int = 0) {
        // 若没有锚点图标，直接返回
        val ivAnchor = findCachedView<ImageView>(R.id.ic_anchor) ?: return

        //设置margin
        ivAnchor.layoutParams?.let {
            if(it is MarginLayoutParams) {
                // This is set on the live layout params before clone, so the copied constraint set
                // carries the margin into applyTo.
                it.marginStart = marginWithImage
            }
        }

        val set = ConstraintSet()
        set.clone(this)
        when (position) {
            // None only hides the pointer, leaving its constraints alone and skipping applyTo.
            AnchorPosition.None -> {
                ivAnchor.visibility = View.GONE
            }

            AnchorPosition.Bottom -> {
                // The opposite edge is cleared first so the pointer is tied only to the
                // background's bottom edge, with a margin of -8.5 dp rounded to whole pixels.
                set.clear(ivAnchor.id, ConstraintSet.BOTTOM)
                set.connect(ivAnchor.id, ConstraintSet.TOP, findCachedView<View>(R.id.v_background)!!.id, ConstraintSet.BOTTOM, -8.5f.dpToPx().roundToInt())
                set.applyTo(this)
                ivAnchor.setImageResource(R.drawable.ic_anchor_guide_tips_bottom)
            }

            AnchorPosition.Top -> {
                // This is the Bottom case mirrored: the pointer's bottom goes to the background's
                // top with a -4 dp margin.
                set.clear(ivAnchor.id, ConstraintSet.TOP)
                set.connect(ivAnchor.id, ConstraintSet.BOTTOM, findCachedView<View>(R.id.v_background)!!.id, ConstraintSet.TOP, -4f.dpToPx().roundToInt())
                set.applyTo(this)
                ivAnchor.setImageResource(R.drawable.ic_anchor_guide_tips_top)
            }
        }
    }

    fun showActionButton(textStr: String, onClickListener: OnClickListener) {
        val btn = findCachedView<TextView>(R.id.btn) ?: return
        btn.visibility = View.VISIBLE
        btn.text = textStr
        ReplaceMethodProcessor.onClick(btn, onClickListener)


        // Adds 18 dp to the current bottom padding; repeated calls add it again.
        findCachedView<StrokeStyleTextView>(R.id.tv_content)?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + 18f.dpToPx().roundToInt())
        }
    }


    private fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up once and caches it by id
    private fun <T : View> findCachedView(id: Int): T? {
        // A missing id returns null without being cached, and a stored view of another type casts
        // to null.
        return viewCache.getOrPut(id) {
            findViewById<T>(id) ?: return null
        } as? T
    }

    enum class AnchorPosition {
        None,
        Top,
        Bottom
    }
}
