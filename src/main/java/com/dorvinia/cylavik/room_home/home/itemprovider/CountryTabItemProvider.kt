/*
 * Renders a country tab row in a multitype list. Each holder wraps a RoomHomeCountryView built in
 * code rather than inflated. Binding pushes the CountryTabs into that view, and a tap on its enter
 * area opens ExploreCountryActivity and records a room entrance statistic.
 */
package com.dorvinia.cylavik.room_home.home.itemprovider

import room.analytics.RoomPageStatistics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.activity.ExploreCountryActivity
import com.dorvinia.cylavik.room_home.home.bean.CountryTabs
import com.dorvinia.cylavik.room_home.home.view.RoomHomeCountryView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.ItemViewBinder

class CountryTabItemProvider : ItemViewBinder<CountryTabs, CountryTabItemProvider.CountryTabHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): CountryTabHolder {
        return CountryTabHolder(RoomHomeCountryView(parent.context))
    }

    override fun onBindViewHolder(holder: CountryTabHolder, dataItem: CountryTabs) {
        holder.countryView.setData(dataItem)
        // The listener is attached again on every bind, and only the ll_enter child responds, not
        // the whole row.
        ReplaceMethodProcessor.onClick(holder.countryView.findViewById<LinearLayout>(R.id.ll_enter)) {
            startExploreCountry(it)
        }
    }

    private fun startExploreCountry(view: View) {
        // The entrance statistic is recorded after the activity start is requested, with a fixed
        // source code.
        view.context.let {
            ExploreCountryActivity.start(it)
            RoomPageStatistics.trackRoomEntrance(5)
        }
    }


    class CountryTabHolder(val countryView: RoomHomeCountryView) :
        RecyclerView.ViewHolder(countryView)
}
