/*
 * Response struct whose only field holds one nullable Privilege, not a list.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.user.bean.Privilege
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseQueryPrivileges(
    @JvmField var privileges: Privilege?
): Struct
