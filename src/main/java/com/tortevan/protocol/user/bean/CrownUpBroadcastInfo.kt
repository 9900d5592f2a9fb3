/*
 * Carries a level, animateUrl, SimpleUser, showType, recordId and two descriptions as a Struct,
 * with every field nullable.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class CrownUpBroadcastInfo(
    @JvmField var level: Int?,
    @JvmField var animateUrl : String?,
    @JvmField var simpleuser : SimpleUser?,
    @JvmField var duration : Int?,//持续时间
    @JvmField var showType : Int?,
    @JvmField var desc: String?,
    @JvmField var recordId: String?,
    @JvmField var descAr: String?, //阿拉语
) : Struct
