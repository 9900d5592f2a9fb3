/*
 * Wraps a list of fragment descriptions as a multitype list item, copying each one's title, image
 * URL and detail into a MoreWay, in the same order.
 */
package com.dorvinia.cylavik.store.store.piece.bean

import com.tortevan.protocol.business.bean.DetailDescription
import com.tortevan.protocol.business.bean.FragmentDescription

import me.drakeet.multitype.Item

class MoreWays(val moreWay: List<FragmentDescription>) : Item {
    val moreWayList: MutableList<MoreWay>

    init {
        // The list is built once, so later changes to moreWay are not reflected.
        moreWayList = arrayListOf()
        moreWay.forEach {
            moreWayList.add(MoreWay(it.titleName, it.titleImgUrl, it.detailDes))
        }
    }

    class MoreWay(val descText: String?, val imgUrl: String?, val detailDes: DetailDescription?)
}
