/*
 * Holds a nullable integer type and two optional payload objects, each mutable.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

data class ChatFunction(
    @JvmField var type: Int?,
    @JvmField var invitationLiveInfo: InvitationLiveInfo?,
    @JvmField var sendPieceInfo: SendPieceInfo?
) : Struct
