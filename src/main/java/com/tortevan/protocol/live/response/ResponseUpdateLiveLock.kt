package com.tortevan.protocol.live.response

import com.tortevan.protocol.live.bean.LivePasswordInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 修改房间密码
 */
data class ResponseUpdateLiveLock(
    @JvmField
    var passwordInfo: LivePasswordInfo?,
) : Struct
