/*
 * Contract that records a startup's login and background state, then reports that record.
 */
package com.dorvinia.cylavik.common.base.utils

interface IBootRecordTool {

    fun markStart()

    //标记是否登录状态
    fun markLoginStatus(status: Boolean)

    //标记是否退到后台
    fun markEnterBackground(enter: Boolean)

    //上报启动记录
    fun report()
}
