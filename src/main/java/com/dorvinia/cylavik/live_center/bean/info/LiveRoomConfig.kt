/*
 * Holds room settings copied from a protocol LiveConfig. from builds a new instance, while with
 * overwrites an existing one in place and returns it, so both paths share a single mapping.
 */
package com.dorvinia.cylavik.live_center.bean.info

import com.tortevan.protocol.live.bean.LiveConfig
import com.dorvinia.cylavik.live_center.bean.user.AdminPermission

class LiveRoomConfig {
    var adminCountLimit: Int? = null
    var adminPermission: AdminPermission? = null
    var canNotUpdateMicNumMsg: String? = null
    var canNotUpdateWelcomeMsg: String? = null
    var canUpdateMicNum: Boolean? = null
    var canUpdateWelcome: Boolean? = null
    var memberShipFee: Int? = null
    var micNum: Int? = null
    var micPermission: Int? = null
    var welcomeText: String? = null

    companion object {
        fun from(rawConfig: LiveConfig): LiveRoomConfig = LiveRoomConfig().with(rawConfig)
    }

    fun with(rawConfig: LiveConfig): LiveRoomConfig = apply {
        // A missing admin permission flag becomes 0, so adminPermission is always non-null after
        // with. The other fields copy nulls straight through.
        adminPermission = AdminPermission(rawConfig.adminPermissionFlag ?: 0)
        canNotUpdateMicNumMsg = rawConfig.canNotUpdateMicNumMsg
        canNotUpdateWelcomeMsg = rawConfig.canNotUpdateWelcomeMsg
        canUpdateMicNum = rawConfig.canUpdateMicNum
        canUpdateWelcome = rawConfig.canUpdateWelcome
        micNum = rawConfig.micNum
        welcomeText = rawConfig.welcomeText
        adminCountLimit = rawConfig.adminCountLimit
        memberShipFee = rawConfig.memberShipFee
        micPermission = rawConfig.micPermission
    }
}
