/*
 * Names a user mentioned with @ in a comment. It can be built empty, from an id and a name, from a
 * protobuf atUser or from a SimpleUser, and Gson serializes it under the keys userId and name.
 */
package com.dorvinia.cylavik.live_center.bean.comment

import com.google.gson.annotations.SerializedName
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import java.io.Serializable

class AtUser : Serializable {

    /**
     * 用户id
     */
    @SerializedName("userId")
    var userId: Long = 0

    /**
     * 用户昵称
     */
    @SerializedName("name")
    var name: String? = null

    constructor() {}

    constructor(userId: Long, name: String?) {
        this.userId = userId
        this.name = name
    }

    /**
     * Copies only the fields the message carries, so missing ones keep 0 and null.
     */
    constructor(atUser: LZModelsPtlbuf.atUser) {
        if (atUser.hasUserId()) {
            userId = atUser.userId
        }
        if (atUser.hasName()) {
            name = atUser.name
        }
    }
    /**
     * A userId of -1 or an empty name is skipped, which leaves the defaults in place.
     */
    constructor(simpleUser: SimpleUser) {
        if (simpleUser.userId != -1L) {
            userId = simpleUser.userId
        }
        if (!StringUtils.isEmpty(simpleUser.name)) {
            name = simpleUser.name
        }
    }

    override fun toString(): String {
        return "{\"userId\":\"$userId\", " +
                "\"name\":\"" + name + "\"" +
                "}"
    }
}
