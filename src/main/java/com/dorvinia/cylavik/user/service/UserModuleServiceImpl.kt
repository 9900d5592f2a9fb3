/*
 * Implements the user-module service by handing work to the account center's user controller, the
 * avatar-widget controller and activity intent factories. Profile lookups either start their own
 * coroutine on GlobalScope with the IO dispatcher, which outlives any caller, or run in the scope
 * the caller passes in. One profile overload stores the portrait and animated avatar in session
 * storage instead of returning them. Navigation methods either start an activity directly or
 * return an Intent for the caller to start. The class keeps no state of its own.
 */
package com.dorvinia.cylavik.user.service

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow

import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.GameEmotion
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.common.base.router.provider.host.IUserModuleService
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.user.view.activity.BlackListInfoActivity
import com.dorvinia.cylavik.user.user.view.activity.ChangeUserInfoActivity
import com.dorvinia.cylavik.user.user.view.activity.GeneralUserCardActivity
import com.dorvinia.cylavik.user.user.view.activity.UserFansFollowListActivity
import com.dorvinia.cylavik.user.user.view.activity.UserPlusHomeActivity
import com.dorvinia.cylavik.user.user.view.widget.OfficialBubble

import assets.controller.UserAssetsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserModuleServiceImpl : IUserModuleService {
    override fun getAvatarWidget(userId: Long): ChatRoomUserWidget? {
        // When the controller or its widget is missing, every safe call yields null, so a
        // ChatRoomUserWidget with all-null fields is still returned rather than null.
        val avatarWidget = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)
        // Numeric ids become strings here: a userId of 42 is returned as "42".
        return ChatRoomUserWidget(
            userId = avatarWidget?.userId?.toString(),
            preAnimation = avatarWidget?.preAnimation,
            widget = GameEmotion(
                emotionId = avatarWidget?.widget?.id?.toString(),
                name = avatarWidget?.widget?.name,
                thumbUrl = avatarWidget?.widget?.thumbUrl,
                materialUrl = avatarWidget?.widget?.materialUrl,
                materialSvgaUrl = avatarWidget?.widget?.materialSvgaUrl
            ),
            expirationTime = avatarWidget?.expireDuration
        )
    }

    /**
     * Returns nothing and takes no callback, so results are seen only through session storage. If
     * getUserController() is null, the lookup is skipped and nothing is stored.
     */
    override fun getUserProfile(userId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // The launched coroutine's own scope is passed, so the fetch is tied to GlobalScope
            // rather than to any screen.
            AccountCenter.getUserController()?.getUserProfileNoCache(this, userId) {
                // Cache the portrait and animated avatar in the session store
                val inStance = SessionStorage.getSessionDBHelper()
                // A null portrait or animated avatar is not stored, so the cached value is kept.
                // Keys 4 and 7 both receive the same portrait.
                it?.userInfo?.portrait?.let { portrait ->
                    inStance.putValue(4, portrait)
                    SessionStorage.getSessionDBHelper().putValue(7, portrait)
                }

                it?.userInfo?.animateAvatar?.let { animateAvatar ->
                    SessionStorage.getSessionDBHelper().putValue(84, animateAvatar)
                }
            }
        }
    }

    override fun getUserProfileData(
        userId: String?,
        band: String?,
        mode: String?,
        callback: (ResponseGetUserProfile?) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // When getUserController() is null, the safe call yields null and the elvis branch
            // reports null to the callback, so the caller is still answered.
            AccountCenter.getUserController()?.getUserProfileNoCache(
                coroutineScope = this,
                userId = userId,
                band = band,
                mode = mode,
            ) {
                callback(it)
            } ?: callback(null)
        }
    }

    override fun startBlackListInfoActivity(context: Context?) {
        // A null context makes this a no-op.
        context?.startActivity(Intent(context, BlackListInfoActivity::class.java))
    }

    override fun startUserPlusActivity(context: Context, userId: Long, source: String?) {
        // Same intent as startUserPlusHomeActivity; the two entry points behave identically.
        context.startActivity(UserPlusHomeActivity.intentFor(context, userId, source))
    }

    override fun startUserPlusHomeActivity(context: Context, userId: Long, source: String?) {
        context.startActivity(UserPlusHomeActivity.intentFor(context, userId, source))
    }

    /**
     * Runs in the caller's scope and uses the cached path. If getUserController() is null, the
     * callback is never invoked.
     */
    override fun getUserProfile(scope: CoroutineScope, userId: String, callback: ((ResponseGetUserProfile?) -> Unit)?) {
        AccountCenter.getUserController()?.getUserProfileWithCache(scope, userId, callback)
    }

    override fun getChangeUserInfoActivity(context: Context?): Intent? = ChangeUserInfoActivity.intentFor(context)

    override fun getGeneralUserCardIntent(context: Context?, userId: String, entrance: String?): Intent? =
        GeneralUserCardActivity.intentFor(context, userId, entrance)

    override fun getUserFansFollowListActivity(context: Context?, uid: Long, request: Int): Intent? =
        UserFansFollowListActivity.intentFor(context, uid, request)

    /**
     * Builds the same intent that startUserPlusHomeActivity starts, from userId and source.
     */
    override fun getUserPlusHomeActivity(context: Context?, userId: Long, source: String?, animType: Int): Intent? =
        UserPlusHomeActivity.intentFor(context, userId, source)

    /**
     * Builds a bubble anchored above the given view and hands the PopupWindow to the caller.
     */
    override fun showOfficialPop(context: Context, view: View): PopupWindow {
        return OfficialBubble
            .Builder(context, view)
            .setAnchorPosition(OfficialBubble.AnchorPosition.TOP)
            .build()
    }
}
