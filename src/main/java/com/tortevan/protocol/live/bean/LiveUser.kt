/*
 * Pairs a SimpleUser with a LiveUserRole, and both may be null.
 */
package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

data class LiveUser(
    @JvmField
    var user: SimpleUser?,
    @JvmField
    var userRole: LiveUserRole?
) : Struct
