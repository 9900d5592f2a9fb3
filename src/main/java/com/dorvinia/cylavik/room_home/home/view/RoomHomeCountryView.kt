/*
 * Shows country tabs as a three-column vertical grid inside an inflated card with a selection
 * background. setData builds a new CountryAdapter from the tab list and attaches it with a
 * GridLayoutManager to recycler_country. The inner adapter binds each tab's rounded image and
 * name, adds a fire icon to hot entries, and sets a click handler. That handler opens
 * LabelsActivity with the tab's code and name and records a statistics event.
 */
package com.dorvinia.cylavik.room_home.home.view

import room.analytics.RoomPageStatistics
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.activity.LabelsActivity
import com.dorvinia.cylavik.room_home.home.bean.CountryTabs
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class RoomHomeCountryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.room_home_view_country_info, this)
        setBackgroundResource(R.drawable.room_home_bg_country_selection)
    }

    /**
     * Holds the adapter from the latest setData call; each call replaces it rather than updating
     * it.
     */
    private var adapter: CountryAdapter? = null
    fun setData(data: CountryTabs) {
        // The adapter gets a copy made by toMutableList, so later changes to data.countryTabList
        // do not reach the grid.
        adapter = CountryAdapter(data.countryTabList)
        findViewById<RecyclerView>(R.id.recycler_country).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_country).layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
    }

    /**
     * It is an inner class so it can read the outer view's resources for its density-scaled sizes.
     */
    inner class CountryAdapter(dataList: List<CountryTabs.CountryTab>) :
        BaseQuickAdapter<CountryTabs.CountryTab, BaseViewHolder>(
            R.layout.room_home_item_view_country,
            dataList.toMutableList()
        ) {

        // 18dp icon shown next to the name of hot countries
        private val fireIcon = resources.getDrawable(R.drawable.room_home_ic_fire, null).apply {
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // here; at density 2.0 this gives 36 by 36 px.
            setBounds(
                0, 0, (18 * resources.displayMetrics.density).roundToInt(),
                (18 * resources.displayMetrics.density).roundToInt()
            )
        }

        private val imageOptions =
            ImageLoaderOptions.Builder().roundedCorners((4 * resources.displayMetrics.density).roundToInt()).build()

        override fun convert(
            holder: BaseViewHolder,
            item: CountryTabs.CountryTab
        ) {
            bindCountryTab(holder, item)
        }

        protected fun bindCountryTab(
            holder: BaseViewHolder,
            item: CountryTabs.CountryTab
        ) {
            LZImageLoader.getInstance()
                .displayImage(item.imgUrl, holder.itemView.findViewById<ImageView>(R.id.iv_country), imageOptions)
            holder.itemView.findViewById<StrokeStyleTextView>(R.id.tv_country_name).text =
                item.name.nullToEmpty()
            // A null isHot counts as not hot. The else branch clears the icon because a recycled
            // holder may still show it from an earlier hot row.
            if (item.isHot == true) {
                holder.itemView.findViewById<StrokeStyleTextView>(R.id.tv_country_name)
                    .setCompoundDrawables(
                        null,
                        null,
                        fireIcon,
                        null
                    )
            } else {
                holder.itemView.findViewById<StrokeStyleTextView>(R.id.tv_country_name)
                    .setCompoundDrawables(
                        null,
                        null,
                        null,
                        null
                    )
            }
            // The handler is set again on every bind, so a recycled row opens the tab it now
            // shows.
            ReplaceMethodProcessor.onClick(holder.itemView) {
                LabelsActivity.start(
                    it.context,
                    "",
                    item.countryCode.orEmpty(),
                    item.name.nullToEmpty(),
                    "6"
                )
                RoomPageStatistics.trackCountryClick(item.countryCode.orEmpty())
            }

        }

    }

}
