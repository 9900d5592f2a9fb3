/*
 * Holds a heartbeat reply: a prompt, live and user snapshots, a request interval, polling info, a
 * close flag and a user relation.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.HeartBeatPollingInfo
import com.tortevan.protocol.live.bean.LiveUser
import com.tortevan.protocol.live.bean.LiveUserRelation
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable and mutable, with no default, so callers must pass all seven and
 * null-check each one on read.
 */
data class ResponseHeartbeat(
	@JvmField var prompt: Prompt?,
	@JvmField var live: SimpleLive?,
	@JvmField var liveUser: LiveUser?,
	@JvmField var requestInterval: Int?,
	@JvmField var pollingInfo: HeartBeatPollingInfo?,
	@JvmField var shouldClose: Boolean?,
	@JvmField var userRelation: LiveUserRelation?,
) : Struct
