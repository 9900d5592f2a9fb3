/*
 * Pairs a room and app id with UserMute entries; toString puts a comma after each entry, so two
 * entries give "content:{a,b,}".
 */
package com.dorvinia.cylavik.liveinteractive.itnetpush

class RoomContent(val roomId: String, val appId: String, val content: Array<UserMute>) {
    override fun toString(): String {
        var str = "roomId:$roomId, appId:$appId"
        if (content != null) {
            str += ", content:{"
            for (temp in content.indices) {
                str += content[temp].toString() + ","
            }
            str += "}"
        }
        return str
    }
}
