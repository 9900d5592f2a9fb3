/*
 * Records analytics events for the login, registration and profile-completion screens through
 * CobubEventTracker. Each `post*` function hands the work to `ThreadExecutor.COMPUTATION` and
 * returns at once, and its private `send*` partner builds a payload on that worker thread. Many
 * `send*` functions reuse one JSONObject for two events: first they send it as a serialized label,
 * then they add `$title`/`$element_name`, rename or drop keys, and send it again as a `$AppClick`,
 * `ActionSuccess`/`ActionFailure` or exposure event. The `report*` functions call the tracker
 * directly on the caller's thread, passing fixed element and page names plus an exclusive id. The
 * RESULT_* constants are the only state the file shares.
 */
package com.dorvinia.cylavik.login.common.report

import android.annotation.SuppressLint
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.login.login.bean.platform.ThirdPlatformStringName
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.settings.SettingsStore

//回调结果：失败、成功、操作取消
const val RESULT_FAILURE: Int = 0
/**
 * Most result checks here compare against this value alone, so any other integer (0, 2 or an
 * unexpected one) is reported as a failure.
 */
const val RESULT_SUCCESS: Int = 1
/**
 * Nothing here tests for this value by name, so a cancelled operation reaches the tracker as a
 * failure: `false` in `trackResultBackRealTime`, or `ActionFailure` in the two-event senders.
 */
const val RESULT_CANCELLED: Int = 2

//<editor-fold desc="注册流程埋点刷新">

//注册成功点击
fun postRegisterSuccessClick(registerType: String?, isEnable: Boolean) {
    // The caller returns without waiting; payload building and both tracker calls happen later on
    // the computation executor.
    ThreadExecutor.COMPUTATION.execute {
        sendRegisterSuccessClick(registerType, isEnable)
    }
}

/**
 * The label string is taken with `toString()` before the object is changed, so the label keeps
 * `type` ("enable"/"disable"). The `$AppClick` event then carries only `registerType`, `$title`
 * and `$element_name`. If `type` is null, `JSONObject.put` leaves `registerType` out of both
 * payloads.
 */
private fun sendRegisterSuccessClick(type: String?, enable: Boolean) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("registerType", type)
        jsonObject.put("type", if (enable) "enable" else "disable")
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_SUCCESS_CLICK",
            jsonObject.toString()
        )
        jsonObject.put("\$title", "登录注册")
        jsonObject.put("\$element_name", "完成注册")
        // `type` is removed only after the label has been serialized, so the first event still
        // carries it.
        jsonObject.remove("type")
        CobubEventTracker.trackEvent("\$AppClick", jsonObject)
    } catch (e: Exception) {
        // Any failure is only printed. If the first tracker call throws, the `$AppClick` event is
        // never sent.
        e.printStackTrace()
    }
}

//登录结果
@SuppressLint("CheckResult")
fun reportLoginResult(result: Int, registerType: String, code: String?, source: String) {
    // This runs synchronously on the caller's thread. The Int result becomes a boolean, so for
    // example `RESULT_CANCELLED` (2) is sent as `false`.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "LoginResult",
        result == RESULT_SUCCESS,
        pageBusinessType = registerType,
        elementBusinessContent = code,
        businessType = "login",
        source = source,
        exclusiveId = "RB2023042102"
    )
}

//注册结果
@SuppressLint("CheckResult")
fun reportRegisterResult(result: Int, registerType: String, code: String?, source: String) {
    // It shares `resultType` "LoginResult" and the exclusive id with `reportLoginResult`. Only
    // `businessType` "register" versus "login" tells the two apart.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "LoginResult",
        result == RESULT_SUCCESS,
        pageBusinessType = registerType,
        elementBusinessContent = code,
        businessType = "register",
        source = source,
        exclusiveId = "RB2023042102"
    )
}

@SuppressLint("CheckResult")
fun postRegisterSuccessResult(
    result: Int,
    registerType: String,
    rCode: Int,
    actionType: Int,
    businessType: Int
) {
    ThreadExecutor.COMPUTATION.execute {
        sendRegisterSuccessResult(result, registerType, rCode, actionType, businessType)
    }
}

/**
 * A single JSON event is sent under the same name that `sendLoginSuccessResult` uses. The `type`
 * value "register" versus "login" is what separates them downstream.
 */
