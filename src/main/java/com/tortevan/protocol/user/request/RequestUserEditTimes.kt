package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取当前资料编辑次数
 * @property attribute Int?
 * @constructor
 */
data class RequestUserEditTimes(
    @JvmField
    var attribute:Int?) : Struct {
}
