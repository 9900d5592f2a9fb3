/*
 * A chat-list card that shows the live room's cover image and a follow button, and keeps the
 * button in step with the bound comment's hasFollowRoom flag. bindData stores the comment, loads
 * the cover from the info controller's room info, draws the follow state and sets a click handler
 * that asks the manager controller to follow the room and then requests live detail info. Once
 * registered through registerEventListener, room-user-info updates copy the follow relation into
 * the comment and rebind it. Removal passes the same instance that was added.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.common.OnLineUserWrapper
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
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
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class LiveChatFollowRoomContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILiveInfoCenterEvent {

    /**
     * Maps view ids to views found earlier. Only findCachedView fills it and only clearViewCache
     * empties it; bindData and renderFollowState call findViewById directly.
     */
    private val viewCache = mutableMapOf<Int, View>()

    var liveComment: LiveComment? = null

    init {
        inflate(context, R.layout.view_live_chat_follow_room, this)
        // Fixed 52dp height with an 11dp top margin. The height is rounded but the margin is
        // truncated, so at density 2.75 the margin is 30px (from 30.25) and the height 143px.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 52f.dpToPx().roundToInt()).apply {
            setMargins(0, 11f.dpToPx().toInt(), 0, 0)
        }
        background = ColorResUtils.getDrawable(R.drawable.bg_live_follow_room_comment)
        setPadding(8f.dpToPx().roundToInt(), 8f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt(), 8f.dpToPx().roundToInt())
    }

    /**
     * Must stay below the init block, because initializers run in order and the text view exists
     * only after inflation. It keeps the layout's first label so renderFollowState can restore it
     * after the followed title has replaced it.
     */
    private val goToFollowLabel: CharSequence = findViewById<FBTextView>(R.id.follow_room_tv).text

    fun registerEventListener(isRegister: Boolean) {
        if (isRegister) {
            PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this)
        } else {
            PCLiveCenter.getCenter()?.liveCenterEvents?.removeEvent(this)
        }
    }

    override fun onRefreshNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {

    }

    /**
     * Ignored unless a comment is bound and both relation and hasFollow are non-null. The rebind
     * reloads the image and replaces the click handler.
     */
    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
        val comment = liveComment
        val relation = data.relation
        if (comment != null && relation != null) {
            val hasFollow = relation.hasFollow
            if (hasFollow != null) {
                comment.hasFollowRoom = hasFollow
                bindData(comment)
            }
        }
    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {

    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {

    }

    /**
     * Safe to call again for a reused view: the stored comment, follow state and click handler are
     * all overwritten.
     */
    fun bindData(data: LiveComment) {
        liveComment = data
        (PCLiveCenter.getCenter()
            ?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomInfo
            ?.simpleLive?.imageUrl?.let {
                // An empty or missing URL skips loading, so the image view keeps whatever it
                // showed before.
                if (it.isNotEmpty()) {
                    LZImageLoader.getInstance().displayImage(it, findViewById<ImageView>(R.id.follow_room_icon),
                        ImageLoaderOptions.Builder()
                            .enableCache()
                            .asGif()
                            .roundedCorners(ScreenUtils.dp2px(6f))
                            .build())
                }
            }


        val follow = findViewById<ImageView>(R.id.follow_room_btn_iv)

        // liveComment was just set to data, so this draws data.hasFollowRoom.
        liveComment?.let { renderFollowState(it.hasFollowRoom) }

        // The handler reads liveComment when the click happens, not when it is set, and does
        // nothing once the room is followed.
        ReplaceMethodProcessor.onClick(follow) {
            val comment = liveComment
            if (comment != null && !comment.hasFollowRoom) {
                (PCLiveCenter.getCenter()?.getController(ControllerType.MANAGER) as ILiveManagerController?)
                    ?.followLive(
                        comment.liveId.toString(),
                        SessionStorage.getInstance().getUserId().toString(),
                        true
                    ) { isSuccess ->
                        if (isSuccess) {
                            liveComment?.hasFollowRoom = true
                            // The label also changes here, after a successful follow.
                            renderFollowState(true)
                        }
                    }
                (PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as ILiveInfoController?)
                    ?.getLiveDetailInfo()
            }
        }
    }

    /**
     * Sets both the button image and the label. The followed title comes from resources, while the
     * unfollowed text is the label captured at inflation.
     */
    private fun renderFollowState(followed: Boolean) {
        val follow = findViewById<ImageView>(R.id.follow_room_btn_iv)
        val text = findViewById<FBTextView>(R.id.follow_room_tv)
        if (followed) {
            follow.setImageDrawable(ColorResUtils.getDrawable(R.drawable.btn_has_followed))
            text.text = getLocalizedString(R.string.live_room_followed_room_title)
        } else {
            follow.setImageDrawable(ColorResUtils.getDrawable(R.drawable.btn_go_to_follow))
            text.text = goToFollowLabel
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only hits are stored, so an id that is not found is searched again on every call. Stored
     * views stay until clearViewCache, even if the view tree changes.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
