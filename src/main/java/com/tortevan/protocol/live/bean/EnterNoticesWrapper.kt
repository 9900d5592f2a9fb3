/*
 * Wraps a nullable list of entry notices in a single Struct.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class EnterNoticesWrapper(
    @JvmField
    var enterNotices: List<EnterLiveRoomNotice>?
) : Struct
