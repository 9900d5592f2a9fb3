/*
 * Declares the user module contract: load profiles, build Intents for profile editing, user cards,
 * fans and follow lists and the home page, launch those pages, show an official popup anchored to
 * a View, and look up an avatar widget. Profile data can be fetched three ways: a fire-and-forget
 * call by userId, a callback form with optional band and mode, and a form that runs in a
 * caller-supplied CoroutineScope.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import kotlinx.coroutines.CoroutineScope

interface IUserModuleService : IBaseService{

    /**
     * 获取用户信息
     * @param userId 获取用户的 userId
     *
     */
    fun getUserProfile(userId:String)

    /**
     * userId is a Long here, while getUserProfile and getGeneralUserCardIntent take String ids, so
     * callers convert between the two as needed.
     */
    fun startUserPlusActivity(context: Context, userId: Long, source: String? = null)

    /***
     * 获得更换用户资料页面
     */
    fun getChangeUserInfoActivity(context: Context?): Intent?

    /**
     * 获得一个用户跳转一般用户卡片简易版的意图
     */
    fun getGeneralUserCardIntent(context: Context?, userId: String, entrance: String? = null): Intent?


    /***
     * 获取用户关注/粉丝列表
     * @param uid 用户id
     * @param request 请求类型
     */
    fun getUserFansFollowListActivity(context: Context?, uid: Long, request: Int): Intent?


    /**
     * 获取主页intent
     * @param userId 用户id
     * @param source 来源
     * @param animType 动画类型
     */
    fun getUserPlusHomeActivity(context: Context?, userId: Long, source: String? = null, animType: Int): Intent?

    /**
     * 跳转个人主页
     */
    fun startUserPlusHomeActivity(context: Context, userId: Long, source: String? = null)


    /**
     * 展示官方弹窗
     * @param context
     * @param view 要bind的view
     */
    fun showOfficialPop(context: Context, view: View): PopupWindow

    /**
     * 跳转黑名单页面
     */
    fun startBlackListInfoActivity(context: Context?)


    /**
     * 获取头像框
     */
    fun getAvatarWidget(userId:Long): ChatRoomUserWidget?

    /**
     * 获取用户信息
     * @param callback 回调
     */
    fun getUserProfileData(userId:String?, band: String? = null, mode: String? = null, callback:(responseGetUserProfile: ResponseGetUserProfile?) -> Unit)

    /**
     * Overloads getUserProfile(String); this form returns its result through an optional callback
     * that may receive null.
     */
    fun getUserProfile(scope: CoroutineScope, userId: String, callback: ((ResponseGetUserProfile?) -> Unit)?)
}
