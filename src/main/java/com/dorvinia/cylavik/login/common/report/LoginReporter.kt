/*
 * Turns login and registration UI events into analytics records by filling a fresh JSONObject with
 * fixed keys such as "$title", "$element_name", "moduleName", "registerType", "content" and
 * "rCode", then passing it to CobubEventTracker. Most methods run on the caller's thread; only
 * reportActiveUsers hands its work to ThreadExecutor.COMPUTATION. Methods share no state, so they
 * can be called in any order and any number of times. Most wrap their work in a try that prints
 * the stack trace, so a tracking failure never reaches the UI code that reported the event.
 */
package com.dorvinia.cylavik.login.common.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.login.common.constant.LoginEntranceType
import com.dorvinia.cylavik.login.login.bean.platform.ThirdPlatformStringName
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import org.json.JSONException
import org.json.JSONObject
import app.settings.SettingsStore

/**
 * Login reporter.
 */
object LoginReporter {

    /**
     * Sends the "EVENT_ACTIVE_USERS" event twice from one JSONObject: first through trackEvent
     * with only userType, then through trackEventLabel as a serialized string with attribute_ua
     * added.
     */
    private class ActiveUsersTask : Runnable {
        override fun run() {
            try {
                val eventProperty = JSONObject()
                eventProperty.put("userType", SettingsStore.getPongUserType())
                CobubEventTracker.trackEvent("EVENT_ACTIVE_USERS", eventProperty)

                // The user agent is added only after the first send, so the trackEvent call is
                // made while the object still holds only userType.
                eventProperty.put("attribute_ua", AppUtils.getUserAgent(AppContext.getContext()))
                CobubEventTracker.trackEventLabel("EVENT_ACTIVE_USERS", eventProperty.toString(), true)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 激活用户数：启动应用
     */
    fun reportActiveUsers() {
        // Builds a new task on each call and returns at once; the user-type lookup and the
        // user-agent read happen on the COMPUTATION executor.
        ThreadExecutor.COMPUTATION.execute(ActiveUsersTask())
    }

    /**
     * 获取到手机号成功
     *
     * @param mode
     */
    fun reportPhoneNumSuccess(mode: String) {
        val jsonObject = JSONObject()
        try {
            // The backslash keeps Kotlin from reading "$title" as a string template, so the key
            // sent is literally "$title".
            jsonObject.put("\$title", "登录注册入口集合页")
            jsonObject.put("\$element_name", "手机号码获取成功")
            jsonObject.put("mode", mode)
            CobubEventTracker.trackEvent("getPhoneNumSuccess", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手机号码登录:获取验证码
     *
     * @param content 手机号码
     */
    fun reportGetCodeClick(content: String) {
        // The phone number passed in is stored unchanged under "content" in a generic "$AppClick"
        // event.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("registerType", "phone")
            jsonObject.put("\$title", "手机登录页")
            jsonObject.put("\$element_name", "获取验证码")
            jsonObject.put("content", content)
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * app安装结果
     */
    fun reportInstallResult() {
        // Sends a label-only event with a null label and no JSON payload, so it needs no try
        // block.
        CobubEventTracker.trackEventLabel("InstallResult", null , true)
    }

    /**
     * 登录注册入口集合页关闭按钮点击
     */
    fun reportCloseClick() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("\$title", "登录注册入口集合页")
            jsonObject.put("\$element_name", "关闭按钮")
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 引导反馈弹窗反馈按钮点击事件
     */
    fun reportFeedbackClick() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("\$title", "引导反馈弹窗")
            jsonObject.put("\$element_name", "反馈按钮")
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 引导反馈弹窗曝光
     */
    fun reportRegisterGuideExposure() {
        // Exposure events name the shown dialog under "moduleName" with "$title" set to the
        // section, unlike click events, which use "$element_name".
        try {
            val jsonObject = JSONObject()
            jsonObject.put("\$title", "登录注册")
            jsonObject.put("moduleName", "引导反馈弹窗")
            CobubEventTracker.trackEvent("ModuleExposure", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 其他方式注册引导弹窗的点击事件
     *
     * @param isAuthorizeFailed 点击的引导弹窗，true 是授权失败时候的弹窗 false 是回退页面的引导弹窗
     * @param platformId        注册类型
     */
    fun reportAuthorizeGuideClick(isAuthorizeFailed: Boolean, platformId: Int) {
        try {
            val jsonObject = JSONObject()
            // Uses the same two titles that reportGuideExposure sends as moduleName, so a dialog's
            // exposure and click can be matched by this text.
            jsonObject.put("\$title", if (isAuthorizeFailed) "授权失败引导注册弹窗" else "返回页面引导注册弹窗")
            // The element name comes from ThirdPlatformStringName.getWith, so the reported label
            // depends on how that lookup maps platformId.
            jsonObject.put("\$element_name", ThirdPlatformStringName.getWith(platformId))
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 其他方式注册引导弹窗的曝光
     *
     * @param isAuthorizeFailed true 是授权失败时候的弹窗 false 是回退页面的引导弹窗
     */
    fun reportGuideExposure(isAuthorizeFailed: Boolean) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("\$title", "登录注册")
            jsonObject.put("moduleName", if (isAuthorizeFailed) "授权失败引导注册弹窗" else "返回页面引导注册弹窗")
            CobubEventTracker.trackEvent("ModuleExposure", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 登录注册方式点击
     *
     * @param pageName   当前的页面
     * @param platformId 注册类型
     */
    fun reportRegisterTypeClick(pageName: String, platformId: Int) {
        try {
            val jsonObject = JSONObject()
            // The page title comes from the caller, so the same register-type click can be grouped
            // under different pages.
            jsonObject.put("\$title", pageName)
            jsonObject.put("\$element_name", "登录注册方式")
            jsonObject.put("registerType", ThirdPlatformStringName.getWith(platformId))
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手机号确认弹窗点击
     */
    fun reportPhoneConfirmClick() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("\$title", "手机号确认弹窗")
            // Both choices of the confirm dialog are reported in one fixed "$element_name" string,
            // so this event does not record which choice was tapped.
            jsonObject.put("\$element_name", "手机号；以上都不是")
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手机号确认弹窗
     */
    fun reportPhoneConfirmExposure() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("\$title", "登录注册")
            jsonObject.put("moduleName", "手机号确认弹窗")
            CobubEventTracker.trackEvent("ModuleExposure", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手机号码登录:获取验证码
     *
     * @param content   手机号码
     * @param isSuccess 验证码发送结果
     */
    fun reportSendCodeResult(rCode: String, content: String, isSuccess: Boolean) {
        // Same payload shape as reportGetCodeClick, with the server result code added under
        // "rCode".
        val jsonObject = JSONObject()
        try {
            jsonObject.put("registerType", "phone")
            jsonObject.put("\$title", "手机登录页")
            jsonObject.put("\$element_name", "验证码发送")
            jsonObject.put("content", content)
            jsonObject.put("rCode", rCode)

            // The outcome is carried only by the event name: isSuccess true sends "ActionSuccess"
            // and false sends "ActionFailure", with an identical payload.
            CobubEventTracker.trackEvent(
                if (isSuccess)
                    "ActionSuccess"
                else
                    "ActionFailure",

                jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 下一步响应
     *
     * @param rCode     下一步按钮响应结果
     * @param isSuccess 下一步结果
     */
    fun reportNextStepResult(rCode: String, isSuccess: Boolean) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("registerType", "phone")
            jsonObject.put("\$title", "手机登录页")
            jsonObject.put("\$element_name", "下一步")
            jsonObject.put("rCode", rCode)

            // As in reportSendCodeResult, success or failure picks the event name, while the
            // payload keeps the same "registerType", "$title", "$element_name" and "rCode" keys.
            CobubEventTracker.trackEvent(
                if (isSuccess)
                    "ActionSuccess"
                else
                    "ActionFailure",

                jsonObject
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 游客登录入口点击
     */
    fun reportGuestLoginClick(pageName: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("\$title", pageName)
            jsonObject.put("\$element_name", "游客登录")
            CobubEventTracker.trackEvent("\$AppClick", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 老账户冲突弹窗
     */
    fun reportAccountConflictExposure(pageName: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("\$title", pageName)
            jsonObject.put("\$element_name", "老账号冲突弹窗")
            // Unlike the dialog exposures above, this one uses "ElementExposure" and puts the
            // dialog under "$element_name", with the caller's page as "$title".
            CobubEventTracker.trackEvent("ElementExposure", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 各个登录注册页面进入游客登录成功
     */
    fun reportEntranceClick(entranceType: Int) {
        // The default equals the PAGE_LOGIN_OPTION title, so any entranceType matching none of the
        // three constants is reported as that page; for example PAGE_GUIDE_DIALOG_AUTO yields the
        // third title, while an unknown value yields the first.
        var entranceName = "登录注册入口集合页"
        if (entranceType == LoginEntranceType.PAGE_LOGIN_OPTION) {
            // 登录注册入口集合页进入游客登录
            entranceName = "登录注册入口集合页"
        } else if (entranceType == LoginEntranceType.PAGE_GUIDE_DIALOG) {
            // 引导其他注册方式弹窗
            entranceName = "引导其他注册方式弹窗"
        } else if (entranceType == LoginEntranceType.PAGE_GUIDE_DIALOG_AUTO) {
            // 注册失败
            entranceName = "注册失败"
        }


        val jsonObject = JSONObject()
        try {
            jsonObject.put("\$title", entranceName)
            jsonObject.put("\$element_name", "游客登录")
            // Always reports "ActionSuccess" with a fixed "$element_name"; only the title changes
            // with entranceType.
            CobubEventTracker.trackEvent("ActionSuccess", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
