/*
 * Wraps one nullable live id, and data-class equality compares only that id.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetUserPendants(
    @JvmField var liveId: String?
) : Struct
