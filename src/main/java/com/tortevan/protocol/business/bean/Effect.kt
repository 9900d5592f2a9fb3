/*
 * Holds one effect record as six nullable, mutable fields, one nesting a SpineInfo, marked as a
 * Struct.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class Effect(
    @JvmField var effectId:String?,
    @JvmField var md5:String?,
    @JvmField var url:String?,
    @JvmField var playType:Int?,
    @JvmField var effectType:Int?,
    @JvmField var spineInfo:SpineInfo?,
):Struct
