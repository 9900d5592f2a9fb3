/*
 * Renders the sender row of one chat comment in a game view. bindComment picks a side, inflates
 * the matching layout, and fills in the avatar, nickname, send status, VIP and crown badges and
 * the gift rebate button. It reads these from the comment and from per-user assets looked up by
 * user id. Every bind rebuilds the children, so views found by id are fetched again after each
 * inflate. The caller's contentView is moved into the layout's content frame on each bind. Avatar
 * widget updates arrive through the assets event interface and are applied only when they match
 * the bound user id.
 */
package com.dorvinia.cylavik.game.game.view

import user.follow.UserRelationHelper
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import assets.controller.UserAssetsManager
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.LudoReporter
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.reflect.KMutableProperty0

/**
 * Implements PCUserAssetsAvatarWidgetEvent so asset updates reach onAvatarWidgetUpdate, which
 * passes them on to the avatar view.
 */
class LiveChatUserBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PCUserAssetsAvatarWidgetEvent {

    /**
     * Set by the caller before bindComment. On each inflate it is detached from its current parent
     * and placed into the R.id.content frame; while it is null the frame stays empty.
     */
    var contentView: View? = null
    private var avatarView: FunBoxUserPortraitView? = null

    private var vipBadgeView: EffectPlayerView? = null
    private var crownBadgeView: EffectPlayerView? = null
    /**
     * Id of the last bound comment's user. It is 0 before any bind or when that id is null, and it
     * is not reset when a comment without a user is bound. It is used both for asset lookups and
     * to filter avatar widget updates.
     */
    private var commentUserId: Long = 0

    /**
     * 执行发送动画
     */
    private var sendAnimator: ObjectAnimator? = null
    /**
     * Kept so the avatar click and long-press handlers read the comment at tap time. It is cleared
     * at the start of each bind.
     */
    private var comment: LiveComment? = null

    init {
        // Default params make the row fill its parent's width and wrap its height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Turning clipping off lets children draw outside their own bounds.
        clipChildren = false
    }

    /**
     * 是否需要区分左右
     */
    var needDivideSide: Boolean = true

    enum class CommentSide {
        Received,
        Send
    }

    private var _side: CommentSide = CommentSide.Received

    /**
     * Exposes _side as a property reference so callers can use get() and set(). Any value set here
     * is overwritten by the next bindComment.
     */
    val side: KMutableProperty0<CommentSide> = this::_side

    /**
     * 当前用户自己的 uid
     */
    private val mySelfUid: Long by lazy {
        // Read from the session on first access and then cached for the life of the view.
        SessionStorage.getInstance().userId
    }

    fun onThemeChanged() {
    }

    fun onLayoutChanged() {
    }

    fun refreshContext(context: Context) {
        // do nothing
    }

    private fun inflateLayout(side: CommentSide) {
        // Drops the previous layout, so each bind starts from a fresh inflate of one of the two
        // layouts.
        removeAllViews()
        inflate(
            context,
            if (side == CommentSide.Send) {
                R.layout.view_game_comment_user_base_self
            } else {
                R.layout.view_game_comment_user_base
            },
            this
        )

        contentView?.let { view ->
            findViewById<FrameLayout>(R.id.content)?.apply {
                removeAllViews()
                // A view can have only one parent, so its old parent is emptied before addView.
                // Note that removeAllViews also drops that parent's other children.
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeAllViews()
                }

                addView(view)
            }
        }

