/*
 * Pairs a user ID with a state code, live ID and state description.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * All four fields are nullable.
 */
data class UserState(

    @JvmField
    var state: Int?,

    @JvmField
    var userId: String?,

    @JvmField
    var liveId: String?,

    @JvmField
    var stateDescribe: String?,

) : Struct
