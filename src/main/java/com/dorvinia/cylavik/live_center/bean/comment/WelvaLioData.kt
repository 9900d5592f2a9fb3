/*
 * Holds the gift details for a gift comment, namely the cover, recipient and count, read from a
 * GiftInfo. With null info every field stays null, and an empty cover or a missing recipient or
 * count is skipped.
 */
package com.dorvinia.cylavik.live_center.bean.comment

import com.tortevan.protocol.live.bean.GiftInfo
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser

class WelvaLioData(info: GiftInfo?) {

    var hitsSum: Int? = null
    var giftCover: String? = null
    var toUser: LiveUser? = null

    init {
        if (info != null){
            if (!info.giftCover.isNullOrEmpty()){
                giftCover = info.giftCover
            }
            val user = info.toUser
            if (user != null) {
                toUser = LiveUser.convertFromSimpleUser(user)
            }
            if (info.count != null){
                hitsSum = info.count
            }
        }
    }
}
