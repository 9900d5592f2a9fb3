/*
 * Converts between the protocol RoomPlayInfo and the Serializable wrapper, copying the same six
 * fields in the same order in both directions.
 */
package com.dorvinia.cylavik.liveroom.play.mvvm.model

import com.tortevan.protocol.live.bean.RoomPlayInfo

fun RoomPlayInfo.toRoomPlayInfoWrapper(): RoomPlayInfoWrapper {
    return RoomPlayInfoWrapper(icon, playName, price, type, extra, showName)
}

fun RoomPlayInfoWrapper.toRoomPlayInfo(): RoomPlayInfo {
    return RoomPlayInfo(icon, playName, price, type, extra, showName)
}
