/*
 * Pairs a nullable recordId string with a nullable FriendInfo.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

data class AddFriendInfo(
    @JvmField var recordId: String?,
    @JvmField var friendInfo: FriendInfo?
) : Struct
