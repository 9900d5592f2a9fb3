@file:JvmName("UserInfoReport")

package app.report2

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.user.common.report.UserInfoReportType

/**
 * 个人资料编辑页点击上报
 *
 * @param type 事件类型 [UserInfoReportType]
 * @param gender 性别
 */
fun reportProfileClick(type: UserInfoReportType, gender: Int? = null) {
    // A null gender is passed on as null rather than as the text "null"; any number is sent as its
    // decimal string.
    CobubEventTracker.trackAppClick(
        elementName = type.click,
        title = "个人资料编辑页",
        elementBusinessType = gender?.toString()
    )
}

/**
 * 结果上报
 *
 * @param type 事件类型 [UserInfoReportType]
 */
fun reportResult(type: UserInfoReportType) {
    // Every result from this function carries page business id "1", whatever the type.
    CobubEventTracker.trackResultBackRealTime(
        resultType = type.result,
        pageBusinessId = "1"
    )
}

/**
 * 使用动图头像结果上报
 *
 * @param failReason 失败原因
 * @param code 结果码
 * @param isSuccess 是否成功
 */
fun reportUsingGifAvatar(
    failReason: String?,
    code: Int,
    isSuccess: Boolean
) {
    // failReason may be null; the code is always sent, even on success.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "UsingGifAvatar",
        isSuccess = isSuccess,
        elementBusinessContent = failReason,
        elementBusinessId = code.toString(),
        exclusiveId = "RB2023082302"
    )
}
