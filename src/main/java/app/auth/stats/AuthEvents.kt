/*
 * Holds the event id strings that AuthStatistics passes to its reporter, one for each
 * authorization step it tracks.
 */
package app.auth.stats

object AuthEvents {

    /**
     * 授权分享事件
     */
    const val EVENT_SHARE_AUTH = "EVENT_SUPPORT_SHARE_AUTH"

    /**
     * 账号鉴权
     */
    const val EVENT_ACCOUNT_AUTH = "EVENT_SUPPORT_AUTH_ACCOUNT"

    /**
     * 发送验证码
     */
    const val EVENT_SEND_IDENTIFY = "EVENT_SUPPORT_AUTH_SEND_IDENTIFY"

    /**
     * 发送国家码打点
     */
    const val EVENT_COUNTRY_CODE = "EVENT_SUPPORT_AUTH_COUNTRY_CODE"
}
