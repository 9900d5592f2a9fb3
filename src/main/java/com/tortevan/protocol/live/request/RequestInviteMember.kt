/*
 * Request struct with a liveId, a single nullable userId and a nullable userIds list.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestInviteMember(
    @JvmField var liveId: String?,
    @JvmField var userId: String?,
    @JvmField var userIds: List<String>?
): Struct