private fun sendRegisterSuccessResult(
    result: Int,
    registerType: String,
    rCode: Int,
    actionType: Int,
    businessType: Int
) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("result", result)
        jsonObject.put("type", "register") // 注册
        jsonObject.put("registerType", registerType)
        jsonObject.put("rCode", rCode)
        jsonObject.put("actionType", actionType)
        jsonObject.put("businessType", businessType)
        jsonObject.put("businessType", businessType)
        // The user agent is read from the application context at send time, on the worker thread.
        jsonObject.put("attribute_ua", AppUtils.getUserAgent(AppContext.getContext()))
        CobubEventTracker.trackEventJson("EVENT_ACCOUNT_LOGIN_SUCCESS_RESULT", jsonObject)
    } catch (e: Exception) {
        // Unlike the label-style senders, errors here go to Logz instead of the stack trace.
        Logz.e(e)
    }
}

//发送验证码埋点， result 1：成功，0：失败
fun postSendVerificationCodeResult(
    registerType: String?,
    phoneNumber: String?,
    result: Int,
    rCode: Int
) {
    ThreadExecutor.COMPUTATION.execute {
        sendVerificationCodeResult(
            registerType,
            phoneNumber,
            result,
            rCode
        )
    }
}

/**
 * The label carries all four keys. The second event's id depends on result: 1 gives
 * "ActionSuccess", while 0 or 2 give "ActionFailure". Before that second send, `result` is dropped
 * and the phone number moves from `phoneNumber` to `content`.
 */
