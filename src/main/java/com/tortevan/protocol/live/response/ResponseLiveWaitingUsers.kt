/*
 * Returns a prompt plus a list of users; the list and each of its elements may be null.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

data class ResponseLiveWaitingUsers(
	@JvmField var prompt: Prompt?,
	@JvmField var simpleUsers: List<SimpleUser?>?,
) : Struct
