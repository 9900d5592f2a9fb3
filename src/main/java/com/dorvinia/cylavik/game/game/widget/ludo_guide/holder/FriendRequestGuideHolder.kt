/*
 * Shows a received friend request with the sender's avatar and name and an accept button that
 * counts down. createView inflates the layout and wires the button. bindData fills in the user
 * from the base class and reads the request record id and source from JSON, and onLeftTimeUpdate
 * rewrites the button label on each tick. Pressing the button accepts the request through the
 * social friendship controller when an id is bound, reports the click and dismisses.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.reportFriendApplyPopup
import com.dorvinia.cylavik.game.game.report.reportTitleClick
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class FriendRequestGuideHolder(scope: CoroutineScope, model: LudoGuideModel) :
    LudoGuide.LudoGuideBase(scope, model) {

    private var portraitView: FunBoxUserPortraitView? = null
    private var nameView: TextView? = null
    private var actionView: TextView? = null

    /**
     * Null until bindData gets data. optString turns a missing key into an empty string rather
     * than null, so once JSON is bound, the accept call runs even without makeFriendRecordId.
     */
    private var friendRequestRecordId: String? = null
    private var source: String? = null

    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val containerView =
            inflater.inflate(R.layout.view_ludo_guide_received_friend_request, parent, false)

        portraitView = containerView.findViewById(R.id.iv_user_portrait)
        nameView = containerView.findViewById(R.id.tv_name)
        actionView = containerView.findViewById<TextView>(R.id.tv_action).also {
            ReplaceMethodProcessor.onClick(it) {
                // The accept request runs in the holder's scope with no callback, so the guide
                // dismisses without waiting for its result.
                friendRequestRecordId?.let { id ->
                    PCSocialCenter.getCenter()
                        ?.getController<SocialFriendshipController>(ControllerType.FRIENDSHIP)
                        ?.agreeFriendRequest(
                            recordId = id,
                            scope = scope,
                            callback = null,
                        )
                }
                // 上报好友申请弹窗点击
                reportFriendApplyPopup(
                    targetUserId = user?.userId ?: "0",
                    source = source,
                    gameSubType = GameHelper.gameInfo?.gameSubType?.toString()
                )
                dismiss()
            }
        }
        actionView?.setBackground(
            AppStyleBackground.Factory.liveBlueStyle(
                shadowHeight = 2.0f
            )
        )

        return containerView
    }

    override fun bindData(data: String?) {
        // User fields come from the base class and are applied even when data is null; a null name
        // shows as empty.
        portraitView?.setAvatar(user?.portrait, user?.animateAvatar)
        nameView?.text = user?.name ?: ""

        data?.let {
            val json = JSONObject(it)
            friendRequestRecordId = json.optString("makeFriendRecordId")
            source = json.optString("source")
        }
    }

    override fun onShown() {
        super.onShown()
        reportTitleClick(title = "好友申请弹窗", targetUserId = user?.userId ?: "0", source = source)
    }

    @SuppressLint("SetTextI18n")
    override fun onLeftTimeUpdate(secondsLeft: Long) {
        // Builds the label from the localized add text plus the seconds, e.g. 5 gives the add text
        // followed by (5s); a null string falls back to empty.
        actionView?.text = (getLocalizedString(R.string.social_add) ?: "") + "(" + secondsLeft + "s)"
    }

}
