/*
 * Renders the author row of one live-room comment: avatar, nickname with effect, VIP badge, crown,
 * medals, send status, and the gift-rebate and piece send/claim buttons. bindComment is the entry
 * point. It records the comment and author id, picks the sender or receiver layout, inflates it
 * again, finds the child views again and then calls each render method in turn. The cached view
 * fields and userId are shared state, so the render methods only work after a bind has inflated
 * the layout. The asset update callbacks compare the incoming user id with userId and redraw only
 * the matching part, while attach and detach pass this view to UserAssetsManager.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import assets.controller.UserAssetsManager
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserMedalUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserVipBadgeUpdateEvent
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.UserMedalView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.StrangerPieceDialogManager
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent
import com.dorvinia.cylavik.liveroom.common.report.LudoReporter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore
import user.follow.UserRelationHelper
import org.json.JSONObject

/**
 * 房间评论 用户信息视图
 */
class LiveChatUserBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PCUserAssetsAvatarWidgetEvent, PCUserVipBadgeUpdateEvent,
    PCUserMedalUpdateEvent, PCUserAssetsNicknameEffectUpdateEvent, PCUserCrownUpdateEvent {


    /**
     * Chooses which layout inflateLayout uses: Send for the viewer's own comments when
     * needDivideSide is on, Received otherwise.
     */
    enum class CommentSide {
        // 接收方
        Received,

        // 发送方
        Send
    }

    /**
     * State for updatePieceButtons: Send shows the send button and its label, Claim shows the
     * claim pair, and Unknown hides all four views.
     */
    enum class PieceClaimType {
        Send,
        Claim,
        Unknown
    }

    /**
     * These references are looked up again after every inflate in bindComment, because
     * inflateLayout throws away the previous children. Before the first bind they are null, and
     * the null-checked calls skip the work.
     */
    private var avatarView: FunBoxUserPortraitView? = null
    private var nameView: FbNameView? = null
    private var vipBadgeView: EffectPlayerView? = null
    private var medalView: UserMedalView? = null
    private var crownView: EffectPlayerView? = null
    /**
     * Caller-supplied body view that is moved into the layout's R.id.content frame on every
     * inflate. Set it before bindComment so it is carried over.
     */
    var contentView: View? = null

    /**
     * Null until a bind with a non-null user sets it. While it is null, the avatar click and
     * long-press handlers do nothing.
     */
    private var comment: LiveComment? = null
    /**
     * Author id of the bound comment, and every asset callback compares against it. It keeps its
     * previous value when bindComment returns early for a missing user.
     */
    private var userId = 0L
    /**
     * Created on the first "sending" status and reused after that. It is retargeted to the current
     * status view each time it starts.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * When false, every comment uses the Received layout, including the viewer's own comments.
     */
    var needDivideSide = true   // 区分接收方和发送方布局
    private var _side = CommentSide.Received
    /**
     * This is a property reference, so side.get() reads _side at call time rather than a value
     * captured at construction.
     */
    val side = ::_side

    init {
        // Fills the parent's width and wraps its height, unless a parent passes its own params to
        // addView.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets children draw past this view's bounds.
        clipChildren = false
    }

    /**
     * Rebuilds the children for the given side. Removing all views first stops a second copy from
     * stacking up when the view is bound again.
     */
    private fun inflateLayout(side: CommentSide) {
        removeAllViews()
        val layoutId =
            if (side == CommentSide.Send) R.layout.view_live_room_comment_user_base_self else R.layout.view_live_room_comment_user_base
        // Inflating with this as the root attaches the layout's views directly to this
        // ConstraintLayout.
        inflate(context, layoutId, this)
        contentView?.let { content ->
            findViewById<FrameLayout?>(R.id.content)?.let { layout ->
                layout.removeAllViews()

                // A View may have only one parent, and addView throws otherwise, so the old parent
                // is emptied first. This removes every child of that parent, not only contentView.
                if (content.parent != null) {
                    (content.parent as ViewGroup).removeAllViews()
                }

                layout.addView(content)
            }
        }

        findViewById<FunBoxUserPortraitView>(R.id.wrapper_avatar)?.let { view ->
            view.setOnClickListener {
                // The comment field is read at tap time, so the handler acts on whatever comment
                // is bound then.
                comment?.let { comment ->
                    val curGameType = GameHelper.gameInfo?.gameSubType?.toString()
                    LudoReporter.reportAvatarClick(curGameType)
                    // Posts the avatar click with the author id and the room-comment entrance.
                    ClickAvatarEvent.post(comment.user?.id.toString(),UserCardEntrance.RoomComment)
                }
            }
            view.setOnLongClickListener {
                // A long press asks the live center to reply mentioning the author. Nothing
                // happens when there is no user or no live center.
                comment?.let {
                    it.user?.let { user ->
                        PCLiveCenter.getCenter()?.liveCenterEvents?.onReplyAtUser(user)
                    }
                }
                // Returning true consumes the long press, so the click listener does not fire as
                // well.
                return@setOnLongClickListener true
            }
        }
    }


    /**
     * Shows the rebate button and its label only when the gift in this comment went to the current
     * user. A missing recipient id is checked as 0. A tap opens the gift panel for the comment's
     * author and reports the page open.
     */
    private fun renderGiftRebateButton(data: LiveComment) {
        // 添加礼物返点按钮
        val giftRebateBtn = findViewById<ImageView>(R.id.gift_rebate_btn)
        // Layouts without this button skip the whole method.
        giftRebateBtn ?: return
        val giftRebateBtnText = findViewById<TextView>(R.id.tv_gift_rebate)
        val giftToUser = data.extra?.giftInfo?.toUser
        if (giftToUser != null && UserRelationHelper.isCurrentUser(giftToUser.userId?.toLong() ?: 0L)) {
            giftRebateBtn.visibility = View.VISIBLE
            giftRebateBtnText.visibility = View.VISIBLE
            giftRebateBtn.setOnClickListener {
                // Uses an empty string when the author id is missing.
                val anchorUserId = data.user?.id?.toString() ?: ""
                ModuleServiceUtil.LiveRoomService.liveRoomService?.showGiftPanel(anchorUserId)
                LiveGiftFlowReporter.reportInitPage(null, anchorUserId)
            }
        } else {
            giftRebateBtn.visibility = View.GONE
            giftRebateBtnText.visibility = View.GONE
        }
    }

    /**
     * Handles a piece given to the current user. hasClaimPiece true shows the Send button, and
     * false shows the Claim button.
     */
    private fun renderPieceSendClaimBtn(data: LiveComment) {
        // 拼图发送/领取按钮
        val sendRebateBtn = findViewById<ImageView>(R.id.piece_rebate_btn)
        val claimBtn = findViewById<ImageView>(R.id.piece_claim_btn)
        // Read once per bind. If it is null, a send tap only reports and starts nothing.
        val scope = PCLiveCenter.getCenter()?.scope
        // The let yields true whenever givePropInfo exists, even when toUser is null or is another
        // user. In those cases no button state is set, and the freshly inflated layout's
        // visibility stays. Only a missing givePropInfo reaches the Unknown branch.
        val hasGivePieceInfo = data.extra?.givePropInfo?.let { givePropInfo ->
            givePropInfo.toUser?.let { toUser ->
                val toUserId = toUser.userId?.toLong() ?: 0L
                if (UserRelationHelper.isCurrentUser(toUserId)) {
                    var propEnName = ""
                    var propName = ""
                    try {
                        // propName holds JSON with per-language names; for {"en":"Rose"} this
                        // gives propEnName "Rose" and propName "". A null or non-JSON value
                        // throws, the error is caught and logged, and both names stay empty.
                        propEnName = JSONObject(givePropInfo.propName ?: "").optString("en", "")
                        propName = JSONObject(givePropInfo.propName ?: "").optString("ar", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logz.tag("LiveBaseView").d("prop name parse error")
                    }
                    if (data.hasClaimPiece) {
                        // 可发送拼图给别人
                        updatePieceButtons(PieceClaimType.Send)
                        sendRebateBtn.setOnClickListener {
                            // A tap is dropped when isWithinInterval(1000) returns true.
                            if (CommonSystemUtils.isWithinInterval(1000)) {
                                return@setOnClickListener
                            }
                            ChatEventReport.reportReplyLive(data.liveId.toString())
                            if (scope != null) {
                                // Starts the send flow toward the comment's author with a count of
                                // 1, the comment id and true. The six leading fields are null, and
                                // the completion callback is empty.
                                ModuleServiceUtil.StoreModuleService.storeModuleService.startSendAssignFriendPiece(
                                    context,
                                    scope,
                                    PieceSocialFriendDataItem(
                                        null, null, null, null, null, null,
                                        data.user?.band,
                                        data.user?.gender,
                                        data.user?.name,
                                        data.user?.portrait,
                                        data.user?.id.toString(),
                                        data.liveId.toString(),
                                        data.user?.animateAvatar
                                    ),
                                    1,
                                    data.id,
                                    true
                                ) {

                                }
                            }
                        }
                    } else {
                        updatePieceButtons(PieceClaimType.Claim)
                        // 显示领取拼图按钮
                        claimBtn.setOnClickListener {
                            // Uses the same 1000 guard as the send button.
                            if (CommonSystemUtils.isWithinInterval(1000)) {
                                return@setOnClickListener
                            }
                            ChatEventReport.reportCollectLive(data.liveId.toString())
                            // The dialog path runs only when the setting returns false and the
                            // giver is not marked as a friend; a null isFriend counts as not a
                            // friend. In every other case the receive screen opens directly.
                            if (!SettingsStore.getReceiveStrangerPieceDialog() && givePropInfo.isFriend != true) {
                                // 未设置不再提示
                                if (!SettingsStore.getReceiveStrangerPieceDialog()) {
                                    // 陌生人拼图提示
                                    StrangerPieceDialogManager.showStrangerReceiveConfirmDialog(context as BaseActivity) { isConfirm ->
                                        if (isConfirm) {
                                            // Reads givePropInfo from the comment again once the
                                            // dialog confirms. A declined dialog opens nothing.
                                            data.extra?.givePropInfo?.let { givePropInfo ->
                                                context.startActivity(
                                                    ModuleServiceUtil.StoreModuleService.storeModuleService.getReceivePartyPieceIntent(
                                                        context,
                                                        givePropInfo.giveRecordId ?: "",
                                                        data.user?.id.toString(),
                                                        PieceSocialPieceBaseInfoData(
                                                            givePropInfo.propId ?: "",
                                                            "",
                                                            givePropInfo.quality.toString(),
                                                            givePropInfo.propCover
                                                                ?: "",
                                                            propEnName,
                                                            propName,
                                                            givePropInfo.propType.toString(),
                                                            givePropInfo.count.toString()
                                                        ),
                                                        1,
                                                        data.id
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Builds the same receive intent as the confirmed-dialog path,
                                // from the captured givePropInfo and parsed names.
                                context.startActivity(
                                    ModuleServiceUtil.StoreModuleService.storeModuleService.getReceivePartyPieceIntent(
                                        context,
                                        givePropInfo.giveRecordId ?: "",
                                        data.user?.id.toString(),
                                        PieceSocialPieceBaseInfoData(
                                            givePropInfo.propId ?: "",
                                            "",
                                            givePropInfo.quality.toString(),
                                            givePropInfo.propCover ?: "",
                                            propEnName,
                                            propName,
                                            givePropInfo.propType.toString(),
                                            givePropInfo.count.toString()
                                        ),
                                        1,
                                        data.id
                                    )
                                )
                            }
                        }
                    }
                }
            }
            true
        } ?: false

        // Hides all piece buttons when the comment carries no givePropInfo.
        if (!hasGivePieceInfo) {
            // 不显示按钮
            updatePieceButtons(PieceClaimType.Unknown)
        }
    }

    /**
     * Each branch sets all four views, so a new state never leaves a pair from the previous state
     * visible.
     */
    private fun updatePieceButtons(type: PieceClaimType) {
        val sendRebateBtn = findViewById<ImageView>(R.id.piece_rebate_btn)
        val sendRebateBtnText = findViewById<TextView>(R.id.tv_piece_rebate)
        val claimBtn = findViewById<ImageView>(R.id.piece_claim_btn)
        val claimBtnText = findViewById<TextView>(R.id.tv_piece_claim)
        when (type) {
            PieceClaimType.Send -> {
                sendRebateBtn.setVisibleOrGone(true)
                sendRebateBtnText.setVisibleOrGone(true)
                claimBtn.setVisibleOrGone(false)
                claimBtnText.setVisibleOrGone(false)
            }

            PieceClaimType.Claim -> {
                sendRebateBtn.setVisibleOrGone(false)
                sendRebateBtnText.setVisibleOrGone(false)
                claimBtn.setVisibleOrGone(true)
                claimBtnText.setVisibleOrGone(true)
            }

            PieceClaimType.Unknown -> {
                sendRebateBtn.setVisibleOrGone(false)
                sendRebateBtnText.setVisibleOrGone(false)
                claimBtn.setVisibleOrGone(false)
                claimBtnText.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Drives the send-status icon from sendStatus. A layout without the status view skips
     * everything.
     */
    private fun renderSendStatus(data: LiveComment) {
        findViewById<IconFontTextView>(R.id.send_status)?.apply {
            // 该类型的评论不显示发送状态
            if (data.type == 89) {
                visibility = View.GONE
                return
            }

            when (data.sendStatus) {
                // 发送中，旋转刷新图标
                1 -> {
                    visibility = View.VISIBLE
                    text = getLocalizedString(R.string.ic_refresh)

                    // Stops any running rotation before starting again, so repeated binds at
                    // status 1 do not start a second spin.
                    stopSendAnimation()

                    if (rotateAnimator == null) {
                        rotateAnimator =
                            ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
                                duration = 1000
                                repeatCount = ObjectAnimator.INFINITE
                                setAutoCancel(true)
                            }
                    }

                    // Retargets the animator because inflateLayout may have replaced the status
                    // view since the animator was created.
                    rotateAnimator?.setTarget(this)
                    rotateAnimator?.start()
                }

                // 发送失败
                2 -> {
                    stopSendAnimation()

                    visibility = View.VISIBLE
                    text = getLocalizedString(R.string.ic_my_live_send_status_fail)
                }

                // Status 3 and every unlisted value stop the spin and hide the icon.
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


    /**
     * Shows and plays the crown only for a non-empty crownUrl. A null asset, a null url or "" all
     * hide it.
     */
    private fun renderCrown(crownMedal: UserAssetCrown?) {
        if (!crownMedal?.crownUrl.isNullOrEmpty()) {
            crownView?.setVisibleOrGone(true)
            crownView?.loadFile(crownMedal?.crownUrl!!)
            crownView?.play()
        } else {
            crownView?.setVisibleOrGone(false)
        }
    }

    /**
     * Always uses the bound comment's user name, with emoji codes turned into spans. The effect
     * only supplies the font and effect colours, and both are null when nameEffect is null.
     */
    private fun renderNickname(nameEffect: UserAssetNickNameEffect?) {
        val nickname = comment?.user?.name

        // Looked up directly instead of through nameView.
        findViewById<FbNameView>(R.id.user_nickname).setUserName(
            EmojiConversionUtil.getInstance().toEmojiSpannable(nickname),
            nameEffect?.fontColor,
            nameEffect?.effectColor
        )
    }

    /**
     * Only a null svgaUrl hides the badge; an empty url is still loaded and played.
     */
    private fun renderVipBadge(vipInfo: VipMedal?) {
        if (vipInfo?.svgaUrl != null) {
            vipBadgeView?.setVisibleOrGone(true)
            vipBadgeView?.loadFile(vipInfo.svgaUrl!!)
            vipBadgeView?.play()
        } else {
            vipBadgeView?.setVisibleOrGone(false)
        }
    }

    /**
     * Does nothing before the animator exists. It drops the listeners, then ends and cancels the
     * animator. clearAnimation affects only view animations on the status view, not this animator.
     */
    private fun stopSendAnimation() {
        rotateAnimator?.let { it ->
            findViewById<IconFontTextView>(R.id.send_status)?.clearAnimation()
            it.removeAllListeners()
            it.end()
            it.cancel()
        }
    }


    /**
     * A null or empty list changes nothing, so the medal view keeps its current visibility. Each
     * medal item is 16 dp high, rounded to pixels.
     */
    private fun renderMedals(medalInfo: List<UserMedal>?) {
        if (medalInfo?.isNotEmpty() == true) {
            medalView?.setVisibleOrGone(true)

            medalView?.itemHeight = dpToPx(16f).roundPx()
            medalView?.setMedals(medalInfo)
        }
    }

    /**
     * Binds one comment and returns at once when it has no user. Asset lookups happen before the
     * inflate. The inflate must come before every findViewById. Each view field must be assigned
     * before the render method that uses it.
     */
    fun bindComment(data: LiveComment) {
        // Cleared first, so a bind that returns early leaves no earlier comment for the tap
        // handlers.
        comment = null
        data.user ?: return

        userId = data.user?.id ?: 0L
        comment = data

        // For example, with needDivideSide true and the author id equal to the session uid, the
        // Send layout is used.
        _side =
            if (needDivideSide && userId == mySelfUid) CommentSide.Send else CommentSide.Received
        // Each cached asset is null when its controller or entry is missing.
        var widget = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)
        var vipInfo = UserAssetsManager.getVipBadgeController()?.getVipBadge(userId)
        var medalInfo = UserAssetsManager.getMedalController()?.getMedal(userId)
        var nameEffect = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(userId)
        var crownMedalInfo = UserAssetsManager.getCrownController()?.getCrown(userId)

        inflateLayout(_side)

        avatarView = findViewById(R.id.wrapper_avatar)
        avatarView?.setAvatar(data.user?.portrait, data.user?.animateAvatar)
        nameView = findViewById(R.id.user_nickname)

        renderNickname(nameEffect)
        renderSendStatus(data)

        // These must be assigned before renderVipBadge and renderCrown, which read the fields.
        vipBadgeView = findViewById(R.id.user_vip_badge)
        crownView = findViewById(R.id.user_crown_badge)

        renderVipBadge(vipInfo)
        renderCrown(crownMedalInfo)

        // Must be assigned before renderMedals reads it.
        medalView = findViewById(R.id.user_medal_view)

        renderMedals(medalInfo)

        // Applies the cached widget through the same path as a live update; a null widget leaves
        // the avatar unchanged.
        onAvatarWidgetUpdate(userId, widget)
        // 礼物返点
        renderGiftRebateButton(data)
        // 拼图发送或领取
        renderPieceSendClaimBtn(data)
    }

    fun init(context: Context){}

    fun onRelease() {

    }

    fun onRecycle() {


    }
    /**
     * Each time the view attaches, the VIP badge and crown are rendered again for the current
     * userId. Each lookup has its own try, so a failure in one is logged and the other still runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Passes this view to UserAssetsManager on attach; on detach it is passed through
        // dispatchAssetsUpdate.
        UserAssetsManager.dispatchAssetsEvent(this)

        try {
            val vipInfo = UserAssetsManager.getVipBadgeController()?.getVipBadge(userId)
            renderVipBadge(vipInfo)
        } catch (e: Exception) {
            Logz.tag("Vip").e(e)
        }

        try {
            val crownInfo = UserAssetsManager.getCrownController()?.getCrown(userId)
            renderCrown(crownInfo)
        } catch (e: Exception) {
            Logz.tag("Crown").e(e)
        }

    }

    /**
     * Ignores updates for other users and null widgets, so a widget is never cleared here.
     */
    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
        if (userId == this@LiveChatUserBaseView.userId) {
            widgetData ?: return
            avatarView?.widgetData = widgetData
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    /**
     * Redraws the nickname with the new effect; a null effect sets both colours to null.
     */
    override fun onUserAssetsNicknameEffectUpdate(
        userId: Long, userAssetNicknameEffect: UserAssetNickNameEffect?
    ) {
        if (userId == this@LiveChatUserBaseView.userId) {
            renderNickname(userAssetNicknameEffect)
        }
    }

    /**
     * A null crown is ignored here, unlike the hide path in renderCrown, so the crown already
     * shown stays.
     */
    override fun onUserCrownUpdate(userId: Long, userAssetCrown: UserAssetCrown?) {
        if (userId == this@LiveChatUserBaseView.userId) {
            if (userAssetCrown != null) {
                renderCrown(userAssetCrown)
            }
        }
    }

    /**
     * Passes null or empty lists through to renderMedals, which leaves the medal view unchanged.
     */
    override fun onUserMedalUpdate(userId: Long, medalInfo: List<UserMedal>?) {
        if (userId == this@LiveChatUserBaseView.userId) {
            renderMedals(medalInfo)
        }
    }

    /**
     * A null vipInfo hides the badge.
     */
    override fun onUserVipBadgeUpdate(userId: Long, vipInfo: VipMedal?) {
        if (userId == this@LiveChatUserBaseView.userId) {
            renderVipBadge(vipInfo)
        }
    }

    /**
     * Read from SessionStorage on first use and kept for the life of this view; later changes to
     * the session uid are not picked up.
     */
    private val mySelfUid by lazy { SessionStorage.getInstance().getUid() }

}
