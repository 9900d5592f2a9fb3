/*
 * Request body holding one nullable refreshCache flag, sent as an lthrift Struct.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQueryUserTaskInfoV2(
    @JvmField
    var refreshCache: Boolean?,
) : Struct
