/*
 * Holds process-wide values that the push SDK's reporting code reads when building analytics
 * events, shared through one instance; PushRdsManager reads pushAppId, appLiveStatus and
 * retryCount here and calls checkFirstLaunch for init and keep-live reports.
 */
package com.zentezo.component.push.lzpushsdk.rds

import com.zentezo.component.push.lzpushbase.db.DBHelper
import app.system.LogUtil

class PushRdsDataUtils private constructor() {
    var pushAppId: String? = null
    var appLiveStatus = 0
    var appRunStatus = 0
    //上报用户是否关闭了通知栏开关
    var notifStatus: Boolean = false
    //这个sdk用来是否第一启动
    private var firstLaunch = false

    //透传领域
    var groupId: String? = null
    var msgType: Int = 0
    var action: String? = null
    var title: String? = null
    var errMsg: String? = null
    var host: String? = null

    var status: Int = 0
    //重试注册的次数
    var retryCount: Int = -1

    companion object {

        @JvmStatic
        val instance = PushRdsDataUtils()
    }


    /**
     * 判断是否第一次启动应用，读取后即把标记写为 false
     */
    fun checkFirstLaunch(): Boolean {
        try {
            // The stored flag defaults to true, so the first call returns true and the write below
            // turns every later call false; if storage throws (including a null caught by !!), the
            // previously held firstLaunch value is returned.
            firstLaunch = DBHelper.getInstance()
                .getValue("push_sdk_is_first", true)!!
            DBHelper.getInstance().putValue("push_sdk_is_first", false)
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return firstLaunch
    }
}
