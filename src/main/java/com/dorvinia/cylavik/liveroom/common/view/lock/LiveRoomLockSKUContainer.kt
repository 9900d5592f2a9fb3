/*
 * Shows lock price options as a grid of clickable item views, one per entry, and tracks which
 * entry is selected. A list arrives through updateData, or through onChanged when this view
 * observes a list. Each entry is wrapped in a DataWrapper with a selection flag, and addItemViews
 * rebuilds every child so that child index i matches dataList[i]. A click moves the flag to the
 * clicked entry and refreshes all children. getSelectedData reads the flag back.
 */
package com.dorvinia.cylavik.liveroom.common.view.lock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.tortevan.protocol.live.bean.LiveLockPriceConfig
import com.zentezo.gift.view.widget.RatioSliceLayout
import com.dorvinia.cylavik.ext.dpToPx

class LiveRoomLockSKUContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RatioSliceLayout(context, attributeSet, defStyle), Observer<List<LiveLockPriceConfig>?> {

    init {
        columnCount = 3
        columnSpace = 8f.dpToPx
        rowSpace = 10f.dpToPx
        unitRatio = 0.9807692f
    }

    companion object {
        const val TAG = "LiveRoomLockSKUContainer"
    }

    private val dataList = ArrayList<DataWrapper>()
    private fun addItemViews() {
        removeAllViews()
        // Adding at the list index keeps child order equal to dataList order, which
        // SkuClickListener relies on when it maps a clicked view back to its entry.
        dataList.forEachIndexed { index, data ->
            val itemView = LiveRoomLockSKUItem(context)
            itemView.data = data
            itemView.setOnClickListener(clickListener)
            addView(itemView, index)
        }
    }

    fun updateData(data: List<LiveLockPriceConfig>?) {
        dataList.clear()
        if (!data.isNullOrEmpty()) {
            dataList.addAll(data.map { DataWrapper.wrapper(it) })
        }
        // The first entry is selected by default, so a non-empty list always has one selection; a
        // null or empty list leaves none.
        if (dataList.size > 0) {
            dataList[0].isSelected = true
        }
        addItemViews()
    }

    fun getSelectedData(): LiveLockPriceConfig? {
        // Returns null when the list is empty or null was given.
        return dataList.find { it.isSelected }?.rawData
    }

    private inner class SkuClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val index = indexOfChild(v)
            // indexOfChild gives -1 for a view that is not a child, so such clicks are ignored.
            if (index < 0) return
            // Only the clicked item stays selected
            dataList.forEachIndexed { i, dataWrapper ->
                dataWrapper.isSelected = i == index
            }
            // The cast holds because addItemViews adds only LiveRoomLockSKUItem children.
            children.forEach {
                (it as LiveRoomLockSKUItem).refreshContent()
            }
        }
    }

    /**
     * Items hold this same wrapper object, so flipping isSelected here is what refreshContent then
     * reads.
     */
    class DataWrapper(var isSelected: Boolean, val rawData: LiveLockPriceConfig) {
        companion object {
            fun wrapper(raw: LiveLockPriceConfig): DataWrapper {
                return DataWrapper(false, raw)
            }
        }
    }

    /**
     * This is initialized after the init block, but addItemViews runs only from updateData after
     * construction, so it is set by then.
     */
    private val clickListener = SkuClickListener()

    override fun onChanged(t: List<LiveLockPriceConfig>?) {
        updateData(t)
    }
}
