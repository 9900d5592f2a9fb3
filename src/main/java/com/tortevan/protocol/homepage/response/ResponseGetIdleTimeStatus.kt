/*
 * Carries an rcode and two daily task flags as a Struct; each flag may be null.
 */
package com.tortevan.protocol.homepage.response

import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetIdleTimeStatus(
    @JvmField var rcode: Int?,
    @JvmField var dailyTaskStatus:Boolean?,
    @JvmField var dailyTaskV2Status:Boolean?
) : Struct
