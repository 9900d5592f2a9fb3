/*
 * Carries a single nullable userId field as a Struct.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class PrivilegeUpdate(
    @JvmField var userId: String?,
) : Struct
