/*
 * Declares the router contract the live module exposes to other modules. Callers use it to open
 * live rooms, the invite, noble and feedback pages, and to close every live room. Methods named
 * start or finish return nothing. Methods named get return an Intent or a fragment for the caller
 * to launch or embed. Context is nullable everywhere except startNobleOpenActivity.
 */
package com.dorvinia.cylavik.common.base.router.provider.live

import android.content.Context
import android.content.Intent
import com.tortevan.protocol.common.StructAICallChannel
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment

interface ILiveActivityService: IBaseService {

    /**
     * 打开贵族开通页面
     */
    fun startNobleOpenActivity(context: Context, nobleUrl: String?, nobleName: String?, action: String?, reportSource: Int)

    /**
     * 打开邀请页面
     */
    fun startInviterActivity(context: Context?, liveId: Long, type: Int)

    /**
     * 打开直播间
     */
    fun startLiveStudioActivity(context: Context?, liveId: Long,userId:Long,isFromMatch:Boolean,targetUserId:Long,leftAnimaiton:Boolean)

    /**
     * Shorter overload that takes only the room id. The six-argument form above also carries user
     * ids, a match flag and an animation flag.
     */
    fun startLiveStudioActivity(context: Context?, liveId: Long)

    fun startLiveStudioActivityForEnterRoom(context: Context?, liveId: Long,uid:Long)
    /**
     * 从匹配页面跳到直播间
     */
    fun startLiveStudioActivityFromMatch(context: Context?, liveId: Long,targetUserId:Long)

    /*关闭全部直播间*/
    fun finishAllLiveStudioActivity()

    /*关注用户列表*/
    fun getLiveFollowUserListFragment(showLive: Boolean?, showType: Int, userId: Long): BaseFragment?

    /*动画webview*/
    fun getWebAnimActivityIntent(context: Context?): Intent

    /**
     * These two overloads build the Intent without starting it. This one takes share-view and
     * save-record flags, and the next takes a call channel that may be null.
     */
    fun getMyLiveStudioActivity(context: Context?, liveId: Long, shownShareView: Boolean, isSaveRecord: Boolean): Intent

    fun getMyLiveStudioActivity(context: Context?, liveId: Long, callChannel: StructAICallChannel?): Intent

    // 打开反馈意见页
    fun startFeedBackActivity(context: Context?, liveId: Long?, bizId: String, waveId: String?, reportEntry: Int)


    //获取直播间跳转的intent
    fun getLiveStudioActivityIntent(context: Context?, liveId: Long,userId: Long, targetUserId:Long ,  leftAnimation: Boolean, fromWhere: String?, action: String?): Intent?
}
