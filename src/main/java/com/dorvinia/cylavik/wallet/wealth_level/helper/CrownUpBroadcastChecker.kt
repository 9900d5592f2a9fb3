/*
 * Decides whether a crown-up broadcast was sent by the current session user by comparing the
 * sender id with the session id.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

import com.tortevan.protocol.user.bean.CrownUpBroadcastInfo
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

fun CrownUpBroadcastInfo?.isSelfBroadcast(): Boolean {
    val selfId = SessionStorage.getInstance().getUserId()
    return this?.simpleuser?.userId?.toLong() == selfId
}
