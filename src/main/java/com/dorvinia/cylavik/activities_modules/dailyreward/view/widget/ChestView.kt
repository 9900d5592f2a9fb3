/*
 * Displays a chest image picked from a RewardTaskState, plus a lock overlay, after inflating
 * chest_view into itself on construction. Assigning status stores the value and calls refreshChest
 * right away, so the view redraws on every assignment. refreshChest can also be called directly to
 * redraw with the current status. The chest ImageView is mirrored in right-to-left layouts, and
 * the lock ImageView follows status.showLock.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.ext.setVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone

class ChestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.chest_view, this)
    }

    /**
     * Null is allowed: with a null status no chest branch matches, so the image is left as it was,
     * and the lock goes to the else branch.
     */
    var status: RewardTaskState? = null
        set(value) {
            BlockTracer2.start(52217)
            field = value
            refreshChest()
            BlockTracer2.end(52217)
        }

    fun refreshChest() {
        BlockTracer2.start(52218)
        // Matches the type string exactly. Any other string, or a null status or type, leaves the
        // chest image unchanged; for example "Lv2_Close" picks img_chest_lv2_close.
        when (status?.type) {
            "Lv1_Open" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv1_open)
            }

            "Lv2_Open" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv2_open)
            }

            "Lv3_Open" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv3_open)
            }

            "Lv4_Open" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv4_open)
            }

            "Lv1_Close" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv1_close)
            }

            "Lv2_Close" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv2_close)
            }

            "Lv3_Close" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv3_close)
            }

            "Lv4_Close" -> {
                findViewById<ImageView>(R.id.iv_chest).setImageResource(R.drawable.img_chest_lv4_close)
            }
        }
        // Mirror the chest image in right-to-left layouts
        val isRtl: Boolean =
            context.applicationContext?.resources?.configuration?.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
        // scaleX is only set to -1 here and never set back, so once mirrored the image stays
        // mirrored for the life of this view.
        if (isRtl) {
            findViewById<ImageView>(R.id.iv_chest).scaleX = -1f
        }

        // Compared with true so that a null status or a null showLock falls to the else branch.
        if (status?.showLock == true) {
            findViewById<ImageView>(R.id.iv_lock).setVisible()
        } else {
            findViewById<ImageView>(R.id.iv_lock).setVisibleOrGone(false)
        }
        BlockTracer2.end(52218)
    }
}
