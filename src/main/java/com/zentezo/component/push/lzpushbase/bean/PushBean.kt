/*
 * Carries a push token, or an error message and code, together with a channel number in pushType
 * and two timing fields. pushServiceType maps that channel number through PushChannelMapper on
 * every read. toString renders the fields for logging. The class is Serializable, so instances can
 * travel through Java serialization.
 */
package com.zentezo.component.push.lzpushbase.bean

import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import com.zentezo.component.tekiapm.tracer.block.TraceMethodHooker
import java.io.Serializable
import java.util.Date

class PushBean : Serializable {
    var token: String? = null
    var errMsg: String? = null
    var errCode = 0
    /**
     * -1 marks an unset channel; the no-argument constructor keeps it, and the other constructors
     * overwrite it.
     */
    var pushType = -1

    /**
     * 客户端对推送初始化耗时
     */
    var initCostTime: Long = 0

    /**
     * 客户端token上传的时间
     */
    var uploadTime: Date? = null

    constructor() {
        pushType = -1
    }

    /**
     * errCode stays at its default of 0 here. The default on token lets a caller name only errMsg
     * and pushType.
     */
    constructor(token: String? = null, errMsg: String?, pushType: Int) {
        this.token = token
        this.errMsg = errMsg
        this.pushType = pushType
    }

    constructor(token: String?, errMsg: String?, errCode: Int, pushType: Int) {
        this.token = token
        this.errMsg = errMsg
        this.errCode = errCode
        this.pushType = pushType
    }

    /**
     * Computed on each access rather than stored, so it always follows later changes to pushType.
     */
    val pushServiceType: Int
        get() {
            TraceMethodHooker.onMethodEnter(6364)
            val mPushServiceType = PushChannelMapper.toPushServiceType(pushType)
            TraceMethodHooker.onMethodExit(6364)
            return mPushServiceType
        }

    override fun toString(): String {
        TraceMethodHooker.onMethodEnter(6365)
        val string = ("PushBean{"
                + "token='" + token + '\''
                + ", errMsg='" + errMsg + '\''
                + ", pushType=" + pushType
                + ", initCastTime=" + initCostTime
                + ", uploadTime=" + uploadTime
                + '}')
        TraceMethodHooker.onMethodExit(6365)
        return string
    }
}
