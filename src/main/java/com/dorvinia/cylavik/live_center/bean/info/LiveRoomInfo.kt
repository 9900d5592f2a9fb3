/*
 * Holds a room's config, detail property and summary, and applies pushed updates field by field,
 * changing only the fields whose index the push flag marks.
 */
package com.dorvinia.cylavik.live_center.bean.info

import com.tortevan.protocol.live.bean.LiveDetailProperty
import com.tortevan.protocol.live.bean.SimpleLive
import com.dorvinia.cylavik.commonbusiness.event.push.LiveInfoUpdatePush
import com.dorvinia.cylavik.live_center.bean.UpdateLiveInfoFlag

class LiveRoomInfo {

    var config = LiveRoomConfig()
    var property: LiveDetailProperty? = null
    var simpleLive: SimpleLive? = null

    fun updateWith(pushData: LiveInfoUpdatePush) {
        val updateBunch = pushData.data
        // Indices 1 and 2 are never checked here, so changes they mark are ignored by this method.
        val updateFlag = UpdateLiveInfoFlag(updateBunch.flag)
        // name
        if (updateFlag.has(0)) {
            // When simpleLive is null, the name, image and background updates are dropped. Config
            // updates still apply, because config starts non-null.
            simpleLive?.name = updateBunch.name
        }
        // image url
        if (updateFlag.has(3)) {
            simpleLive?.imageUrl = updateBunch.imageUrl
        }
        // welcome text
        if (updateFlag.has(4)) {
            config.welcomeText = updateBunch.welcomeText
        }
        // mic count
        if (updateFlag.has(5)) {
            config.micNum = updateBunch.micNum
        }
        // background url
        if (updateFlag.has(6)) {
            simpleLive?.bgUrl = updateBunch.bgUrl
        }
        // mic permission
        if (updateFlag.has(8)) {
            config.micPermission = updateBunch.micPermission
        }
        // membership fee
        if (updateFlag.has(7)) {
            config.memberShipFee = updateBunch.memberShipFee
        }
    }
}
