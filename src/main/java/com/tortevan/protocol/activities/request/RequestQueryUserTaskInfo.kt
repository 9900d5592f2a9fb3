/*
 * Wraps a single nullable Boolean flag, and in equality null stays distinct from false.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQueryUserTaskInfo(
    @JvmField var refreshCache: Boolean?
) : Struct
