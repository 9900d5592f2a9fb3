/*
 * Holds one nullable punish id string, exposed to Java as a public field by @JvmField.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestConfirmUserPunish(
    /**
     * 处罚ID
     */
    @JvmField
    var punishId: String?
) : Struct
