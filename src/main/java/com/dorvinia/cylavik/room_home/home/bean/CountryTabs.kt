/*
 * Wraps a list of CountryTag as a multitype Item. At construction it copies each tag's code, image
 * URL, name and hot flag into a CountryTab, keeping the original order, so later changes to
 * countryTabs do not reach countryTabList.
 */
package com.dorvinia.cylavik.room_home.home.bean

import com.tortevan.protocol.live.bean.CountryTag
import me.drakeet.multitype.Item

class CountryTabs(val countryTabs: MutableList<CountryTag>) : Item {
    val countryTabList = mutableListOf<CountryTab>()

    init {
        countryTabs.forEach {
            countryTabList.add(
                CountryTab(
                    countryCode = it.countryCode,
                    imgUrl = it.imgUrl,
                    name = it.name,
                    isHot = it.isHot
                )
            )
        }
    }

    class CountryTab(
        val countryCode: String?,
        val imgUrl: String?,
        val name: String?,
        val isHot: Boolean?
    )
}
