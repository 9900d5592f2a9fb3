/*
 * Displays one price option from the container. Setting data calls refreshContent, which fills the
 * price and day-count texts from the wrapped config. It also chooses the selected or normal
 * background from the wrapper's isSelected flag. The container calls refreshContent again whenever
 * it changes that flag.
 */
package com.dorvinia.cylavik.liveroom.common.view.lock

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.liveroom.R

class LiveRoomLockSKUItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        inflate(context, R.layout.item_room_lock_sku, this)
        // Gives the normal look before any data is set.
        background = ContextCompat.getDrawable(context, R.drawable.bg_room_lock_sku_normal)
    }

    companion object {
        const val TAG = "LiveRoomLockSKUItem"
    }

    var data: LiveRoomLockSKUContainer.DataWrapper? = null
        set(value) {
            field = value
            refreshContent()
        }

    fun refreshContent() {
        // With null data the texts are left unchanged, but the background below is still reset to
        // normal.
        data?.apply {
            val rawData = rawData
            val resCostTV = findViewById<TextView>(R.id.tv_res_cost)
            // A null price shows as empty text.
            resCostTV.text = rawData.price?.toString() ?: ""
            val timeTv = findViewById<TextView>(R.id.tv_time)
            // A null days value passes an empty string to the format.
            timeTv.text = R.string.liveroom_lock_days.getFormattedString(rawData.days?.toString() ?: "")
        }

        setBackgroundResource(
            if (data?.isSelected == true) {
                R.drawable.bg_room_lock_sku_selected
            } else {
                R.drawable.bg_room_lock_sku_normal
            }
        )
    }
}
