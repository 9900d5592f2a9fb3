/*
 * Converts protocol friend and user beans into PieceSocialFriendDataItem rows. The friend mapping
 * fills the twelve leading positional arguments from the friend, its vipMedal and its user. The
 * SimpleUser mapping fills only the six user fields and leaves the friend-specific ones null. Both
 * pass null as the last argument, and the list mapping builds on the single-friend mapping.
 */
package com.dorvinia.cylavik.common.base.models.bean

import com.tortevan.protocol.business.bean.PieceSocialFriend
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

fun PieceSocialFriend.toPieceSocialFriendDataItem() : PieceSocialFriendDataItem {
    BlockTracer2.enter(6671)
    // Arguments are positional, so their order must match the constructor's parameter order; a
    // null vipMedal or user makes each of its fields null.
    val materialsInfoDetailDataBean = PieceSocialFriendDataItem(
             this.friendType,this.materialSvgaUrl,this.historyGiveNum,
             this.vipMedal?.imageUrl,this.vipMedal?.level,this.vipMedal?.svgaUrl,
             this.user?.band,this.user?.gender,this.user?.name,this.user?.portrait,this.user?.animateAvatar,this.user?.userId,null)
    BlockTracer2.exit(6671)
    return materialsInfoDetailDataBean;
}

fun List<PieceSocialFriend>?.toPieceSocialFriendDataItemList():List<PieceSocialFriendDataItem>{
    BlockTracer2.enter(6672)
    val pieceSocialFriendDataList = mutableListOf<PieceSocialFriendDataItem>();
    // A null receiver yields an empty list, and null elements are skipped, so the result can be
    // shorter than the input.
    if (this != null) {
        this.forEach {
            val pieceSocialFriendDataItem:PieceSocialFriendDataItem? = it?.toPieceSocialFriendDataItem()
            if (pieceSocialFriendDataItem != null) {
                pieceSocialFriendDataList.add(pieceSocialFriendDataItem)
            }
        }
    }
    BlockTracer2.exit(6672)
    return pieceSocialFriendDataList;
}


fun SimpleUser.toPieceSocialFriendDataItem():PieceSocialFriendDataItem{
    BlockTracer2.enter(6673)
    val pieceSocialFriendDataItem = PieceSocialFriendDataItem(
            null,null,null,
            null,null,null,
            this.band,this.gender,this.name,this.portrait,this.animateAvatar,this.userId,null
    )
    BlockTracer2.exit(6673)
    return pieceSocialFriendDataItem
}