private fun sendVerificationCodeResult(
    registerType: String?,
    phoneNumber: String?,
    result: Int,
    rCode: Int
) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("registerType", registerType)
        jsonObject.put("phoneNumber", phoneNumber)
        jsonObject.put("result", result)
        jsonObject.put("rCode", rCode)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_SENDVERIFICODE_RESULT",
            jsonObject.toString()
        )
        // The event id is decided before `result` is removed from the object below.
        val id = if (result == RESULT_SUCCESS) "ActionSuccess" else "ActionFailure"
        jsonObject.put("\$title", "手机登录页")
        jsonObject.put("\$element_name", "验证码发送")
        jsonObject.remove("result")
        jsonObject.remove("phoneNumber")
        // When `phoneNumber` is null, `JSONObject.put` removes the key instead of storing null, so
        // `content` is simply absent.
        jsonObject.put("content", phoneNumber)
        CobubEventTracker.trackEvent(id, jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// 手机号登录入口
fun reportPhoneLoginEntrance() {
    // This is sent synchronously, with no executor hop.
    CobubEventTracker.trackAppClick("手机号登录入口", "注登首页")
}

//注册入口集合页曝光
@SuppressLint("CheckResult")
fun postRegisterExposure() {
    // This uses an RxJava computation scheduler instead of `ThreadExecutor`, and the emitted "1"
    // is never read. An exception from `trackEventLabel`, which sits outside the try, is routed to
    // the empty error consumer and dropped.
    Observable.just("1").subscribeOn(Schedulers.computation())
        .subscribe({
            // This label event has no payload. The screen-view event below carries only `$title`.
            CobubEventTracker.trackEventLabel("EVENT_ACCOUNT_REGISTER_EXPOSURE")
            try {
                val jsonObject = JSONObject()
                jsonObject.put("\$title", "登录注册入口集合页")
                CobubEventTracker.trackEvent("\$AppViewScreen", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
}

//手机号输入框点击
fun postEnterPhoneClick(registerType: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendEnterPhoneClick(registerType)
    }
}

/**
 * Only JSONException is caught. Any other exception from the tracker escapes on the executor
 * thread and stops the second send.
 */
private fun sendEnterPhoneClick(registerType: String?) {
    try {
        val obj = JSONObject()
        obj.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_ENTERPHONE_CLICK",
            obj.toString()
        )
        // `registerType` stays in the object, so the `$AppClick` event carries it alongside the
        // title and element name.
        obj.put("\$title", "手机登录页")
        obj.put("\$element_name", "输入手机号")
        CobubEventTracker.trackEvent("\$AppClick", obj)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

//输入验证码点击
fun postEnterCodeClick(registerType: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendEnterCodeClick(registerType)
    }
}

private fun sendEnterCodeClick(registerType: String?) {
    try {
        val obj = JSONObject()
        obj.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_ENTERCODE_CLICK",
            obj.toString()
        )
        obj.put("\$title", "手机登录页")
        obj.put("\$element_name", "输入验证码")
        CobubEventTracker.trackEvent("\$AppClick", obj)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

//区号点击
fun postAreaCodeClick(registerType: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendAreaCodeClick(registerType)
    }
}

/**
 * The structure matches `sendEnterPhoneClick`, but this version catches every Exception, so
 * tracker failures are printed as well.
 */
private fun sendAreaCodeClick(registerType: String?) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_AREACODE_CLICK",
            jsonObject.toString()
        )
        jsonObject.put("\$title", "手机登录页")
        jsonObject.put("\$element_name", "区号")
        CobubEventTracker.trackEvent("\$AppClick", jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//重新发送验证码点击
fun postResendCodeClick(number: String?, registerType: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendResendCodeClick(
            number,
            registerType
        )
    }
}

/**
 * The object is created outside the try, but only the `put` and track calls are guarded against
 * JSONException.
 */
private fun sendResendCodeClick(phoneNumber: String?, registerType: String?) {
    val obj = JSONObject()
    try {
        obj.put("phoneNumber", phoneNumber)
        obj.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_RESENTCODE_CLICK",
            obj.toString()
        )
        obj.put("\$title", "手机登录页")
        obj.put("\$element_name", "重新发送验证码")
        obj.put("content", phoneNumber)
        // The phone number is copied to `content` before `phoneNumber` is removed, so the
        // `$AppClick` payload holds it under `content` only.
        obj.remove("phoneNumber")
        CobubEventTracker.trackEvent("\$AppClick", obj)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

//获取验证码点击
fun postGetVerificationCodeClick(number: String?, registerType: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendGetVerificationCodeClick(
            number,
            registerType
        )
    }
}

private fun sendGetVerificationCodeClick(phoneNumber: String?, registerType: String?) {
    val obj = JSONObject()
    try {
        obj.put("phoneNumber", phoneNumber)
        obj.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_GETVERIFICODE_CLICK",
            obj.toString()
        )
        // The removal comes before the copy here, but the result is the same as in
        // `sendResendCodeClick`: the number ends up under `content`.
        obj.remove("phoneNumber")
        obj.put("content", phoneNumber)
        obj.put("\$title", "手机登录页")
        obj.put("\$element_name", "获取验证码")
        CobubEventTracker.trackEvent("\$AppClick", obj)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

//注册页 下一步结果 result 1：成功
fun postNextResult(result: Int, registerType: String?, rCode: Int) {
    ThreadExecutor.COMPUTATION.execute {
        sendNextResult(
            result,
            registerType,
            rCode
        )
    }
}

/**
 * The label keeps `result`. The follow-up event is "ActionSuccess" only when result is 1 and
 * "ActionFailure" for anything else, and it is sent without the `result` key.
 */
private fun sendNextResult(result: Int, registerType: String?, rCode: Int) {
    val obj = JSONObject()
    try {
        obj.put("result", result)
        obj.put("registerType", registerType)
        obj.put("rCode", rCode)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_REGISTER_NEXT_RESULT",
            obj.toString()
        )
        val id = if (result == RESULT_SUCCESS) "ActionSuccess" else "ActionFailure"
        obj.remove("result")
        obj.put("\$title", "手机登录页")
        obj.put("\$element_name", "下一步")
        CobubEventTracker.trackEvent(id, obj)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

//老账号提示曝光
fun postOldAccountToastExposure() {
    ThreadExecutor.COMPUTATION.execute {
        sendOldAccountToastExposure()
    }
}

/**
 * This is a payload-free label event; the `post*` wrapper exists only to move it off the caller's
 * thread.
 */
private fun sendOldAccountToastExposure() {
    CobubEventTracker.trackEventLabel(
        "EVENT_ACCOUNT_LOGIN_OLD_ACCOUNT_TOAST_EXPOSURE"
    )
}

//检查手机号提示点击
fun postPhoneToastPhoneClick() {
    ThreadExecutor.COMPUTATION.execute {
        sendPhoneToastPhoneClick()
    }
}

private fun sendPhoneToastPhoneClick() {
    CobubEventTracker.trackEventLabel("EVENT_ACCOUNT_REGISTER_PHONENUMBER_TOAST_PHONE_CLICK")
}

//检查手机号提示曝光
fun postPhoneToastExposure() {
    ThreadExecutor.COMPUTATION.execute {
        sendPhoneToastExposure()
    }
}

private fun sendPhoneToastExposure() {
    CobubEventTracker.trackEventLabel("EVENT_ACCOUNT_REGISTER_PHONENUMBER_TOAST_EXPOSURE")
}

//检查手机号提示-都不是点击
fun postPhoneToastNoneClick() {
    ThreadExecutor.COMPUTATION.execute {
        sendPhoneToastNoneClick()
    }
}

private fun sendPhoneToastNoneClick() {
    CobubEventTracker.trackEventLabel("EVENT_ACCOUNT_REGISTER_PHONENUMBER_TOAST_NONE_CLICK")
}

//失败/返回指引提示点击
fun postGuideToastPhoneClick(isAuthorizeFailed: Boolean, platformId: Int) {
    ThreadExecutor.COMPUTATION.execute {
        sendGuideToastPhoneClick(
            isAuthorizeFailed,
            platformId
        )
    }
}

/**
 * The event name depends on whether authorization failed or the user backed out. The label is
 * formatted by hand as `{"registerType":"<name>"}`, with the name looked up from `platformId`.
 */
private fun sendGuideToastPhoneClick(isAuthorizeFailed: Boolean, platformId: Int) {
    CobubEventTracker.trackEventLabel(
        if (isAuthorizeFailed) "EVENT_ACCOUNT_REGISTER_FAIL_GUIDE_TOAST_PHONE_CLICK" else "EVENT_ACCOUNT_REGISTER_BACK_GUIDE_TOAST_PHONE_CLICK",
        String.format("{\"registerType\":\"%s\"}", ThirdPlatformStringName.getWith(platformId))
    )
}

//失败/返回指引提示曝光
fun postGuideToastExposure(isAuthorizeFailed: Boolean) {
    ThreadExecutor.COMPUTATION.execute {
        sendGuideToastExposure(isAuthorizeFailed)
    }
}

/**
 * Only the event name changes with `isAuthorizeFailed`; no label is attached.
 */
private fun sendGuideToastExposure(isAuthorizeFailed: Boolean) {
    CobubEventTracker.trackEventLabel(
        if (isAuthorizeFailed) "EVENT_ACCOUNT_REGISTER_FAIL_GUIDE_TOAST_EXPOSURE" else "EVENT_ACCOUNT_REGISTER_BACK_GUIDE_TOAST_EXPOSURE"
    )
}

//游客登录入口曝光
fun reportGuestLoginEntranceExposure(source: Int) {
    // The Int source is stringified, so 3 is sent as "3".
    CobubEventTracker.trackElementExposure(
        "游客登录入口",
        "注登首页",
        source = source.toString(),
        exclusiveId = "EE2023042101"
    )
}

//游客登录入口点击
fun reportGuestLoginEntranceClick(source: Int) {
    CobubEventTracker.trackAppClick(
        "游客登录入口",
        "注登首页",
        source = source.toString(),
        exclusiveId = "AC2023042101"
    )
}

//游客登录入口点击
fun postGuestLoginClick(entranceType: Int) {
    ThreadExecutor.COMPUTATION.execute {
        sendGuestLoginClick(entranceType)
    }
}

/**
 * `Locale.US` keeps the `%d` digits in ASCII whatever the device locale is. The number is quoted,
 * so type 3 gives `{"type":"3"}`.
 */
private fun sendGuestLoginClick(type: Int) {
    //{"type":"1"}
    val labelJson = String.format(Locale.US, "{\"type\":\"%d\"}", type)
    CobubEventTracker.trackEventLabel(
        "EVENT_ACCOUNT_LOGIN_GUEST_LOGIN_CLICK",
        labelJson
    )
}

//游客登录入口loading 成功/失败
fun postGuestLoginSuccessResult(isSuccess: Boolean, type: Int) {
    ThreadExecutor.COMPUTATION.execute {
        sendGuestLoginSuccessResult(
            isSuccess,
            type
        )
    }
}

/**
 * The boolean becomes 1 or 0 before formatting. For example, success with type 2 gives
 * `{"result":"1","type":"2"}`.
 */
private fun sendGuestLoginSuccessResult(bool: Boolean, type: Int) {
    //{"result":"1","type":"1"}
    val labelJson = String.format(Locale.US, "{\"result\":\"%d\",\"type\":\"%d\"}", if (bool) 1 else 0, type)
    CobubEventTracker.trackEventLabel(
        "EVENT_ACCOUNT_LOGIN_GUEST_LOGIN_SUCCESS_RESULT",
        labelJson
    )
}

//游客登录 关闭点击
fun postGuestCloseClick() {
    ThreadExecutor.COMPUTATION.execute {
        sendGuestCloseClick()
    }
}

private fun sendGuestCloseClick() {
    CobubEventTracker.trackEventLabel("EVENT_ACCOUNT_LOGIN_GUEST_CLOSE_CLICK")
}

//三方登录入口
fun reportThirdPartyLoginEntrance(type: String?) {
    // The platform type travels in `elementBusinessType`; the other arguments are the fixed
    // element and page names.
    CobubEventTracker.trackAppClick(
        "第三方登录入口", "注登首页",
        elementBusinessType = type
    )
}

//三方登录授权结果，result 1：成功
fun reportAuthorizedResult(
    success: Int,
    platformType: String?,
    authorizedResult: String?,
    errorMsg: String?
) {
    // The error message goes into `elementBusinessContent` and the raw authorization result into
    // `elementBusinessType`. No business type, source or exclusive id is passed.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "LoginAuthorizedResult",
        (success == RESULT_SUCCESS),
        pageBusinessType = platformType,
        elementBusinessContent = errorMsg,
        elementBusinessType = authorizedResult
    )
}

//登录结果
@SuppressLint("CheckResult")
fun postLoginSuccessResult(
    result: Int,
    registerType: String,
    rCode: Int,
    businessType: Int
) {
    ThreadExecutor.COMPUTATION.execute {
        sendLoginSuccessResult(
            result,
            registerType,
            rCode,
            businessType
        )
    }
}

/**
 * The parameter named `source` receives the caller's `registerType` and is written under
 * `registerType`.
 */
private fun sendLoginSuccessResult(
    success: Int,
    source: String,
    rCode: Int,
    type: Int,
) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("result", success)
        jsonObject.put("type", "login")
        jsonObject.put("registerType", source)
        jsonObject.put("rCode", rCode)
        // The user type is read from SettingsStore at send time, after the executor hop, not at
        // the moment `postLoginSuccessResult` was called.
        jsonObject.put("userType", SettingsStore.getPongUserType())
        jsonObject.put("businessType", type)
        jsonObject.put("attribute_ua", AppUtils.getUserAgent(AppContext.getContext()))
        CobubEventTracker.trackEventJson("EVENT_ACCOUNT_LOGIN_SUCCESS_RESULT", jsonObject)
    } catch (e: Exception) {
        Logz.e(e)
    }
}

// 联系客服
fun reportContactServiceClick() {
    CobubEventTracker.trackAppClick("联系客服", "注登首页")
}

// 联系客服曝光
fun postContactExposure() {
    ThreadExecutor.COMPUTATION.execute {
        sendContactExposure()
    }
}

/**
 * The label call sits outside the try, so a failure there escapes. The second event is
 * "ElementExposure", not `$AppClick`.
 */
private fun sendContactExposure() {
    CobubEventTracker.trackEventLabel("EVENT_ACCOUNT_REGISTER_CONTACT_EXPOSURE")
    val jsonObject = JSONObject()
    try {
        jsonObject.put("\$title", "手机登录页")
        jsonObject.put("\$element_name", "联系客服")
        CobubEventTracker.trackEvent("ElementExposure", jsonObject)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

//获取手机号结果
@Suppress("unused")
fun postGetPhoneNumberResult(mode: String?, result: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendGetPhoneNumberResult(
            mode,
            result
        )
    }
}

/**
 * Only one label event is sent here. A null `mode` or `result` is left out of the label by
 * `JSONObject.put`.
 */
private fun sendGetPhoneNumberResult(mode: String?, result: String?) {
    try {
        val obj = JSONObject()
        obj.put("mode", mode)
        obj.put("result", result)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_LOGIN_GET_PHONE_NUM_SUCCESS_RESULT",
            obj.toString()
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// 登录加载圈
fun reportLoginLoadingExposure() {
    CobubEventTracker.trackElementExposure("注登loading圈", "注登首页")
}

//加载首页成功/失败：
@Suppress("unused")
fun reportLoginLoadResult(
    coldToNow: Long,
    loadingTime: Long,
    deviceBindInfo: ResponseDeviceBindInfo? = null,
    isSuccess: Boolean,
    code: String? = null,
    source: String? = null
) {
    // The timings are stringified, so coldToNow 1500 is sent as "1500". Because Kotlin's
    // `toString()` on a null receiver gives "null", calling without `deviceBindInfo` sends the
    // text "null" as `contentName`.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "LoginLoadResult",
        isSuccess,
        pageBusinessType = coldToNow.toString(),
        elementBusinessContent = code,
        elementBusinessType = loadingTime.toString(),
        source = source,
        contentName = deviceBindInfo.toString(),
        exclusiveId = "RB2023042101",
    )
}

//注登首页曝光，是否手动退出登录
fun postLoginHomeView(manualLogout: Boolean) {
    // The flag is sent as "1" for a manual logout and "0" otherwise, and it is sent synchronously.
    CobubEventTracker.trackAppViewScreen("注登首页", pageBusinessType = if (manualLogout) "1" else "0")
}
//</editor-fold>

//<editor-fold desc="注册完善埋点">

//注册完善页面
fun reportRegisterProfileScreen() {
    CobubEventTracker.trackAppViewScreen("注册资料编辑页", exclusiveId = "AVS2023042101")
}

//头像
fun reportAvatarClick() {
    CobubEventTracker.trackAppClick(
        "头像",
        "注册资料编辑页",
        exclusiveId = "AC2023042102",
    )
}

//昵称输入框
fun reportNicknameInputClick() {
    CobubEventTracker.trackAppClick(
        "昵称输入框",
        "注册资料编辑页",
        exclusiveId = "AC2023042103"
    )
}
//性别选项点击
fun postGenderOptionClick(gender: String?, registerType: String?) {
    ThreadExecutor.COMPUTATION.execute { sendGenderOptionClick(gender, registerType) }
}

/**
 * The gender is sent under `label` in the label event. For the `$AppClick` event it is copied to
 * `type` and `label` is removed, while `registerType` stays.
 */
private fun sendGenderOptionClick(gender: String?, registerType: String?) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("label", gender)
        jsonObject.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_USERINFO_GENDEROPTIONS_CLICK", jsonObject.toString()
        )
        jsonObject.put("type", gender)
        jsonObject.remove("label")
        jsonObject.put("\$title", "注册资料页")
        jsonObject.put("\$element_name", "性别选项按钮")
        CobubEventTracker.trackEvent("\$AppClick", jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun reportRegisterNextClick() {
    // Only the event name is sent, synchronously, with no JSON body.
    CobubEventTracker.trackEventJson("EVENT_ACCOUNT_REGISTER_NEXT_CLICK")
}

//注册资料页后退点击
fun postRegisterProfileBackClick(registerType: String?) {
    ThreadExecutor.COMPUTATION.execute {
        sendRegisterProfileBackClick(
            registerType
        )
    }
}

/**
 * The label holds only `registerType`. The same object then gains title and element name for the
 * `$AppClick` back event.
 */
private fun sendRegisterProfileBackClick(registerType: String?) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("registerType", registerType)
        CobubEventTracker.trackEventLabel(
            "EVENT_ACCOUNT_USERINFO_PROFILE_BACK_CLICK", jsonObject.toString()
        )
        jsonObject.put("\$title", "注册资料页")
        jsonObject.put("\$element_name", "后退")
        CobubEventTracker.trackEvent("\$AppClick", jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun postFeedbackToastExposure() {
    ThreadExecutor.COMPUTATION.execute {
        sendFeedbackToastExposure()
    }
}

private fun sendFeedbackToastExposure() {
    CobubEventTracker.trackEventLabel(
        "EVENT_ACCOUNT_REGISTER_FEEDBACK_TOAST_EXPOSURE"
    )
}
//</editor-fold>

fun reportEditRegistrationResult(
    isSuccess: Boolean,
    isChangeHeader: Boolean,
    isChangeName: Boolean,
    code: String? = null
) {
    // Both change flags become "Y"/"N" strings, so a changed avatar with an unchanged name sends
    // "Y" and "N". The optional code goes into `elementBusinessType`.
    CobubEventTracker.trackResultBackRealTime(
        "EditRegistrationResult",
        isSuccess,
        pageBusinessType = if (isChangeHeader) "Y" else "N",
        elementBusinessContent = if (isChangeName) "Y" else "N",
        elementBusinessType = code,
        exclusiveId = "RB2023042103"
    )
}
