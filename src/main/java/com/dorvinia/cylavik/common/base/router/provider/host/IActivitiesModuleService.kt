/*
 * Defines the activities contract that other modules reach through IBaseService, covering sign-in
 * page control, push authorization, activity configuration lookups, user pendants and a hosting
 * Fragment. initFunction registers JS function classes by name and also accepts a null map. The
 * config getters and getUserPendants return their results only through callbacks typed with a
 * nullable response, so callers must handle null. getUserPendants runs in the caller's
 * CoroutineScope, and its callback defaults to null, so the request can be sent without a
 * listener.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context

import androidx.fragment.app.Fragment

import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.js.ActivityJsFunction

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

/**
 * 活动模块(目前只做迁移使用，建议通过此Service管理活动相关)
 */
interface IActivitiesModuleService: IBaseService {

    /**
     * 初始化活动模块
     */
    fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>>?)

    /**
     * 是否检测过每日签到
     */
    fun getHasCheckDailyTask(): Boolean
    /**
     * 关闭签到页面
     */
    fun closeSignActivity()

    /**
     * 跳转签到页面
     */
    fun startSignActivity(context: Context)

    /**
     * 开启推送引导
     */
    fun openPushAuthorize()

    /**
     * 签到页面关闭loading
     */
    fun signActivityCloseLoading()

    /**
     * 获取游戏tab活动配置
     *
     * @param callAction 回调
     */
    fun getGameTabActivitiesConfig(callAction: (ResponseActivitiesRankEntry?) -> Unit)

    /**
     * 获取房间页面活动配置信息
     *
     * @param callAction 回调
     */
    fun getRoomActivitiesConfig(callAction: (ResponseActivitiesRankEntry?) -> Unit)

    /**
     * 获取首页房间tab活动配置信息
     *
     * @param callAction 回调
     */
    fun getRoomTabActivitiesConfig(callAction: (ResponseActivitiesRankEntry?) -> Unit)

    /**
     * 获取用户装扮信息
     *
     * @param liveId 房间id
     * @param scope 请求的协程scope
     */
    fun getUserPendants(
        liveId: String,
        scope: CoroutineScope,
        callback: ((ResponseGetUserPendants?) -> Unit)? = null
    )

    /**
     * Returns Unit, so whether the continuous prize is shown is decided and handled inside the
     * implementation, and the caller gets no answer back.
     */
    fun canShowContinuousPrize()

    /**
     * 活动模块的fragment
     */
    fun getActivitiesFragment(): Fragment

}
