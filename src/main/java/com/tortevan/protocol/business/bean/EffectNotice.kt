/*
 * Pairs a nullable hasEffect flag with a nullable msg, marked as a Struct.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class EffectNotice(
    @JvmField var hasEffect:Boolean?,
    @JvmField var msg:String?,
):Struct
