package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 完成新手引导记录
 * @property records List<RequestUpdateFinishGuideRecord>?
 * @constructor
 */
data class RequestUpdateFinishGuideRecords(
    @JvmField
    var records:List<RequestUpdateFinishGuideRecord>?)
    :Struct {
}
