/*
 * Shows a chat-list card with the current live room's cover image and a follow button. bindData
 * stores the comment, loads the cover from the info controller's room info, sets the button icon
 * and title from the comment's hasFollowRoom flag, and wires a click that asks the manager
 * controller to follow the room. registerListener(true) adds the view to the live center's event
 * list and registerListener(false) removes it. While registered, onLiveRoomUserInfoUpdate copies
 * the follow flag into the stored comment and rebinds.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tortevan.protocol.common.OnLineUserWrapper
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

import kotlin.math.roundToInt

class LiveChatFollowRoomContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILiveInfoCenterEvent {

    /**
     * Holds the comment last passed to bindData. Its hasFollowRoom is overwritten by user-info
     * events and after a successful follow.
     */
    var liveComment: LiveComment? = null

    init {
        inflate(context, R.layout.view_live_chat_follow_room, this)
        // Width wraps the content, height is fixed at 52dp, and there is an 11dp top margin. The
        // padding below is asymmetric: 8dp on three sides and 12dp on the right.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            52f.dpToPx().roundToInt()
        ).also {
            it.setMargins(0, 11f.dpToPx().toInt(), 0, 0)
        }
        background = ColorResUtils.getDrawable(R.drawable.bg_live_follow_room_comment)
        setPadding(
            8f.dpToPx().roundToInt(),
            8f.dpToPx().roundToInt(),
            12f.dpToPx().roundToInt(),
            8f.dpToPx().roundToInt()
        )
    }

    /**
     * This initializer sits after init, so it runs after the layout is inflated and the view
     * exists. It captures the layout's default title so the unfollowed state can restore it after
     * the followed string has replaced it.
     */
    private val unfollowedTitle: CharSequence = findViewById<FBTextView>(R.id.follow_room_tv).text

    fun registerListener(isRegister: Boolean) {
        if (isRegister) {
            PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this)
        } else {
            PCLiveCenter.getCenter()?.liveCenterEvents?.removeEvent(this)
        }
    }

    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
        // Returns without changes when no comment is bound yet or when the relation or its follow
        // flag is missing, which keeps the !! below from failing.
        if (liveComment == null || data.relation == null || data.relation?.hasFollow == null) return

        liveComment?.hasFollowRoom = data.relation!!.hasFollow!!
        bindData(liveComment!!)
    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {

    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {

    }

    override fun onRefreshNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {

    }

    fun bindData(data: LiveComment) {
        liveComment = data
        // The cover is loaded only when the room info has a non-empty image URL. Otherwise the
        // icon keeps whatever it showed before.
        PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
            ?.roomInfo
            ?.simpleLive
            ?.imageUrl?.takeIf { it.isNotEmpty() }?.let {
                LZImageLoader.getInstance().displayImage(
                    it, findViewById<ImageView>(R.id.follow_room_icon),
                    ImageLoaderOptions.Builder()
                        .enableCache()
                        .asGif()
                        .roundedCorners(ScreenUtils.dp2px(6f))
                        .build()
                )
            }

        val followBtn = findViewById<ImageView>(R.id.follow_room_btn_iv)
        val followText = findViewById<FBTextView>(R.id.follow_room_tv)
        // If hasFollowRoom is null, neither branch runs, and the button and title keep their
        // previous state.
        liveComment?.hasFollowRoom?.let {
            if (it == true) {
                followBtn.setImageDrawable(ColorResUtils.getDrawable(R.drawable.btn_has_followed))
                followText.text = R.string.live_room_followed_room_title.getLocalizedString()
            } else {
                followBtn.setImageDrawable(ColorResUtils.getDrawable(R.drawable.btn_go_to_follow))
                followText.text = unfollowedTitle
            }
        }

        followBtn.setOnClickListener {
            // Does nothing when no comment is bound or the room is already followed, so repeated
            // taps after following send no request.
            if (liveComment == null || liveComment?.hasFollowRoom == true) return@setOnClickListener
            PCLiveCenter.getCenter()?.getController<ILiveManagerController>(ControllerType.MANAGER)
                ?.followLive(
                    liveComment!!.liveId.toString(),
                    SessionStorage.getInstance().getUid().toString(),
                    true
                ) {
                    // The view switches to the followed look only on success. A failed follow
                    // leaves the unfollowed look and flag unchanged, so the user can tap again.
                    if (it) {
                        liveComment?.hasFollowRoom = true
                        followBtn.setImageDrawable(
                            ColorResUtils.getDrawable(R.drawable.btn_has_followed)
                        )
                        followText.text = R.string.live_room_followed_room_title.getLocalizedString()
                    }
                }

            PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
                ?.roomInfo
        }
    }

}
