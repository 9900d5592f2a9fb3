/*
 * Declares the social module contract: the friends Fragment, a PC social center that is created
 * and later destroyed, a friend request Intent, and an invitation float ball that is added to a
 * FragmentActivity and then shown, hidden or removed. Invitation data comes in through the inviter
 * icon list and count setters. Network actions run in a caller-supplied CoroutineScope and report
 * back through optional callbacks.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tortevan.protocol.social.bean.InvitationInfo
import com.tortevan.protocol.social.request.ResponseInvitationList
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

/**
 * 描述：社交模块服务接口
 */
interface ISocialModuleService: IBaseService {

    /**
     * 获取好友页面Fragment对象
     */
    fun getSocialFragment():Fragment

    /**
     * 初始化电脑端社交中心
     */
    fun initPCSocialCenter():Any

    /**
     * 销毁电脑端社交中心
     */
    fun destroyPCSocialCenter()

    fun getFriendRequestActivityIntent(context: Context, isHalfPage: Boolean): Intent


    fun addInvitationFloatBallView(baseActivity: FragmentActivity)

    fun hasRecentPlay(callback: ((hasPlay: Boolean) -> Unit)?)

    fun showInvitationFloatBall()

    fun hideInvitationFloatBall()

    fun removeInvitationFloatBall()

    fun setInviterIconList(inviterIconList: List<InvitationInfo>?)
    fun setInviterMstCount(count: Int?)
    fun ignoreOrJoinInvitation(invitationId: String?, action: Int, scope: CoroutineScope, callback: ((action: Int?) -> Unit)?)

    /**
     * callback defaults to null, so a caller can trigger the request without handling its
     * ResponseInvitationList, which may itself be null.
     */
    fun requestInvitationInfo(scope: CoroutineScope, callback: ((dataResponseInvitationList: ResponseInvitationList?) -> Unit)? = null)

    /**
     * 初始化js接口
     */
    fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>?>?)
}
