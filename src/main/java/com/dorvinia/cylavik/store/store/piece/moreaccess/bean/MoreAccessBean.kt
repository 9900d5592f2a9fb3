/*
 * Copies each FragmentDescription's titleImgUrl and detailDes into moreAccessList, in the same
 * order, at construction.
 */
package com.dorvinia.cylavik.store.store.piece.moreaccess.bean

import com.tortevan.protocol.business.bean.DetailDescription
import com.tortevan.protocol.business.bean.FragmentDescription
import me.drakeet.multitype.Item

class MoreAccessBean constructor(val moreAccess: List<FragmentDescription>) : Item {

    class MoreAccess constructor(val title: String?, var imgUrl: String?, var detailDes: DetailDescription?)

    val moreAccessList: MutableList<MoreAccess> = ArrayList()

    init {
        moreAccess.forEach {
            // title is left null for every entry.
            moreAccessList.add(MoreAccess(null, it.titleImgUrl, it.detailDes))
        }
    }
}