        findViewById<FunBoxUserPortraitView?>(R.id.wrapper_avatar)?.apply {
            ReplaceMethodProcessor.onClick(this) {
                // The field is read at click time, so the handler acts on whichever comment is
                // currently bound. Nothing happens when it is null.
                this@LiveChatUserBaseView.comment?.let { clickedComment ->
                    LudoReporter.reportAvatarClick(GameHelper.gameInfo?.gameSubType?.toString())
                    PCGameCenter.center?.getControllerByClass(IGameProcessController::class.java)?.getGameInfo { gameInfo ->
                        if (gameInfo == null) {
                            return@getGameInfo
                        }

                        // The user card opens only when the game's room id equals the current live
                        // id; otherwise the tap is only reported.
                        if (PCLiveCenter.center?.liveId == gameInfo.roomId) {
                            contentView?.context?.startActivity(
                                ModuleServiceUtil.UserService.userModuleService.getGeneralUserCardIntent(
                                    this@apply.context,
                                    clickedComment.user?.id.toString(),
                                    UserCardEntrance.RoomComment.reportValue
                                )
                            )
                        }
                    }
                }
            }
            setOnLongClickListener {
                // Passes the bound comment's user to onReplyAtUser. A missing comment or user does
                // nothing.
                this@LiveChatUserBaseView.comment?.user?.let {
                    PCLiveCenter.center?.liveCenterEvents?.onReplyAtUser(it)
                }

                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * 发送状态控制
     */
    private fun bindSendStatus(data: LiveComment) {
        findViewById<IconFontTextView>(R.id.send_status)?.apply {
            // 停止动画
            when (data.sendStatus) {
                // Status 2 shows the fail icon with no animation.
                2 -> {
                    stopSendAnimation()
                    visibility = View.VISIBLE
                    text = getLocalizedString(R.string.ic_my_live_send_status_fail)
                }
                // Status 1 shows the refresh icon spinning from 0 to 360 degrees once per second,
                // repeating until it is stopped.
                1 -> {
                    visibility = View.VISIBLE
                    text = getLocalizedString(R.string.ic_refresh)
                    stopSendAnimation()
                    // The animator is created once and then reused. It is pointed at the current
                    // send_status view before each start.
                    if (sendAnimator == null) {
                        sendAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
                            duration = 1000
                            repeatCount = ObjectAnimator.INFINITE
                            setAutoCancel(true)
                        }
                    }
                    sendAnimator?.setTarget(this)
                    sendAnimator?.start()
                }
                // Status 3, like any other unlisted value, hides the indicator.
                3 -> {
                    stopSendAnimation()
                    visibility = View.GONE
                }
                else -> {
                    stopSendAnimation()
                    visibility = View.GONE
                }
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun bindVipBadge(medal: VipMedal?) {
        // A null medal or a null svga url hides the badge; otherwise the file is loaded and
        // played.
        val svgaUrl = medal?.svgaUrl
        if (svgaUrl != null) {
            vipBadgeView?.setVisibleOrGone(true)
            vipBadgeView?.loadFile(svgaUrl)
            vipBadgeView?.play()
        } else {
            vipBadgeView?.setVisibleOrGone(false)
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun bindCrownBadge(crownAsset: UserAssetCrown?) {
        // Same rule as the VIP badge: a null asset or url hides the crown badge.
        val crownUrl = crownAsset?.crownUrl
        if (crownUrl != null) {
            crownBadgeView?.setVisibleOrGone(true)
            crownBadgeView?.loadFile(crownUrl)
            crownBadgeView?.play()
        } else {
            crownBadgeView?.setVisibleOrGone(false)
        }
    }

    private fun stopSendAnimation() {
        // Does nothing until an animator has been created.
        if (sendAnimator != null) {
            // Looked up again because the layout may have been re-inflated since the animation
            // started.
            val sendStatusTextView: IconFontTextView? = findViewById(R.id.send_status)
            sendStatusTextView?.clearAnimation()
            // Listeners are removed before end() and cancel(), so no callbacks run while the
            // animation stops.
            sendAnimator?.removeAllListeners()
            sendAnimator?.end()
            sendAnimator?.cancel()
        }
    }

    fun bindComment(data: LiveComment) {
        // Cleared first so that a comment without a user leaves the click handlers inert. Such a
        // comment also leaves the current layout and commentUserId untouched.
        comment = null

        if (data.user == null) {
            return
        }

        commentUserId = data.user?.id ?: 0
        comment = data

        // With needDivideSide false every comment uses the received layout. Otherwise only the
        // current user's comments use the send layout; for example, mySelfUid 42 with user id 42
        // gives Send.
        _side = if (needDivideSide.not()) {
            CommentSide.Received
        } else {
            if (data.user?.id == mySelfUid) {
                CommentSide.Send
            } else {
                CommentSide.Received
            }
        }

        // Each lookup yields null when its controller is null, and a null asset hides the matching
        // badge further down.
        val avatarWidgetData = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(commentUserId)
        val vipBadge = UserAssetsManager.getVipBadgeController()?.getVipBadge(commentUserId)
        val crownAsset = UserAssetsManager.getCrownController()?.getCrown(commentUserId)
        val nicknameEffect = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(commentUserId)

        inflateLayout(_side)

        avatarView = findViewById(R.id.wrapper_avatar)
        avatarView?.setAvatar(data.user?.portrait, data.user?.animateAvatar)

        // The name is turned into an emoji spannable, and the nickname effect colors are passed as
        // null when no effect exists.
        findViewById<FbNameView>(R.id.user_nickname)
            .setUserName(
                EmojiConversionUtil.getInstance().toEmojiSpannable(data.user?.name),
                nicknameEffect?.fontColor,
                nicknameEffect?.effectColor
            )

        bindSendStatus(data)

        // Badge views are fetched after the inflate because the old references point at views that
        // were removed.
        vipBadgeView = findViewById(R.id.user_vip_badge)
        crownBadgeView = findViewById(R.id.user_crown_badge)

        bindVipBadge(vipBadge)
        bindCrownBadge(crownAsset)

        // Applies the looked-up widget through the same path that asset events use.
        onAvatarWidgetUpdate(commentUserId, avatarWidgetData)
        bindGiftRebateButton(data)
    }

    private fun bindGiftRebateButton(data: LiveComment) {
        findViewById<ImageView?>(R.id.gift_rebate_btn)?.apply {
            val toUser = data.extra?.giftInfo?.toUser
            // The button is shown only when the gift's recipient is the logged-in user. A null
            // recipient id is checked as 0L.
            if (toUser == null || !UserRelationHelper.isLoggedInUser(toUser.userId?.toLong() ?: 0L)) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            ReplaceMethodProcessor.onClick(this) {
                // Opens the gift panel for the comment's sender; a null sender id becomes an empty
                // string.
                val receiveId = data.user?.id?.toString() ?: ""
                ModuleServiceUtil.LiveRoomService.liveRoomService?.showGiftPanel(receiveId)
                LiveGiftFlowReporter.reportInitPage(null, receiveId)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UserAssetsManager.dispatchAssetsEvent(this)
        // Any exception from the lookup or the badge bind is logged rather than rethrown.
        try {
            bindVipBadge(UserAssetsManager.getVipBadgeController()?.getVipBadge(commentUserId))
        } catch (e: Exception) {
            Logz.tag("Vip").e(e)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
        // Updates for other users, or with null data, are ignored, so the widget already shown
        // stays in place.
        if (userId == commentUserId && widgetData != null) {
            avatarView?.widgetData = widgetData
        }
    }
}
