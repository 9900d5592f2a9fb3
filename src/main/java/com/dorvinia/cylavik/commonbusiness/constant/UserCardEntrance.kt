/*
 * Lists the places a user card can be opened from, each with a string value used for reporting.
 */
package com.dorvinia.cylavik.commonbusiness.constant

enum class UserCardEntrance(val reportValue: String) {
    Unknown(""),
    RoomSeat("mic_head"),              // 房间麦位
    RoomComment("public_head"),        // 房间公屏消息
    OnlineList("onlinelist_head"),     // 在线用户列表
    Game("ludo_head"),                 // 游戏对战页
    VIPRoom("vip_room")     // vip房
    ;

    companion object {
        /**
         * Entries are scanned in declaration order, and any value that matches no entry yields
         * Unknown.
         */
        fun fromValue(reportValue: String): UserCardEntrance {
            return UserCardEntrance.values().firstOrNull { it.reportValue == reportValue } ?: Unknown
        }
    }
}
