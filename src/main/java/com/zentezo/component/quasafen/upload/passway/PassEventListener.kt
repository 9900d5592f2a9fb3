package com.zentezo.component.quasafen.upload.passway

import com.zentezo.component.quasafen.upload.model.PassEvent

/**
 * 任务事件回调
 */
interface PassEventListener {

    /**
     * 状态变更
     */
    fun onChange(taskId: String, event: PassEvent)

    /**
     * 成功
     */
    fun onComplete(taskId: String)

    /**
     * 失败
     */
    fun onFail(taskId: String, errCode: Int, errMsg: String?)

}
