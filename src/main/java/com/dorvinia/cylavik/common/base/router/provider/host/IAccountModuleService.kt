package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

import kotlinx.coroutines.CoroutineScope

/**
 * 账号模块
 */
interface IAccountModuleService: IBaseService {

    /**
     * 打开账户管理页面
     * @param context 当前Activity的上下文对象
     */
    fun startAccountManagerActivity(
        context: Context
    )

    /**
     * 更新用户资料
     */
    fun updateUserInfo()

    /**
     * 绑定facebook
     * @param scope 请求的协程scope
     * @param context 当前Activity上下文对象
     * @param lifecycleOwner 生命周期拥有者对象
     * @param callback 回调
     *
     *  callback(code)
     *
     *  取值含义：
     *
     *  0：绑定成功　　-1 ：绑定失败　　1：取消授权
     */
    fun bindFacebook(
        scope: CoroutineScope,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        callback: ((Int?) -> Unit)?
    )

    /**
     * 发布facebook授权状态
     */
    fun pubFacebookToken()

    /**
     * 获取绑定账号信息
     * @param callback 回调
     */
    fun getBindInfo(viewModelScope: CoroutineScope, callback: (ResponseGetPlatformInfo?) -> Unit)


    /**
     * 领取奖励
     * @param callback 领取后回调
     */
    fun collectRewards(callback: ((Boolean) -> Unit)? = null)


    /**
     * 获取绑定奖励列表
     * @param callback 获取成功后回调
     */
    fun getBindRewardList(callback: ((String?) -> Unit)?)

    /**
     * 初始化PC扫码二维码页面
     */
    fun initPCAccountCenter(): Any

    /**
     * 页面销毁回调
     */
    fun destroyPCAccountCenter()

    /**
     * 获取国际区号页面的intent信息
     * @param context 当前页面上下文对象
     */
    fun getCountryCodeActivityIntent(context: Context): Intent

    /**
     * 获取用户资料信息,不走缓存
     *
     * @param scope 请求的协程scope
     * @param userId 用户id
     * @param callback 回调用户信息对象
     */
    fun getUserProfileNoCache(scope: CoroutineScope, userId: String, callback: ((ResponseGetUserProfile?) -> Unit)?)

    /**
     * 获取自己的通用奖品列表页
     */
    fun getCommonPrizeList(
        scope: CoroutineScope,
        scence: Int,
        retryTime: Int = 0,
        callback: (List<Prize>?) -> Unit
    )
}
