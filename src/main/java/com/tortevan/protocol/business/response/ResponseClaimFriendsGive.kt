/*
 * Reply for the friends-give claim, holding only a nullable Prompt.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseClaimFriendsGive(@JvmField var prompt: Prompt?) : Struct
