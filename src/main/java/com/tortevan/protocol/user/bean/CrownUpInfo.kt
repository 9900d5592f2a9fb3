package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 升级信息
 */
data class CrownUpInfo(
    @JvmField var level: Int?,
    @JvmField var action: String?,
    @JvmField var userId: String?,
    @JvmField var recordId: String?,
) : Struct
