package app.auth.stats

import transaction.TransactionIds
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * Each track method catches and logs its own exceptions, so a failed report never reaches the
 * caller.
 */
object AuthStatistics {
    private const val TAG = "AuthRds"
    /**
     * Private; outside callers reach the start status through trackShareAuthStart.
     */
    private const val STATUS_START = 1

    /**
     * 发起动作成功回包时状态
     */
    const val STATUS_SUCCESS = 2

    /**
     * 发起动作失败回包时状态
     */
    const val STATUS_FAILURE = 3

    /**
     * 授权开始时间（发起动作开始的时间）
     */
    var startTime: Long = 0

    /**
     * 记录授权
     * @param platform: Int,     平台
     * @param content: String?,      账户信息
     * @param status: Int,       状态
     * @param errMsg: String?, 错误信息
     * @return None
     */
    fun trackAccountAuth(
        platform: Int,
        platformNetworkType: Int?,
        content: String?,
        status: Int,
        errMsg: String?
    ) {
        // enter and exit use one id per method, and exit sits after the catch, so it still runs
        // when reporting throws.
        BlockTracer2.enter(3018)
        try {
            val params = HashMap<String, Any?>()
            params["transactionId"] = TransactionIds.transactionId()
            params["platform"] = platform
            // Null content and network are left out of the map rather than sent as null.
            if (content != null) params["content"] = content
            if (platformNetworkType != null) params["network"] = platformNetworkType
            params["status"] = status
            // 错误信息为空时不提交
            if (status != 0 && errMsg != null) params["errMsg"] = errMsg
            reportEvent(
                AuthEvents.EVENT_ACCOUNT_AUTH,
                params
            )
            AuthLog.debug(TAG, "账号鉴权状态打点：$params")
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        BlockTracer2.exit(3018)
    }

    /**
     * 发送国家码打点
     * @param status: Int,       状态
     * @param code: Int?, 错误码
     * @param errMsg: String?, 错误信息
     * @return None
     */
    fun trackCountryCode(
        status: Int,
        code: Int?,
        errMsg: String?
    ) {
        BlockTracer2.enter(3024)
        try {
            val params = HashMap<String, Any?>()
            params["transactionId"] = TransactionIds.transactionId()
            if (code != null) params["code"] = code
            params["status"] = status
            // 错误信息为空时不提交
            if (status != 0 && errMsg != null) params["errMsg"] = errMsg
            reportEvent(
                AuthEvents.EVENT_COUNTRY_CODE,
                params
            )
            AuthLog.debug(TAG, "发送国家码打点：$params")
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        BlockTracer2.exit(3024)
    }

    /**
     * 发送验证码【手机验证码】打点
     * @param phone: String?,    手机号
     * @param status: Int,       状态
     * @param code: Int?, 错误码
     * @param errMsg: String?, 错误信息
     * @return None
     */
    fun trackSendIdentify(
        phone: String?,
        status: Int,
        code: Int?,
        errMsg: String?
    ) {
        BlockTracer2.enter(3022)
        try {
            val params = HashMap<String, Any?>()
            params["transactionId"] = TransactionIds.transactionId()
            // Stored even when null, unlike the other optional fields, so the key is always
            // present.
            params["phone"] = phone
            if (code != null) params["code"] = code
            params["status"] = status
            // 错误信息为空时不提交
            if (status != 0 && errMsg != null) params["errMsg"] = errMsg
            reportEvent(
                AuthEvents.EVENT_SEND_IDENTIFY,
                params
            )
            AuthLog.debug(TAG, "发送验证码打点：$params")
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        BlockTracer2.exit(3022)
    }

    /**
     * 分享授权
     * @param platform: Int, 平台
     * @param status: Int, 状态
     * @param errMsg: String?,    错误信息
     * @return None
     */
    fun trackShareAuth(
        platform: Int,
        status: Int,
        errMsg: String?
    ) {
        BlockTracer2.enter(3016)
        try {
            val params = HashMap<String, Any?>()
            params["transactionId"] = TransactionIds.transactionId()
            params["platform"] = platform
            params["status"] = status
            // 错误信息为空时不提交
            if (status == STATUS_FAILURE && errMsg != null) {
                params["errMsg"] = errMsg
            }
            // Start stamps startTime and sends no costTime; any other status reports time since
            // the latest start. Example: start at 1000 ms, success at 1750 ms gives costTime 750.
            // startTime is shared, so overlapping share flows measure from the most recent start,
            // and with no prior start it is 0, giving the whole clock value.
            if (status != STATUS_START) {
                params["costTime"] = System.currentTimeMillis() - startTime
            } else {
                startTime = System.currentTimeMillis()
            }
            reportEvent(AuthEvents.EVENT_SHARE_AUTH, params)
            AuthLog.debug(TAG, "授权状态打点：$params")
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        BlockTracer2.exit(3016)
    }

    /**
     * 上报事件
     * @param eventId: String, 事件标识
     * @param label: Map<String, Any?>, 参数
     * @return None
     */
    private fun reportEvent(eventId: String, label: Map<String, Any?>) {
        BlockTracer2.enter(3015)
        // Not wrapped in try: exceptions propagate to the calling track method's catch.
        Statistic.out.stat(eventId, label)
        BlockTracer2.exit(3015)
    }

    /**
     * 发起分享授权打点
     * @param platform: Int, 平台
     * @return None
     */
    fun trackShareAuthStart(platform: Int) {
        BlockTracer2.enter(3017)
        trackShareAuth(platform, STATUS_START, null)
        BlockTracer2.exit(3017)
    }
}
