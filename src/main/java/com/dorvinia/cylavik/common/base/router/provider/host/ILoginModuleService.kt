/*
 * Declares the login module's contract as an IBaseService. It exposes the login page class and
 * intents, launches login directly or for a result, marks a logout as user-initiated and supplies
 * the logout request as a NetScene. It also posts user and install reports, starts, stops and
 * checks polling of an APK install result, records the login type, tells whether the user is a
 * guest and registers JS functions into a caller-supplied map.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.network.basecore.NetScene
import java.util.HashMap

/**
 * 描述：登录模块服务
 */
interface ILoginModuleService: IBaseService{

    val loginClass: Class<*>

    /***
     * 登出
     * 设置主动登出
     */
    fun setLogoutManually()

    /***
     * 获得登出api
     */
    fun getLogoutScene(): NetScene<*>

    /***
     * 直接跳转登录页
     */
    fun loginEntranceUtilStartActivity(context: Context?)

    /***
     * 跳转登录页
     */
    fun loginEntranceUtilStartActivityForResult(context: Activity?, requestCode: Int)

    /**
     * 获取Pong登录页的Intent
     */
    fun getPongLoginActivity(context: Context): Intent

    /**
     * 用户信息公报
     */
    fun postActivityUsers()

    /**
     * 用户安装app信息公报
     */
    fun postInstallResult()

    /**
     * 安装Apk结果的开始轮询
     */
    fun startPolling()

    /**
     * 安装Apk结果的结束轮询
     */
    fun stopPolling()

    /**
     * 安装Apk结果的轮询判断
     */
    fun taskStatus(): Boolean

    /**
     * 设置当前登录类型
     * @param type
     */
    fun setLoginType(context: Context, type: Int)

    /**
     * 是否是游客
     */
    fun isGuest(): Boolean

    /**
     * 初始化js接口
     */
    fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>?>?)
}
