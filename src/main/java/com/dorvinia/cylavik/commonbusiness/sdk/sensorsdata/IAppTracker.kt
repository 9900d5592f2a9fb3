/*
 * Declares the contract for an analytics tracker, covering setup, user login state, screen and
 * click tracking, user profile properties, custom events and shared event properties.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata

import android.content.Context
import android.view.View

import org.json.JSONObject

interface IAppTracker {
    /**
     * Only this member receives a Context and a server address; the others work with views, JSON
     * properties or event names.
     */
    fun init(context: Context, serverUrl: String, isDebug: Boolean)

    fun isInit(): Boolean

    fun showUpWebView(webView: View?)

    // 设置登录用户名
    fun login(sessionUid: String?)

    // 设置登出用户名
    fun loginOut()

    // 用户访问屏幕标题名称
    fun trackViewScreen(url: String, properties: JSONObject)

    // 用户访问屏幕
    fun trackViewScreen(obj: Any)

    // 需要自定义屏幕名称不是上下文名称
    fun addTitleMapping(mappings: Map<String, String>?)

    // 添加忽略属性
    fun ignoreView(view: View)

    // 添加扩展属性
    fun setViewProperties(view: View, properties: JSONObject)

    // 添加自定义扩展属性
    fun postClick(view: View, properties: JSONObject)

    // 忽略自动上报全埋点的 Activity
    fun ignoreAutoTrackActivity(activity: Class<*>)

    // 设置用户属性
    fun profileSet(properties: JSONObject?)

    // 设置用户属性
    fun profileSet(properties: String, value: Any)

    // 设置只能初始化一次的用户属性
    fun profileSetOnce(properties: JSONObject?)

    // 添加事件并把属性添加进去
    fun postEvent(eventName: String, properties: JSONObject)

    // 添加固定格式属性给Cobub同步数据
    fun postEventForCobubSync(eventName: String, properties: JSONObject)

    /**
     * Unlike postEvent, this member accepts a null event name and null properties.
     */
    fun postEventImmediately(eventName: String?, properties: JSONObject?)

    // 动态公共属性
    fun updateDynamicSuperProperties(jsonObject: JSONObject?)

    // 动态设置公共属性
    fun updateDynamicSuperProperties(key: String?, value: Any?)
}
