/*
 * Serializable bundle of live id, live type, party entry source and optional action string.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.dorvinia.cylavik.common.base.def.live.LiveType

import java.io.Serializable

class LiveParam(val liveId: Long, val liveType: LiveType, val liveEnterPartySource: String, val actionStr: String? = null) : Serializable
