/*
 * Shows a friend-guide step with a user's avatar and an add-friend button that shows a countdown.
 * Clicking the button sends a friend request through the social center's friendship controller. A
 * zero result code makes the model report the interaction and records success, and any other code
 * is recorded as a failure. Every click also reports an element click and dismisses the step
 * without waiting for the request.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.LudoReporter
import com.dorvinia.cylavik.game.game.report.reportElementClick
import com.dorvinia.cylavik.game.game.report.reportTitleClick
import com.dorvinia.cylavik.game.game.widget.def.LudoGuideType
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope

class LudoGuideAddFriendHolder(scope: CoroutineScope, model: LudoGuideModel) : LudoGuide.LudoGuideStep(scope, model) {
    private var actionView: TextView? = null
    private var portraitView: FunBoxUserPortraitView? = null

    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.view_ludo_guide_add_friend, parent, false)
        // The safe call tolerates a layout without the check view. Clicking it marks the step so
        // that onHidden blocks the guide for today.
        view.findViewById<ImageView>(R.id.ic_check)?.let { checkView ->
            ReplaceMethodProcessor.onClick(checkView) { v -> onCheckClicked(v) }
        }
        // Unlike the check view, the action button is assumed present. Its reference is kept so
        // onLeftTimeUpdate can rewrite its text.
        view.findViewById<TextView>(R.id.tv_action).apply {
            background = AppStyleBackground.Factory.liveBlueStyle(shadowHeight = 2f)
            ReplaceMethodProcessor.onClick(this) { v -> onActionClicked(v) }
            actionView = this
        }
        portraitView = view.findViewById(R.id.iv_user_portrait)
        return view
    }

    override fun bindData(data: String?) {
        // Both avatar fields go through a safe call, so a null user passes nulls to setAvatar.
        portraitView?.setAvatar(user?.portrait, user?.animateAvatar)
    }

    override fun onShown() {
        super.onShown()
        // Falls back to the string "0" when no user id is known, so reports always carry an id.
        val userId = user?.userId ?: "0"
        reportTitleClick("好友引导弹窗", userId)
    }

    @SuppressLint("SetTextI18n")
    override fun onLeftTimeUpdate(secondsLeft: Long) {
        // For example, with 5 seconds left the button reads the localized add-friend label
        // followed by "(5s)". A missing label becomes empty text.
        actionView?.text = "${R.string.social_add.getLocalizedString().orEmpty()}(${secondsLeft}s)"
    }

    /**
     * 发送好友请求并上报点击
     * @see LudoGuideType.SendFriendRequest
     */
    private fun onActionClicked(v: View) {
        // Without a user id no request is sent, but the click is still reported and the step is
        // dismissed.
        user?.userId?.let { userId ->
            PCSocialCenter.getCenter()?.getController<SocialFriendshipController>(ControllerType.FRIENDSHIP)?.addFriends(userId, 1, scope) { code, message ->
                if (code?.toInt() == 0) {
                    // Only a result code of zero counts as success, and tag is passed as the
                    // interactive id.
                    model.sendSocialInteractResult2(LudoGuideType.SendFriendRequest, tag)
                    LudoReporter.reportAddFriend(true, "", userId)
                } else {
                    LudoReporter.reportAddFriend(false, "$code", userId)
                }
            }
        }
        val userId = user?.userId ?: "0"
        reportElementClick("加好友", "好友引导弹窗", userId)
        // Dismisses at once, so the friend-request callback may run after the step is gone.
        dismiss()
    }

    private fun onCheckClicked(v: View) {
        // The cast assumes the click target is the check ImageView bound in createView.
        toggleCheckImage(v as ImageView)
        val userId = user?.userId ?: "0"
        reportElementClick("今日不再提示", "好友引导弹窗", userId)
    }
}
