/*
 * Implements the host-facing social service by forwarding each call into module internals.
 * Lifecycle calls create or release a PCSocialCenter, and data calls fetch a controller by
 * ControllerType from the current center and pass scope and callback straight through. Float-ball
 * calls go to InvitationFloatBallManager.INSTANCE. UI calls build the social fragment or the
 * friend-request intent, and initFunction registers JS function classes by name.
 */
package com.dorvinia.cylavik.social_module.service

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.tortevan.protocol.social.bean.InvitationInfo
import com.tortevan.protocol.social.request.ResponseInvitationList
import com.dorvinia.cylavik.common.base.router.provider.host.ISocialModuleService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.social_center.manger.InvitationFloatBallManager
import com.dorvinia.cylavik.social_module.common.js.AwardFunction
import com.dorvinia.cylavik.social_module.common.js.BindFaceBookForGameFunction
import com.dorvinia.cylavik.social_module.common.js.GetBindRewardsForGameFunction
import com.dorvinia.cylavik.social_module.common.js.InviteForGameFunction
import com.dorvinia.cylavik.social_module.social.view.activity.FriendRequestsActivity
import com.dorvinia.cylavik.social_module.social.view.fragment.SocialFragment

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class SocialModuleServiceImpl : ISocialModuleService {
    override fun destroyPCSocialCenter() {
        // Does nothing when no center is available.
        PCSocialCenter.getCenter()?.release()
    }

    override fun getFriendRequestActivityIntent(
        context: Context,
        isHalfPage: Boolean
    ): Intent {
        return FriendRequestsActivity.intentFor(context, isHalfPage)
    }

    override fun getSocialFragment(): Fragment {
        return SocialFragment.newInstance()
    }

    /**
     * The query runs in GlobalScope, so it is not cancelled with any caller's scope.
     */
    override fun hasRecentPlay(callback: ((Boolean) -> Unit)?) {
        // Center-backed calls do nothing while PCSocialCenter.getCenter() is null, and the callback is
        // then never invoked, so callers must not wait on it.
        PCSocialCenter.getCenter()?.let {
            (it.getController(ControllerType.FRIENDSHIP) as SocialFriendshipController?)
                ?.getRecent("", GlobalScope) { response ->
                    val hasData = !response?.userInfos.isNullOrEmpty()
                    // A null response, a null userInfos or an empty list all yield false, and one
                    // or more users yield true.
                    callback?.invoke(hasData)
                }
        }
    }

    /**
     * Builds a new PCSocialCenter on every call and returns it typed as Any.
     */
    override fun initPCSocialCenter(): Any {
        return PCSocialCenter()
    }

    /**
     * The nullable cast turns a missing INVITE controller into a silent no-op, in which case
     * callback is never invoked; invitationId and action are forwarded unchecked.
     */
    override fun ignoreOrJoinInvitation(invitationId: String?, action: Int, scope: CoroutineScope, callback: ((Int?) -> Unit)?) {
        PCSocialCenter.getCenter()?.let {
            (it.getController(ControllerType.INVITE) as ISocialInviteController?)
                ?.ignoreOrJoinInvitation(invitationId, action, scope, callback)
        }
    }

    override fun requestInvitationInfo(scope: CoroutineScope, callback: ((ResponseInvitationList?) -> Unit)?) {
        // Named arguments pass only scope and callback, so any other getInvitationList parameters
        // keep their defaults.
        PCSocialCenter.getCenter()?.let {
            (it.getController(ControllerType.INVITE) as ISocialInviteController?)
                ?.getInvitationList(scope = scope, callback = callback)
        }
    }

    override fun addInvitationFloatBallView(baseActivity: FragmentActivity) {
        // Each float-ball call goes through the nullable INSTANCE and does nothing while it is
        // null.
        InvitationFloatBallManager.INSTANCE?.attach(baseActivity)
    }

    override fun setInviterIconList(inviterIconList: List<InvitationInfo>?) {
        InvitationFloatBallManager.INSTANCE?.setInviters(inviterIconList)
    }

    override fun setInviterMstCount(count: Int?) {
        // A null count is forwarded unchanged.
        InvitationFloatBallManager.INSTANCE?.updateInviterMsgCount(count)
    }

    override fun showInvitationFloatBall() {
        InvitationFloatBallManager.INSTANCE?.showFloatBall()
    }

    override fun hideInvitationFloatBall() {
        InvitationFloatBallManager.INSTANCE?.hideFloatBall()
    }

    override fun removeInvitationFloatBall() {
        InvitationFloatBallManager.INSTANCE?.removeFloatBall()
    }

    /**
     * Maps each name to the ActivityJsFunction class that handles it; put replaces any class
     * already stored under that name, and a null map is ignored.
     */
    override fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>?>?) {
        functions?.put("getBindRewards", GetBindRewardsForGameFunction::class.java)

        functions?.put("bindFacebook", BindFaceBookForGameFunction::class.java)

        functions?.put("shareInApp", InviteForGameFunction::class.java)

        functions?.put("award", AwardFunction::class.java)
    }
}
