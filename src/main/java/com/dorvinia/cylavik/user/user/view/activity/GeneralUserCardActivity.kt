/*
 * Shows a half-screen card for one user, opened from a live room or another entrance. It reads the
 * target user, room and room type from the intent extras and works out the viewer's and the
 * target's room roles. It then lays out either party-room management buttons or friend and game
 * buttons, and fills the card from asynchronous profile, membership and asset lookups. onViewInit
 * runs these setup steps in a fixed order. After that, click handlers, social-centre callbacks,
 * EventBus events and asset callbacks change the shared state fields and redraw through the render
 * methods or a fresh getUserProfile call. onDestroy removes the registrations that onViewInit
 * made.
 */
package com.dorvinia.cylavik.user.user.view.activity

import app.action.ActionServiceImpl
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import assets.controller.UserAssetsManager
import com.tortevan.protocol.game.bean.UserGameGrade
import com.tortevan.protocol.medal.bean.MedalActionTemplate
import com.tortevan.protocol.medal.bean.SuccessMedal
import com.tortevan.protocol.social.bean.UserRelation
import com.tortevan.protocol.user.bean.ComplexUserInfo
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserCardBackGround
import com.tortevan.protocol.user.bean.UserLevel
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsDressUpEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.SubpageDelegate
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.LiveGiftReporter
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.commonbusiness.event.DeleteMyFriendEvent
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.getNavigationBarHeight
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.UserMedalView
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.commonbusiness.widget.UserInfoManager
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.asDrawable
import com.dorvinia.cylavik.ext.asFormattedString
import com.dorvinia.cylavik.ext.asString
import com.dorvinia.cylavik.ext.setMarginTop
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.mvvm.component.GeneralUserCardComponent
import com.dorvinia.cylavik.user.user.mvvm.presenter.GeneralUserCardPresenter
import com.dorvinia.cylavik.user.user.view.widget.GeneralUserBadgeView
import com.dorvinia.cylavik.user.user.view.widget.KickUserDialog
import com.dorvinia.cylavik.user.user.view.widget.OfficialBubble
import com.dorvinia.cylavik.user.user.view.widget.RoomOperationView
import com.dorvinia.cylavik.user.user.view.widget.UserOperationView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.report2.HalfScreenReport
import app.report2.ProfileReport
import app.settings.SettingsStore
import app.clickreport.ClickReporter

/**
 * Acts as the view side of GeneralUserCardPresenter, so the presenter reports friend-request
 * results through sendFriendRequestSuccess and sendFriendRequestFailed. It also receives
 * friendship add and remove callbacks once it is registered with PCSocialCenter.
 */
class GeneralUserCardActivity :
    BaseActivity(),
    GeneralUserCardComponent.IView,
    ISocialFriendshipCenterEvent {

    companion object {
        const val TAG = "GeneralUserCardActivity"

        /**
         * Captures the current room from the live centre's INFO controller at the moment the
         * intent is built, not when the card opens. The ids travel as strings and
         * parseIntentExtras turns them back into Long with toLongOrNull. Example: if there is no
         * room and the entrance is VIPRoom, the liveId extra is null (later parsed as 0) and
         * roomType becomes GAME. Returns whatever IntentBuilder.build gives, typed as nullable.
         */
        fun intentFor(context: Context?, userId: String, entrance: String?): Intent? {
            BlockTracer2.begin(26181)
            val liveInfoController = PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
            val roomInfo = liveInfoController?.roomInfo
            val liveId = roomInfo?.simpleLive?.liveId
            // A missing room or model falls back to LiveType.fromValue(0).
            var liveType = LiveType.fromValue(roomInfo?.simpleLive?.model ?: 0)
            // The GAME override applies only when there is no room at all and the entrance string
            // maps to VIPRoom. Any other entrance with no room keeps the fallback type from the
            // previous step.
            if (roomInfo == null &&
                entrance != null &&
                UserCardEntrance.VIPRoom == UserCardEntrance.fromValue(entrance)
            ) {
                liveType = LiveType.GAME
            }
            val intent = IntentBuilder(context, GeneralUserCardActivity::class.java).run {
                putString("userId", userId)
                putString("liveId", liveId)
                putSerializable("roomType", liveType)
                putString("entrance", entrance)
                build()
            }
            BlockTracer2.end(26181)
            return intent
        }
    }

    /**
     * Holds the one official-account bubble that may be open. Each new bubble first dismisses the
     * previous one, and onDestroy dismisses whatever is left.
     */
    internal var bubblePopup: PopupWindow? = null

    /**
     * Stays 0 when the extra is missing or not numeric. A value of 0 stops AssetUpdateListener
     * from being created, so no card assets are replayed or tracked.
     */
    internal var userId: Long = 0
    internal var liveId: Long = 0
    /**
     * Computed once in parseIntentExtras by comparing with the logged-in id. It hides the manage
     * button, the add-friend controls and the room options for the viewer's own card.
     */
    private var isSelf: Boolean = false
    /**
     * Set both by renderRelationShipView and by the separate profile request in initData. Any
     * relationType other than 0 counts as a friend.
     */
    private var isFriend: Boolean = false
    /**
     * Becomes true only in sendFriendRequestSuccess and is never reset here. Once true, both
     * add-friend handlers stop sending requests.
     */
    private var friendRequested: Boolean = false
    private var isMember: Boolean = false
    /**
     * Filled from the profile's band field. It is copied to the clipboard and passed to the
     * feedback screen, and stays empty until a non-empty band arrives.
     */
    private var band: String = ""
    /**
     * Used by the @ button and to redraw the name when a nickname effect update arrives. It stays
     * empty until the profile supplies a non-empty name.
     */
    private var nickname: String = ""
    internal var entrance: UserCardEntrance = UserCardEntrance.Unknown
    private var liveType: LiveType = LiveType.PARTY
    /**
     * The viewer's own role in the room, taken synchronously from roomUserInfo. It decides whether
     * the room option group is shown.
     */
    internal var userRole = LiveUserRoleType.Normal
    /**
     * The card owner's role in the room. It arrives asynchronously from checkUserRole and drives
     * the role badge and the set-admin dialog.
     */
    private var targetUserRole = LiveUserRoleType.Normal
    /**
     * Assigned in parseIntentExtras. Like any lateinit property, reading it before onViewInit has
     * run throws UninitializedPropertyAccessException, and onDestroy reads it.
     */
    private lateinit var mUserCardPresenter: GeneralUserCardPresenter
    /**
     * Non-null only when userId is non-zero. The same instance is handed to UserAssetsManager on
     * setup and again in onDestroy.
     */
    private var assetListener: AssetUpdateListener? = null
    private var medalTemplate: MedalActionTemplate? = null
    /**
     * These three store actions stay null until dealWithProfileAction runs inside the profile
     * callback. A click before that only reports and dismisses the card.
     */
    private var profileFrameAction: Action? = null
    private var profileCardAction: Action? = null
    private var bubbleAction: Action? = null

    /**
     * Centre-cropped bitmap options, used only for the level brand image.
     */
    private val imageOptions = ImageLoaderOptions.Builder()
        .centerCrop()
        .asBitmap()
        .build()

    // 刷新闭麦按钮的图标和文案
    private val _muteUpdate: (Boolean) -> Unit = { isMuted ->
        val muteView = findViewById<UserOperationView>(R.id.v_user_card_mute)
        if (isMuted) {
            muteView.setImageSource(R.drawable.ic_live_user_card_cancel_mute)
            muteView.setText(R.string.live_room_profile_unmute_mic.asString())
        } else {
            muteView.setImageSource(R.drawable.ic_live_user_card_mute)
            muteView.setText(R.string.live_room_profile_mute_mic.asString())
        }
    }

    /**
     * Exposes the private delegate to other code in the module without allowing it to be replaced.
     */
    internal val subpageDelegate: SubpageDelegate get() = _pageDelegate

    /**
     * Built during construction with this activity. The delegate inflates the card layout over a
     * transparent background and receives onViewInit as its close action. Within this class, that
     * lambda is the only caller of onViewInit.
     */
    private val _pageDelegate: SubpageDelegate = SubpageDelegate.Builder(this)
        .setTopRatio(1.0f)
        .setFade(true)
        .setLayoutRes(R.layout.activity_general_user_card)
        .setBackgroundColor(Color.TRANSPARENT)
        .setCloseAction { onViewInit() }
        .build()

    /**
     * super.onBackPressed is not called. The back key only reports and asks the delegate to
     * dismiss, so the delegate controls how the card goes away.
     */
    override fun onBackPressed() {
        BlockTracer2.begin(28708)
        ClickReporter.reportBackPressed()

        _pageDelegate.dismiss()
        BlockTracer2.end(28708)
    }

    /**
     * The order of these steps matters. The intent must be parsed before any role or visibility
     * step reads userId, isSelf or liveType. checkUserLiveRole sets userRole before
     * updateOperationArea reads it. The click handlers are attached before initData starts the
     * network requests whose callbacks update the same views.
     */
    internal fun onViewInit() {
        BlockTracer2.begin(28709)
        adjustBottomPadding()

        PCSocialCenter.getCenter()?.registerEvent(this)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onViewInit from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        parseIntentExtras()

        checkUserLiveRole()

        updateOperationArea()

        initViewOnClick()

        initData()

        BlockTracer2.end(28709)
    }

    /**
     * The navigation bar height is added to the padding already present. Each call therefore grows
     * the bottom padding again, so it relies on running once per inflated layout.
     */
    private fun adjustBottomPadding() {
        BlockTracer2.begin(28723)
        val navHeight = getNavigationBarHeight(this)
        val rootLayout = findViewById<ConstraintLayout>(R.id.live_user_card_bg)
        rootLayout.setPadding(
            rootLayout.paddingLeft,
            rootLayout.paddingTop,
            rootLayout.paddingRight,
            rootLayout.paddingBottom + navHeight
        )
        BlockTracer2.end(28723)
    }

    /**
     * Example: extras userId "123", liveId null, roomType missing give userId 123, liveId 0 and
     * liveType PARTY. The presenter is always created here, even when userId is 0, because later
     * handlers and onDestroy call it without a null check.
     */
    private fun parseIntentExtras() {
        BlockTracer2.begin(28710)
        entrance = UserCardEntrance.fromValue(intent.getStringExtra("entrance") ?: "")
        userId = intent.getStringExtra("userId")?.toLongOrNull() ?: 0L
        liveId = intent.getStringExtra("liveId")?.toLongOrNull() ?: 0L
        isSelf = userId == SessionStorage.getInstance().getUserId()
        liveType = intent.getSerializableExtra("roomType") as? LiveType ?: LiveType.PARTY
        mUserCardPresenter = GeneralUserCardPresenter(this, userId, liveId)
        if (userId != 0L) {
            assetListener = AssetUpdateListener(userId)
        }
        assetListener?.let {
            UserAssetsManager.dispatchAssetsEvent(it)
        }
        BlockTracer2.end(28710)
    }

    /**
     * showRoomOptions first makes all party controls visible. withPartyTargetUser and
     * updateRoomOptionVisibility then hide what does not apply to this viewer and target, so their
     * order cannot be swapped. Non-party rooms get only the game record group and the add-friend
     * row.
     */
    private fun updateOperationArea() {
        BlockTracer2.begin(28711)
        updateManageVisibility()
        if (liveType == LiveType.PARTY) {
            showRoomOptions()
            withPartyTargetUser()
            updateRoomOptionVisibility()
        } else {
            showFriendOptions()
            updateAddFriendVisibility()
        }
        BlockTracer2.end(28711)
    }

    private fun initViewOnClick() {
        BlockTracer2.begin(28720)
        ReplaceMethodProcessor.onClick(findViewById<View>(R.id.space_view)) {
            _pageDelegate.dismiss()
        }

        // The touch listener consumes every event and calls performClick on ACTION_DOWN. The click
        // handler therefore fires on press, not release.
        findViewById<FunBoxUserPortraitView>(R.id.user_portrait).run {
            setOnTouchListener { view, motionEvent ->
                if (motionEvent?.actionMasked == MotionEvent.ACTION_DOWN) {
                    view.performClick()
                }
                true
            }
            ReplaceMethodProcessor.onClick(this) {
                // Only party rooms react to the portrait tap. openUserPlus may still start nothing
                // if the room model check inside it fails, but the card is dismissed either way.
                if (isPartyRoom()) {
                    openUserPlus()
                    _pageDelegate.dismiss()
                }
            }
        }

        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.live_user_card_wave)) {
            // Copies band with the app name as the clip label. If the profile has not loaded yet,
            // an empty string is copied.
            val cm = AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(R.string.app_name.asString(), band))
            _pageDelegate.dismiss()
            ToastUtils.showShortToastText(R.string.user_profile_copy_success.asString())
        }

        ReplaceMethodProcessor.onClick(findViewById<LinearLayout>(R.id.user_card_add_friend_ll)) {
            // A logged-in user sends a request only when not already a friend and no request has
            // succeeded yet. A logged-out user goes to the login entrance with request code 4098,
            // and the click does nothing else.
            if (SessionStorage.getInstance().isLogin()) {
                if (!isFriend && !friendRequested) {
                    sendFriendRequest()
                }
            } else {
                ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivityForResult(
                    this,
                    4098
                )
            }
        }

        // Opens the feedback screen for this user in this room with the literal 1 as the last
        // argument, then closes the card.
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.live_user_card_manage)) { view ->
            val reportService = ModuleServiceUtil.ReportModuleService.reportModuleService
            reportService?.startFeedBackActivity(view.context, liveId, userId.toString(), band, 1)
            _pageDelegate.dismiss()
        }

        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_send_gift)) {
            _pageDelegate.dismiss()
            val liveService = ModuleServiceUtil.LiveRoomService.liveRoomService
            liveService?.showGiftPanel(userId.toString())
            LiveGiftReporter.reportGiftButtonClick(userId.toString(), liveId.toString())
        }

        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_send_fragment)) {
            // The click is ignored whenever CommonSystemUtils.isWithinInterval(1000) returns true.
            // Otherwise it reports and then starts sendFragment, which fetches the profile again.
            if (!CommonSystemUtils.isWithinInterval(1000)) {
                HalfScreenReport.reportGiftFragment(isFriend, userId.toString(), liveId.toString())
                sendFragment()
            }
        }

        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_mute)) {
            // Only viewers with a room role are tracked. The business type is "0" for Jockey and
            // "1" for any other non-normal role.
            if (userRole != LiveUserRoleType.Normal) {
                CobubEventTracker.trackAppClick(
                    "静麦",
                    "房间页",
                    pageBusinessId = liveId.toString(),
                    elementBusinessType = if (userRole == LiveUserRoleType.Jockey) "0" else "1",
                    toUserId = userId.toString()
                )
            }

            // Reads the current mute state, then writes its opposite. Example: a user who is
            // currently muted gets muteUserOnSeat(id, false), the button switches to the mute icon
            // and text, and the toast says unmuted. A missing seat controller is treated as not
            // muted.
            val seatController = PCLiveCenter.center?.getController(ControllerType.SEAT) as ILiveSeatController?
            val isMuted = seatController?.isUserOnSeatMute(userId.toString()) ?: false
            seatController?.muteUserOnSeat(userId.toString(), !isMuted)
            _muteUpdate(!isMuted)
            val tips = if (isMuted) R.string.live_room_unmuted_mic else R.string.live_room_muted_mic
            ToastUtils.showShortToastText(tips.asString())
            _pageDelegate.dismiss()
        }

        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_friend)) {
            if (!friendRequested) {
                sendFriendRequest()
            }
        }

        // Does nothing at all when no chat module service is available, including the tracking
        // call.
        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_chat)) {
            ModuleServiceUtil.ChatService.chatModuleService?.let { chatService ->
                startActivity(
                    chatService.getLivePrivateChat(
                        this,
                        liveId,
                        userId,
                        "livehome",
                        -1,
                        true
                    )
                )
                CobubEventTracker.trackAppClick(
                    "私聊按钮",
                    "房间页",
                    pageBusinessId = liveId.toString(),
                    toUserId = userId.toString(),
                    source = entrance.reportValue
                )
            }
        }

        // The three store buttons share one pattern: run the prepared action if
        // dealWithProfileAction produced one, report a labelled click, then dismiss the card.
        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_profile_frame)) { view ->
            profileFrameAction?.let {
                ActionServiceImpl.getInstance().action(it, view.context)
            }
            HalfScreenReport.reportHalfScreenClick(liveId.toString(), "商城头像框", userId.toString())
            _pageDelegate.dismiss()
        }

        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_profile_card)) { view ->
            profileCardAction?.let {
                ActionServiceImpl.getInstance().action(it, view.context)
            }
            HalfScreenReport.reportHalfScreenClick(liveId.toString(), "商城资料卡", userId.toString())
            _pageDelegate.dismiss()
        }

        ReplaceMethodProcessor.onClick(findViewById<UserOperationView>(R.id.v_user_card_bubble)) { view ->
            bubbleAction?.let {
                ActionServiceImpl.getInstance().action(it, view.context)
            }
            HalfScreenReport.reportHalfScreenClick(liveId.toString(), "商城气泡", userId.toString())
            _pageDelegate.dismiss()
        }

        // Example: a Normal target who is a member produces roleTips of the member string, toRole
        // Manager and the set-admin prompt. A Manager target who is a member produces
        // "admin,member" and toRole Normal. A Jockey target falls to the empty branch, so roleTips
        // stays empty while toRole becomes Manager.
        ReplaceMethodProcessor.onClick(findViewById<RoomOperationView>(R.id.v_user_card_set_admin)) {
            val isAdminOption = targetUserRole != LiveUserRoleType.Manager
            val toRole = if (isAdminOption) LiveUserRoleType.Manager else LiveUserRoleType.Normal
            val tips = (
                if (toRole == LiveUserRoleType.Manager) R.string.live_room_permission_set_admin
                else R.string.live_room_permission_remove_admin
                ).asString()
            val roleTips = StringBuilder()
            when (targetUserRole) {
                LiveUserRoleType.Manager -> {
                    if (isMember) {
                        roleTips.append(
                            R.string.live_room_role_admin.asString() + "," +
                                R.string.live_room_role_member.asString()
                        )
                    } else {
                        roleTips.append(R.string.live_room_role_admin.asString())
                    }
                }
                LiveUserRoleType.Normal -> {
                    if (isMember) {
                        roleTips.append(R.string.live_room_role_member.asString())
                    } else {
                        roleTips.append(R.string.live_room_role_user.asString())
                    }
                }
                else -> {}
            }
            showRoleChangeDialog(roleTips, tips, toRole)
        }

        ReplaceMethodProcessor.onClick(findViewById<RoomOperationView>(R.id.v_user_card_set_chat_block)) { view ->
            CobubEventTracker.trackAppClick(
                "禁言",
                "房间页",
                pageBusinessId = liveId.toString(),
                elementBusinessType = if (userRole == LiveUserRoleType.Jockey) "0" else "1",
                toUserId = userId.toString()
            )

            // The tag is written only by the ban check callback in withPartyTargetUser. Until that
            // callback runs, the tag is null, so the user is treated as not blocked. Both dialog
            // branches pass the same isBlocked value to onChatBlockConfirm, which picks ban or
            // unban from it.
            val isBlocked = view.tag == true
            if (isBlocked) {
                CommonDialogBuilder(this)
                    .setTitle(R.string.live_room_dialog_title_tips.asString())
                    .setContent(R.string.live_room_tips_unban_user.asString())
                    .setRightText(R.string.bankrupt_dialog_ok.asString())
                    .setRightAction { onChatBlockConfirm(isBlocked) }
                    .setCancelable(true)
                    .create().show()
            } else {
                CommonDialogBuilder(this)
                    .setTitle(R.string.live_room_dialog_title_tips.asString())
                    .setContent(R.string.live_room_tips_ban_user.asString())
                    .setRightText(R.string.bankrupt_dialog_ok.asString())
                    .setRightAction { onChatBlockConfirm(isBlocked) }
                    .setCancelable(true)
                    .create().show()
            }
        }

        // After the kick dialog's callback, the profile is requested again so the card reflects
        // the change.
        ReplaceMethodProcessor.onClick(findViewById<RoomOperationView>(R.id.v_user_card_set_kick)) {
            DialogController(
                this,
                KickUserDialog(userId.toString(), liveId.toString(), lifecycleScope).createDialog(this) {
                    getUserProfile()
                }
            ).show()
        }

        // The tag holds the on-seat state captured in withPartyTargetUser when the card opened.
        // The action follows that state even if the seat changed since then.
        ReplaceMethodProcessor.onClick(findViewById<RoomOperationView>(R.id.v_user_card_seat)) { view ->
            val isOnSeat = view.tag == true
            showConfirmDialog(
                (if (isOnSeat) R.string.live_room_force_leave_mic else R.string.live_room_dialog_invite_take_mic).asString(),
                { onSeatConfirm(isOnSeat) },
                {}
            )
        }

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.live_user_card_at)) {
            // Hands a LiveUser carrying the cached nickname to the room's reply-at flow. The name
            // is empty if the profile has not loaded.
            val liveUser = LiveUser(userId).apply { name = this@GeneralUserCardActivity.nickname }
            PCLiveCenter.center?.liveCenterEvents?.onReplyAtUser(liveUser)
            CobubEventTracker.trackEventLabel("EVENT_LIVE_AVATAR_AT")
            _pageDelegate.dismiss()
        }

        BlockTracer2.end(28720)
    }

    private fun showFriendOptions() {
        BlockTracer2.begin(28717)
        findViewById<Group>(R.id.v_group_game_record).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.user_card_add_friend_ll).visibility = View.VISIBLE
        BlockTracer2.end(28717)
    }

    private fun showRoomOptions() {
        BlockTracer2.begin(28719)
        findViewById<ImageView>(R.id.live_user_card_at).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_user_card_other_option).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_user_card_self_option).visibility = View.VISIBLE
        findViewById<Group>(R.id.v_group_room_option).visibility = View.VISIBLE
        BlockTracer2.end(28719)
    }

    /**
     * Hides the report entry on the viewer's own card.
     */
    private fun updateManageVisibility() {
        BlockTracer2.begin(28712)
        if (isSelf) {
            findViewById<ImageView>(R.id.live_user_card_manage).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.live_user_card_manage).visibility = View.VISIBLE
        }
        BlockTracer2.end(28712)
    }

    private fun updateAddFriendVisibility() {
        BlockTracer2.begin(28718)
        if (isSelf) {
            findViewById<LinearLayout>(R.id.user_card_add_friend_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.user_card_add_friend_ll).visibility = View.VISIBLE
        }
        BlockTracer2.end(28718)
    }

    /**
     * Only Manager and Jockey viewers see room options, and never on their own card. Normal
     * viewers never see them. Any other role leaves the group as it was, which after
     * showRoomOptions means visible.
     */
    private fun updateRoomOptionVisibility() {
        BlockTracer2.begin(28714)
        when (userRole) {
            LiveUserRoleType.Manager -> {
                if (isSelf) {
                    findViewById<Group>(R.id.v_group_room_option).visibility = View.GONE
                } else {
                    findViewById<Group>(R.id.v_group_room_option).visibility = View.VISIBLE
                }
            }
            LiveUserRoleType.Normal -> {
                findViewById<Group>(R.id.v_group_room_option).visibility = View.GONE
            }
            LiveUserRoleType.Jockey -> {
                if (isSelf) {
                    findViewById<Group>(R.id.v_group_room_option).visibility = View.GONE
                } else {
                    findViewById<Group>(R.id.v_group_room_option).visibility = View.VISIBLE
                }
            }
            else -> {}
        }
        BlockTracer2.end(28714)
    }

    /**
     * Sets up party-only controls for the target. It resets or applies the cached avatar widget,
     * hides all other-user options for the viewer's own card, and for others shows the mute button
     * only when the target is on a seat. The seat and chat-block buttons are tagged so their click
     * handlers know which action to offer.
     */
    private fun withPartyTargetUser() {
        BlockTracer2.begin(28713)
        val seatController = PCLiveCenter.center?.getController(ControllerType.SEAT) as ILiveSeatController?
        val isOnSeat = seatController?.isUserOnSeat(userId.toString()) ?: false
        val widgetData = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)
        if (widgetData == null) {
            findViewById<FunBoxUserPortraitView>(R.id.user_portrait).resetWidget()
        } else {
            findViewById<FunBoxUserPortraitView>(R.id.user_portrait).widgetData = widgetData
        }
        if (isSelf) {
            findViewById<ImageView>(R.id.live_user_card_at).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_user_card_self_option).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_user_card_other_option).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_user_card_self_option).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_user_card_other_option).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.live_user_card_at).visibility = View.VISIBLE
            val muteView = findViewById<UserOperationView>(R.id.v_user_card_mute)
            if (isOnSeat) {
                val seatCtrl = PCLiveCenter.center?.getController(ControllerType.SEAT) as ILiveSeatController?
                _muteUpdate(seatCtrl?.isUserOnSeatMute(userId.toString()) == true)
                muteView.visibility = View.VISIBLE
            } else {
                muteView.visibility = View.GONE
            }

            findViewById<RoomOperationView>(R.id.v_user_card_seat).run {
                tag = isOnSeat
                setImageSource(if (isOnSeat) R.drawable.ic_live_user_card_down_seat else R.drawable.ic_live_user_card_up_seat)
                setText(if (isOnSeat) R.string.live_room_profile_force_down_mic.asString() else R.string.live_room_profile_take_mic.asString())
            }

            // The ban state arrives later through a callback. Until then, the chat-block button
            // keeps its layout default and its tag stays unset.
            PCLiveCenter.center?.let {
                val controller = it.getController(ControllerType.INFO) as ILiveInfoController?
                controller?.checkIsUserBanned(userId.toString(), LiveBanUserType.Speak) { response ->
                    val isBlocked = response?.isBanned == true
                    findViewById<RoomOperationView>(R.id.v_user_card_set_chat_block).run {
                        this.tag = isBlocked
                        setImageSource(if (isBlocked) R.drawable.ic_live_user_card_unblock else R.drawable.ic_live_user_card_block)
                        setText(if (isBlocked) R.string.live_room_profile_unban_chat.asString() else R.string.live_room_profile_block_chat.asString())
                    }
                }
            }
        }
        BlockTracer2.end(28713)
    }

    /**
     * Always records the event. It opens the user-plus page only when the current room's model
     * equals 1001; a null model or any other value opens nothing.
     */
    private fun openUserPlus() {
        BlockTracer2.begin(28724)
        CobubEventTracker.trackEventLabel("EVENT_LIVE_AVATAR_PICS")
        val liveInfoController = PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
        val liveModel = liveInfoController?.roomInfo?.simpleLive?.model
        val isGameLive = liveModel == 1001
        if (isGameLive) {
            ModuleServiceUtil.UserService.userModuleService.startUserPlusActivity(this, userId, entrance.reportValue)
        }
        BlockTracer2.end(28724)
    }

    private fun sendFriendRequest() {
        BlockTracer2.begin(28726)
        // The second argument is true outside party rooms. The presenter answers through
        // sendFriendRequestSuccess or sendFriendRequestFailed.
        mUserCardPresenter.sendFriendRequest(lifecycleScope, !isPartyRoom())
        BlockTracer2.end(28726)
    }

    /**
     * The message is put into a string template, so a null message is reported as the text "null".
     */
    override fun sendFriendRequestFailed(msg: String?) {
        BlockTracer2.begin(28745)
        ProfileReport.reportAddFriend(false, "$msg", 2, userId, entrance.reportValue)
        BlockTracer2.end(28745)
    }

    private fun isPartyRoom(): Boolean {
        return liveType == LiveType.PARTY
    }

    /**
     * Only this flag changes. The buttons are not redrawn here, so they show the sent state on the
     * next renderRelationShipView.
     */
    override fun sendFriendRequestSuccess() {
        BlockTracer2.begin(28744)
        friendRequested = true
        ProfileReport.reportAddFriend(true, "", 2, userId, entrance.reportValue)
        BlockTracer2.end(28744)
    }

    /** Loads the user's profile and room member info again, after a member change. */
    internal fun findLiveInfo() = getUserProfile()

    /**
     * Starts two independent requests whose callbacks may arrive in either order. The member
     * request only ever turns isMember on; a level of -1 or null leaves it unchanged and hides the
     * member sign. The profile request redraws name, level, medals, VIP, game grade, relation and
     * store actions. For official accounts it also replaces the badges with an official icon that
     * shows a bubble.
     */
    private fun getUserProfile() {
        BlockTracer2.begin(28727)
        // 请求房间用户信息
        val liveInfoController = PCLiveCenter.center?.getController(ControllerType.INFO) as LiveInfoController?
        liveInfoController?.batchGetUserMemberInfo(liveId.toString(), listOf(userId.toString())) { response ->
            response?.run {
                liveRoomUserInfos?.getOrNull(0)?.apply {
                    val memberLevel = profilePanelInfo?.memberInfo?.level
                    if (memberLevel != null && memberLevel != -1) {
                        setMember(true)
                    }
                    val memberInfoLevelIcon = profilePanelInfo?.memberInfo?.levelIconHollow
                    renderMemberSign(memberLevel ?: -1, memberInfoLevelIcon)
                    findViewById<ConstraintLayout>(R.id.live_user_card_member_rank_layout).visibility = View.GONE
                }
            } ?: run {
                findViewById<ConstraintLayout>(R.id.live_user_card_member_rank_layout).visibility = View.GONE
                findViewById<FrameLayout>(R.id.v_group_member).visibility = View.GONE
            }
        }

        // 获取用户详情
        AccountCenter.getUserController()?.getUserProfile(
            lifecycleScope,
            "$userId"
        ) { response ->
            if (response != null) {
                // VIP means a medal level of exactly 0 or 1. Example: level 1 gives a 64 top
                // margin for the name row and shows the VIP effect, while a missing medal gives 72
                // and hides it.
                val isVip = response.vipMedal?.level == 0 || response.vipMedal?.level == 1
                findViewById<ConstraintLayout>(R.id.live_user_card_name_layout).setMarginTop(if (isVip) 64.0f else 72.0f)
                renderUserProfileView(response.userInfo)
                renderUserLevelView(response.userLevel)
                updateUserMedalView(response.userMedals)
                val imService = ModuleServiceUtil.IMService.imModuleService
                // Official accounts skip the VIP effect, and the official branch further down
                // hides that view anyway.
                if (!imService.isOfficialAccount(userId)) {
                    renderUserVip(response.vipMedal, isVip)
                }
                renderUserMedalsView(response.medals, response.medalActionTemplate)

                val gameGrades = response.gameGrades
                if (!gameGrades.isNullOrEmpty()) {
                    renderGameGradeView(gameGrades[0])
                } else {
                    renderGameGradeView(null)
                }

                renderRelationShipView(response.userRelation)

                dealWithProfileAction(response.action)

                if (imService.isOfficialAccount(userId)) {
                    findViewById<ImageView>(R.id.live_user_card_gender_iv).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.v_group_level).visibility = View.GONE
                    findViewById<EffectPlayerView>(R.id.live_user_card_vip_iv).visibility = View.GONE
                    findViewById<ImageView>(R.id.live_user_card_official_iv).setVisibleOrInvisible()
                    // A press shows a fresh bubble and a release dismisses it, so the bubble is
                    // visible only while the finger is down. Each early return closes its tracer
                    // block first so begin and end stay paired.
                    findViewById<FrameLayout>(R.id.live_user_card_official_iv_layout).setOnTouchListener { _, event ->
                        BlockTracer2.begin(26303)
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            bubblePopup?.dismiss()
                            if (isFinishing || isDestroyed) {
                                BlockTracer2.end(26303)
                                return@setOnTouchListener true
                            }
                            bubblePopup = OfficialBubble.Builder(
                                this,
                                findViewById<ImageView>(R.id.live_user_card_official_iv)
                            ).setAnchorPosition(OfficialBubble.AnchorPosition.TOP)
                                .build()
                        } else if (event.action == MotionEvent.ACTION_UP) {
                            bubblePopup?.dismiss()
                        }
                        BlockTracer2.end(26303)
                        true
                    }
                    // One second later the bubble may appear once on its own. This is skipped for
                    // non-official accounts, for the account isFirstOfficialAccount matches, or
                    // once the stored flag is set. The flag is set before showing, so later cards
                    // skip it, and an existing touch bubble is reused.
                    findViewById<ImageView>(R.id.live_user_card_official_iv).postDelayed({
                        BlockTracer2.begin(26304)
                        if (!imService.isOfficialAccount(userId) ||
                            imService.isFirstOfficialAccount(userId) ||
                            SettingsStore.isHalfProfilePageShowOfficial()
                        ) {
                            BlockTracer2.end(26304)
                            return@postDelayed
                        }
                        SettingsStore.setHalfProfilePageShowOfficial(true)
                        if (bubblePopup == null) {
                            if (isFinishing || isDestroyed) {
                                BlockTracer2.end(26304)
                                return@postDelayed
                            }
                            bubblePopup = OfficialBubble.Builder(
                                this,
                                findViewById<ImageView>(R.id.live_user_card_official_iv)
                            ).setAnchorPosition(OfficialBubble.AnchorPosition.TOP)
                                .build()
                        }
                        // 自动弹出的系统公告气泡稍后收起
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(3000L)
                            bubblePopup?.dismiss()
                        }
                        BlockTracer2.end(26304)
                    }, 1000)
                } else {
                    findViewById<ImageView>(R.id.live_user_card_official_iv).visibility = View.GONE
                }
            }
        }
        BlockTracer2.end(28727)
    }

    /**
     * getUserProfile renders the card. Then the cached assets are replayed, and a second profile
     * request sets isFriend and sends the open report. That report uses an empty label for the
     * viewer's own card, "0" for a friend and "1" otherwise.
     */
    private fun initData() {
        BlockTracer2.begin(28725)
        getUserProfile()

        refreshCardAssets()

        AccountCenter.getUserController()?.getUserProfile(lifecycleScope, "$userId") {
            val relation = it?.userRelation
            this.isFriend = relation != null && relation.relationType != 0
            val exceptOneself = it?.userInfo?.userId == SessionStorage.getInstance().getUserId().toString()
            ProfileReport.reportHalfScreenCard(userId.toString(), liveId.toString(), if (exceptOneself) "" else if (isFriend) "0" else "1")
        }

        BlockTracer2.end(28725)
    }

    /**
     * The parameter is not read. Each store action is built from the same actionJson object, whose
     * extraData is replaced before each parse. A parse failure is only printed, leaving any action
     * not yet assigned at its previous value.
     */
    private fun dealWithProfileAction(inputAction: String?) {
        BlockTracer2.begin(28731)
        val actionJson = JSONObject()
            .put("type", 110)
        // 头像框
        val profileFrameParamsJson = JSONObject()
            .put("subPage", "store/goodsDetail")
            .put("propType", 3)
        // 个人资料卡
        val profileCardParamsJson = JSONObject()
            .put("subPage", "store/goodsDetail")
            .put("propType", 9)
        // 聊天气泡
        val bubbleParamsJson = JSONObject()
            .put("subPage", "store/goodsDetail")
            .put("propType", 2)
        val profileFrameExtraJson = JSONObject().put("params", profileFrameParamsJson)
        val profileCardExtraJson = JSONObject().put("params", profileCardParamsJson)
        val bubbleExtraJson = JSONObject().put("params", bubbleParamsJson)

        try {
            profileFrameAction = Action.parseJson(actionJson.put("extraData", profileFrameExtraJson), "")
            profileCardAction = Action.parseJson(actionJson.put("extraData", profileCardExtraJson), "")
            bubbleAction = Action.parseJson(actionJson.put("extraData", bubbleExtraJson), "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BlockTracer2.end(28731)
    }

    /**
     * 填充关系信息
     */
    private fun renderRelationShipView(userRelation: UserRelation?) {
        BlockTracer2.begin(28737)
        isFriend = (userRelation != null && userRelation.relationType != 0)

        if (isSelf) {
            findViewById<LinearLayout>(R.id.user_card_add_friend_ll).setVisibleOrGone(false)
            findViewById<UserOperationView>(R.id.v_user_card_friend).setVisibleOrGone(false)
        } else if (isPartyRoom()) {
            findViewById<UserOperationView>(R.id.v_user_card_friend).setVisibleOrInvisible()
        } else {
            findViewById<LinearLayout>(R.id.user_card_add_friend_ll).setVisibleOrInvisible()
        }

        // 公众号不能发送好友请求
        if (ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(userId) ||
            ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(SessionStorage.getInstance().getUserId())
        ) {
            findViewById<LinearLayout>(R.id.user_card_add_friend_ll).setVisibleOrGone(false)
            findViewById<UserOperationView>(R.id.v_user_card_friend).setVisibleOrGone(false)
            findViewById<UserOperationView>(R.id.v_user_card_chat).setVisibleOrInvisible()
        } else {
            updateFriendButtons()
        }
        BlockTracer2.end(28737)
    }

    /**
     * Three states. A friend gets the already-friends row and a chat button. A sent request
     * without friendship gets the sent look and no chat. Neither gets the green add style with a 1
     * dp text stroke. The friend state wins over the sent state because it is checked first.
     */
    private fun updateFriendButtons() {
        BlockTracer2.begin(28738)
        when {
            friendRequested || isFriend -> {
                if (isFriend) {
                    findViewById<LinearLayout>(R.id.user_card_add_friend_ll).background = null
                    findViewById<ImageView>(R.id.user_card_add_friend_iv).setImageDrawable(ColorResUtils.getDrawable(R.drawable.icon_user_card_is_friend))
                    findViewById<StrokeStyleTextView>(R.id.user_card_add_friend_tv).run {
                        setTextColor(ColorResUtils.getColor(R.color.white_70))
                        strokeWidth = 0
                        text = R.string.user_profile_already_friends.asString()
                    }
                    findViewById<UserOperationView>(R.id.v_user_card_chat).visibility = View.VISIBLE
                    findViewById<UserOperationView>(R.id.v_user_card_friend).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.user_card_add_friend_ll).background = AppStyleBackground.Factory.whiteStyle()
                    findViewById<ImageView>(R.id.user_card_add_friend_iv).setImageDrawable(ColorResUtils.getDrawable(R.drawable.icon_has_sent_friend_re))
                    findViewById<StrokeStyleTextView>(R.id.user_card_add_friend_tv).run {
                        setTextColor(ColorResUtils.getColor(R.color.black_50))
                        strokeWidth = 0
                        text = R.string.social_friends_add_sended.asString()
                    }

                    findViewById<UserOperationView>(R.id.v_user_card_friend).run {
                        visibility = View.VISIBLE
                        setImageSource(R.drawable.icon_has_sent_friend_re)
                        setText(R.string.social_friends_add_sended.asString())
                    }
                    findViewById<UserOperationView>(R.id.v_user_card_chat).visibility = View.GONE
                }
            }
            else -> {
                findViewById<LinearLayout>(R.id.user_card_add_friend_ll).background = AppStyleBackground.Factory.greenStyle()
                findViewById<ImageView>(R.id.user_card_add_friend_iv).setImageDrawable(ColorResUtils.getDrawable(R.drawable.icon_send_friend_re))
                findViewById<StrokeStyleTextView>(R.id.user_card_add_friend_tv).run {
                    setTextColor(ColorResUtils.getColor(R.color.white))
                    strokeWidth = ScreenUtils.dp2px(1.0f)
                    text = R.string.social_matchgame_user_add_friend.asString()
                }

                findViewById<UserOperationView>(R.id.v_user_card_friend).run {
                    setImageSource(R.drawable.ic_live_user_card_add_friend)
                }
                findViewById<UserOperationView>(R.id.v_user_card_chat).visibility = View.GONE
                findViewById<UserOperationView>(R.id.v_user_card_friend).visibility = View.VISIBLE
            }
        }
        BlockTracer2.end(28738)
    }

    /**
     * Shows the default top image and sets the root gradient to two fixed comma-separated colours.
     * The cast requires the layout background to be a GradientDrawable; anything else throws
     * ClassCastException.
     */
    fun resetBackground() {
        BlockTracer2.begin(28747)
        findViewById<View>(R.id.live_user_card_top_bg).setVisibleOrGone(true)
        val drawable = findViewById<ConstraintLayout>(R.id.live_user_card_bg).background as GradientDrawable
        val cs = "#F21A7C6C,#F20A5E66".split(",").map {
            Color.parseColor(it)
        }.toIntArray()
        drawable.colors = cs
        BlockTracer2.end(28747)
    }

    /**
     * Hides the level group when there is no level. An empty brand URL leaves the previous image
     * in place, and a null current level is shown as "1".
     */
    private fun renderUserLevelView(userLevel: UserLevel?) {
        BlockTracer2.begin(28733)
        findViewById<FrameLayout>(R.id.v_group_level).setVisibleOrGone(userLevel != null)
        userLevel?.let {
            it.levelBranddUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                LZImageLoader.getInstance().displayImage(url, findViewById<ImageView>(R.id.live_user_card_level_iv), imageOptions)
            }
            findViewById<TextView>(R.id.live_user_card_level_tv).text = it.currentLevel?.toString()
                ?: "1"
        }
        BlockTracer2.end(28733)
    }

    /**
     * Shows at most the first four medals. Example: six medals are passed as subList(0, 4), three
     * medals are passed whole, and an empty or null list hides the view.
     */
    private fun renderUserMedalsView(userMedals: List<SuccessMedal>?, medalActionTemplate: MedalActionTemplate?) {
        BlockTracer2.begin(28735)
        // 勋章渲染
        medalTemplate = medalActionTemplate
        // 勋章
        if (!userMedals.isNullOrEmpty()) {
            findViewById<GeneralUserBadgeView>(R.id.user_medals_view).let {
                it.visibility = View.VISIBLE
                if (userMedals.size > 4) {
                    it.setUserMedalsData(userId, userMedals.subList(0, 4), medalTemplate)
                } else {
                    it.setUserMedalsData(userId, userMedals, medalTemplate)
                }
            }
        } else {
            findViewById<GeneralUserBadgeView>(R.id.user_medals_view).visibility = View.GONE
        }
        BlockTracer2.end(28735)
    }

    /**
     * Only non-empty band and name values overwrite the cached fields and views, so a partial
     * profile keeps earlier values. The name colour comes from the cached nickname effect for the
     * profile's own userId, which is parsed to Long. A missing gender leaves the icon untouched,
     * and the national flag is shown only outside party rooms.
     */
    private fun renderUserProfileView(userProfile: ComplexUserInfo?) {
        BlockTracer2.begin(28732)
        userProfile?.let {
            // 头像
            findViewById<FunBoxUserPortraitView>(R.id.user_portrait).setAvatar(it.portrait, it.animateAvatar)
            if (it.band != null && it.band!!.isNotEmpty()) {
                band = it.band!!
                findViewById<TextView>(R.id.live_user_card_wave).text = R.string.profile_user_id.asFormattedString(band)
            }
            // 昵称
            val name = it.name
            if (name != null && name.isNotEmpty()) {
                // 昵称颜色
                val nicknameEffect = it.userId?.let { id ->
                    UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(id.toLong())
                }
                findViewById<FbNameView>(R.id.live_user_card_name)?.setUserName(name, nicknameEffect?.fontColor, nicknameEffect?.effectColor)
                nickname = name
            }
            // 性别
            val gender = it.gender?.toInt()
            if (gender != null) {
                findViewById<ImageView>(R.id.live_user_card_gender_iv).setVisibleOrInvisible()
                when (gender) {
                    0 ->
                        // 男
                        findViewById<ImageView>(R.id.live_user_card_gender_iv)
                            .setImageDrawable(ColorResUtils.getDrawable(R.drawable.common_gender_male))
                    1 ->
                        // 女
                        findViewById<ImageView>(R.id.live_user_card_gender_iv)
                            .setImageDrawable(ColorResUtils.getDrawable(R.drawable.common_gender_female))
                    else ->
                        // 未知
                        findViewById<ImageView>(R.id.live_user_card_gender_iv).setVisibleOrGone(false)
                }
            }

            if (!isPartyRoom()) {
                it.nationalFlagUrl?.let { flagUrl ->
                    findViewById<ImageView>(R.id.user_country_iv)?.run {
                        visibility = View.VISIBLE
                        LZImageLoader.getInstance().displayImage(flagUrl, this)
                    }
                }
            }
        }
        BlockTracer2.end(28732)
    }

    /**
     * Sets the effect URL even when the view is being hidden.
     */
    private fun renderUserVip(vipMedal: VipMedal?, isVip: Boolean) {
        BlockTracer2.begin(28730)
        // vip 标志
        findViewById<EffectPlayerView>(R.id.live_user_card_vip_iv).setVisibleOrGone(isVip)
        findViewById<EffectPlayerView>(R.id.live_user_card_vip_iv).url = vipMedal?.svgaUrl
        BlockTracer2.end(28730)
    }

    /**
     * The cancel callback is attached both to the left button and to the close action, so closing
     * the dialog behaves like cancelling.
     */
    private fun showConfirmDialog(
        confirmTips: String,
        confirmCall: () -> Unit,
        cancelCall: () -> Unit
    ) {
        BlockTracer2.begin(28746)
        DialogController(
            this,
            CommonDialogBuilder(this)
                .setTitle(R.string.live_room_dialog_title_tips.asString())
                .setContent(confirmTips)
                .setLeftText(R.string.dialog_general_cancel.asString())
                .setRightText(R.string.dialog_general_ok.asString())
                .setRightAction(confirmCall)
                .setLeftAction(cancelCall)
                .setCloseAction(cancelCall)
                .create()
        ).show()
        BlockTracer2.end(28746)
    }

    /**
     * Delivered on the main thread because the handler touches views. Any delete event refreshes
     * the card, whichever friend it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMyFriendEvent(event: DeleteMyFriendEvent?) {
        BlockTracer2.begin(28743)
        Logz.d("delete", "收到主动删除好友事件")
        getUserProfile()
        BlockTracer2.end(28743)
    }

    /**
     * Extras are removed before super.onDestroy. The asset listener is handed back to
     * UserAssetsManager through dispatchAssetsUpdate, pairing the dispatchAssetsEvent call made
     * during setup. Unregistering EventBus is guarded because unregistering a subscriber that is
     * not registered only logs a warning in EventBus.
     */
    override fun onDestroy() {
        BlockTracer2.begin(28742)

        if (intent != null) {
            // clear user info
            intent.removeExtra("userId")
            intent.removeExtra("liveId")
            intent.removeExtra("radioId")
            intent.removeExtra("showMore")
            intent.removeExtra("roomType")
        }

        super.onDestroy()
        bubblePopup?.dismiss()

        PCSocialCenter.getCenter()?.unregisterEvent(this)
        assetListener?.let { UserAssetsManager.dispatchAssetsUpdate(it) }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        mUserCardPresenter.onDestroy()

        BlockTracer2.end(28742)
    }

    /**
     * Changing the viewer's role immediately re-applies room option visibility.
     */
    private fun setUserRole(targetRole: LiveUserRoleType) {
        BlockTracer2.begin(28705)
        userRole = targetRole
        updateRoomOptionVisibility()
        BlockTracer2.end(28705)
    }

    /**
     * Only this card's state and role badge change; no request is sent from here.
     */
    private fun setMember(isMember: Boolean) {
        BlockTracer2.begin(28707)
        this.isMember = isMember
        updateRoleViews()
        BlockTracer2.end(28707)
    }

    /**
     * The badge follows the target role. Manager shows the admin style and Jockey the owner style.
     * A Normal target who is not a member hides the badge, while a Normal member gets the member
     * style from the final check. The set-admin button text is the same for both roles; only its
     * icon differs.
     */
    private fun updateRoleViews() {
        BlockTracer2.begin(28715)
        when (targetUserRole) {
            LiveUserRoleType.Manager -> {
                findViewById<LinearLayout>(R.id.layout_user_role).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_user_role).background = AppStyleBackground.Factory.userCardHostStyle()
                findViewById<TextView>(R.id.live_user_card_role_tv).text = R.string.user_profile_role_admin.asString()
                findViewById<RoomOperationView>(R.id.v_user_card_set_admin).run {
                    setImageSource(R.drawable.ic_live_user_card_remove_admin)
                    setText(R.string.live_room_profile_role_set.asString())
                }
            }
            LiveUserRoleType.Normal -> {
                if (!isMember) {
                    findViewById<LinearLayout>(R.id.layout_user_role).visibility = View.GONE
                    findViewById<RoomOperationView>(R.id.v_user_card_set_admin).run {
                        setImageSource(R.drawable.ic_live_user_card_set_admin)
                        setText(R.string.live_room_profile_role_set.asString())
                    }
                }
            }
            LiveUserRoleType.Jockey -> {
                findViewById<LinearLayout>(R.id.layout_user_role).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_user_role).background = AppStyleBackground.Factory.userCardJockeyStyle()
                findViewById<TextView>(R.id.live_user_card_role_tv).text = R.string.user_profile_role_owner.asString()
            }
            else -> {}
        }
        if (targetUserRole == LiveUserRoleType.Normal && isMember) {
            findViewById<LinearLayout>(R.id.layout_user_role).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_user_role).background = AppStyleBackground.Factory.userCardMemberStyle()
            findViewById<TextView>(R.id.live_user_card_role_tv).text = R.string.live_room_role_member.asString()
        }
        BlockTracer2.end(28715)
    }

    /**
     * Called with the server role from checkUserRole and after a confirmed admin change. Either
     * way, the badge and set-admin button are redrawn.
     */
    private fun setTargetUserRole(targetRole: LiveUserRoleType) {
        BlockTracer2.begin(28706)
        targetUserRole = targetRole
        updateRoleViews()
        BlockTracer2.end(28706)
    }

    /**
     * UserInfoManager reports the role picked in its dialog. ADMIN asks for confirmation;
     * cancelling reopens this dialog, confirming only updates targetUserRole locally. MEMBER on a
     * current member confirms removal and calls setMember(false). MEMBER on a non-member only
     * shows an invitation hint.
     */
    internal fun showRoleChangeDialog(
        roleTips: StringBuilder,
        confirmTips: String,
        toRole: LiveUserRoleType
    ) {
        BlockTracer2.begin(28722)
        UserInfoManager.showRoleChangeDialog(
            this,
            lifecycleScope,
            targetUserRole == LiveUserRoleType.Manager,
            isMember,
            roleTips.toString()
        ) {
            when (it) {
                UserInfoManager.Role.ADMIN -> {
                    showConfirmDialog(confirmTips, {
                        setTargetUserRole(toRole)
                    }, {
                        showRoleChangeDialog(roleTips, confirmTips, toRole)
                    })
                }
                UserInfoManager.Role.MEMBER -> {
                    if (isMember) {
                        // 修改为普通成员
                        CommonDialogBuilder(this)
                            .setTitle(R.string.ludo_two_and_four_tips_title.asString())
                            .setContentSpannable(
                                SpannableStringBuilder(
                                    R.string.live_room_member_revome_member_content.asFormattedString(1)
                                )
                            )
                            .setLeftText(R.string.dialog_general_cancel.asString())
                            .setLeftAction { showRoleChangeDialog(roleTips, confirmTips, toRole) }
                            .setRightText(R.string.dialog_general_ok.asString())
                            .setRightAction { setMember(false) }
                            .setCloseAction { showRoleChangeDialog(roleTips, confirmTips, toRole) }
                            .create().show()
                    } else {
                        // 变更成员，提示邀请入会
                        var dialog: Dialog? = null
                        dialog = CommonDialogBuilder(this)
                            .setTitle(R.string.ludo_two_and_four_tips_title.asString())
                            .setContentSpannable(
                                SpannableStringBuilder(R.string.live_room_role_tips.asFormattedString(roleTips))
                                    .append("\n")
                                    .append(R.string.live_room_member_invite_content.asString())
                            )
                            .setRightText(R.string.live_edit_btn_text.asString())
                            .setRightAction { dialog?.dismiss() }
                            .create()
                        dialog?.show()
                    }
                }
                else -> {}
            }
        }
        BlockTracer2.end(28722)
    }

    /**
     * The viewer's role is applied synchronously if roomUserInfo is present and defaults to Normal
     * when no role is set. The target's role comes back asynchronously and is applied only when
     * the first returned entry is for this userId, with a missing role read as fromValue(0).
     */
    private fun checkUserLiveRole() {
        BlockTracer2.begin(28716)
        PCLiveCenter.center?.let {
            val controller = it.getController(ControllerType.INFO) as ILiveInfoController?
            controller?.roomUserInfo?.let { roomUserInfo ->
                setUserRole(roomUserInfo.role?.roleType ?: LiveUserRoleType.Normal)
            }
        }
        PCLiveCenter.center?.let {
            val controller = it.getController(ControllerType.INFO) as ILiveInfoController?
            controller?.checkUserRole(arrayOf(userId.toString())) { roleDataList ->
                if (roleDataList.isNullOrEmpty() == false &&
                    roleDataList[0].userId == userId.toString()
                ) {
                    setTargetUserRole(LiveUserRoleType.fromValue(roleDataList[0].role ?: 0))
                }
            }
        }
        BlockTracer2.end(28716)
    }

    /**
     * Removing takes the id as Long and inviting takes it as String, following the two controller
     * signatures. A missing seat controller makes the confirm do nothing.
     */
    private fun onSeatConfirm(isOnSeat: Boolean) {
        val seatController = PCLiveCenter.center?.getController(ControllerType.SEAT) as ILiveSeatController?
        if (isOnSeat) seatController?.kickGuestSeat(userId) else seatController?.inviteUserOnSeat(userId.toString())
    }

    /**
     * The result callbacks are empty, so the card does not refresh the chat-block button after the
     * request.
     */
    private fun onChatBlockConfirm(isBlocked: Boolean) {
        PCLiveCenter.center?.let { center ->
            val controller = center.getController(ControllerType.MANAGER) as ILiveManagerController?
            if (isBlocked) {
                controller?.unbanUser(userId.toString(), LiveBanUserType.Speak) {}
            } else {
                controller?.banUser(userId.toString(), LiveBanUserType.Speak) { _, _ -> }
            }
        }
    }

    override fun onSocialEventAddFriendRequest() {
    }

    /**
     * Refreshes only when the event's userId string equals this card's id. Empty data is skipped,
     * and malformed JSON is caught and printed.
     */
    override fun onSocialEventAddFriends(data: String?) {
        BlockTracer2.begin(28740)
        if (!StringUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                val idString = jsonObject.optString("userId", "")
                if (idString == "$userId") {
                    Logz.tag(TAG).d("收到成为好友事件")
                    getUserProfile()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        BlockTracer2.end(28740)
    }

    override fun onSocialEventRemoveFriends(data: String?) {
        BlockTracer2.begin(28741)
        if (!StringUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                val idString = jsonObject.optString("userId", "")
                if (idString == "$userId") {
                    Logz.tag(TAG).d("收到解除好友事件")
                    getUserProfile()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        BlockTracer2.end(28741)
    }

    /**
     * Only party rooms with at least one medal show this view. An empty or null list leaves it as
     * it was.
     */
    private fun updateUserMedalView(userMedals: List<UserMedal>?) {
        BlockTracer2.begin(28734)
        if (isPartyRoom()) {
            userMedals?.let {
                if (it.isNotEmpty()) {
                    findViewById<UserMedalView>(R.id.user_medal_view)?.setVisibleOrGone(true)
                    findViewById<UserMedalView>(R.id.user_medal_view)?.setMedals(it)
                }
            }
        }
        BlockTracer2.end(28734)
    }

    /**
     * Fetches the profile again to build the friend item from current data. Nothing happens if the
     * response has no userInfo. After the store flow reports back, the card reloads the profile.
     */
    private fun sendFragment() {
        BlockTracer2.begin(28721)
        AccountCenter.getUserController()?.getUserProfile(lifecycleScope, "$userId") { response ->
            val userInfo = response?.userInfo
            if (userInfo != null) {
                val friend = PieceSocialFriendDataItem(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    userInfo.band,
                    userInfo.gender,
                    userInfo.name,
                    userInfo.portrait,
                    userInfo.animateAvatar,
                    userId.toString(),
                    liveId.toString()
                )
                ModuleServiceUtil.StoreModuleService.storeModuleService.startSendAssignFriendPiece(
                    this,
                    lifecycleScope,
                    friend,
                    2,
                    -1L,
                    isFriend
                ) {
                    getUserProfile()
                }
            }
        }
        BlockTracer2.end(28721)
    }

    /**
     * 刷新卡片装扮
     */
    private fun refreshCardAssets() {
        BlockTracer2.begin(28739)
        // 恢复卡片背景为默认
        resetBackground()

        // 刷新背景、头像框、王冠
        assetListener?.let {
            UserAssetsManager.getDressUpController()?.getCardBackground(userId)?.let { cardBackGroundData ->
                it.onCardBackgroundUpdate(userId, cardBackGroundData)
            }
            UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)?.let { avatarWidget ->
                it.onAvatarWidgetUpdate(userId, avatarWidget)
            }
            UserAssetsManager.getCrownController()?.getCrown(userId)?.let { userAssetCrown ->
                it.onUserCrownUpdate(userId, userAssetCrown)
            }
        }
        BlockTracer2.end(28739)
    }

    /**
     * Receives asset updates for any user and redraws only when the update's userId matches the
     * activity's userId. The constructor's userId is shadowed by each method parameter, so the
     * comparisons use the outer class explicitly.
     */
    inner class AssetUpdateListener(val userId: Long) :
        PCUserAssetsAvatarWidgetEvent,
        PCUserAssetsDressUpEvent,
        PCUserCrownUpdateEvent,
        PCUserAssetsNicknameEffectUpdateEvent {
        override fun onAvatarWidgetUpdate(userId: Long, chatRoomUserWidget: ChatRoomUserWidget?) {
            BlockTracer2.begin(26206)
            if (this@GeneralUserCardActivity.userId == userId) {
                findViewById<FunBoxUserPortraitView>(R.id.user_portrait)?.widgetData = chatRoomUserWidget
            }
            BlockTracer2.end(26206)
        }

        /**
         * For this user with data, the top image is hidden, bgColors is split on commas into the
         * gradient, and a non-empty animation URL restarts the skin effect. Any malformed colour
         * makes Color.parseColor throw IllegalArgumentException. Null data resets the background
         * whatever userId it names, and non-null data for another user does nothing.
         */
        override fun onCardBackgroundUpdate(userId: Long, cardBackGroundData: UserCardBackGround?) {
            BlockTracer2.begin(26207)
            // 卡片更换背景接口
            if (userId == this@GeneralUserCardActivity.userId && cardBackGroundData != null) {
                findViewById<View>(R.id.live_user_card_top_bg).setVisibleOrGone(false)
                val drawable = findViewById<ConstraintLayout>(R.id.live_user_card_bg).background as GradientDrawable
                cardBackGroundData.bgColors?.run {
                    val cs = split(",").map {
                        Color.parseColor(it)
                    }.toIntArray()
                    drawable.colors = cs
                }

                if (!cardBackGroundData.svgaUrl.isNullOrEmpty()) {
                    findViewById<RelativeLayout>(R.id.live_user_card_skin_rl).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.live_user_card_skin_img).visibility = View.GONE
                    val playViewer = findViewById<EffectPlayerView>(R.id.live_user_card_skin_effect)
                    playViewer.visibility = View.VISIBLE
                    if (playViewer.isPlaying()) {
                        playViewer.pause()
                    }
                    cardBackGroundData.svgaUrl?.let {
                        playViewer?.loadFile(it)
                        playViewer?.play()
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.live_user_card_skin_rl).visibility = View.GONE
                }
            } else if (cardBackGroundData == null) {
                resetBackground()
            }
            BlockTracer2.end(26207)
        }

        override fun onUserAssetsNicknameEffectUpdate(userId: Long, userAssetNicknameEffect: UserAssetNickNameEffect?) {
            BlockTracer2.begin(26209)
            if (this@GeneralUserCardActivity.userId == userId) {
                findViewById<FbNameView>(R.id.live_user_card_name)?.setUserName(nickname, userAssetNicknameEffect?.fontColor, userAssetNicknameEffect?.effectColor)
            }
            BlockTracer2.end(26209)
        }

        /**
         * An empty or missing crown URL hides the crown. Otherwise the effect loads the URL, gets
         * repeat count 0 and plays.
         */
        override fun onUserCrownUpdate(userId: Long, crownData: UserAssetCrown?) {
            BlockTracer2.begin(26208)
            if (userId == this@GeneralUserCardActivity.userId) {
                if (crownData?.crownUrl.isNullOrEmpty()) {
                    findViewById<EffectPlayerView>(R.id.user_crown_medal).setVisibleOrGone(false)
                } else {
                    findViewById<EffectPlayerView>(R.id.user_crown_medal).run {
                        setVisibleOrGone(true)
                        crownData?.crownUrl?.let {
                            this.loadFile(it)
                        }
                        setRepeatCount(0)
                        play()
                    }
                }
            }
            BlockTracer2.end(26208)
        }
    }

    /**
     * A null grade leaves the text views as laid out. The wins line is filled only when both
     * counts are present, formatted with Locale.US so the digits do not depend on the device
     * locale.
     */
    private fun renderGameGradeView(gameGrade: UserGameGrade?) {
        BlockTracer2.begin(28736)
        gameGrade?.let {
            findViewById<TextView>(R.id.tv_ludo_win_rate_value)?.text = it.winRate
            if (it.gamesWin != null && it.roundsPlayed != null) {
                findViewById<TextView>(R.id.tv_ludo_win_value)?.text = String.format(
                    Locale.US,
                    R.string.game_ludo_win_or.asString(),
                    it.gamesWin,
                    it.roundsPlayed
                )
            }
        }
        BlockTracer2.end(28736)
    }

    /**
     * -1 means there is no member level: getUserProfile passes -1 when the level is missing. Any
     * other value shows the level number and its hollow icon.
     */
    private fun renderMemberSign(memberLevel: Int, levelIconHollow: String?) {
        BlockTracer2.begin(28728)
        if (memberLevel != -1) {
            findViewById<FrameLayout>(R.id.v_group_member).visibility = View.VISIBLE
            findViewById<StrokeStyleTextView>(R.id.live_user_card_member_level_tv).text = "$memberLevel"
            LZImageLoader.getInstance().displayImage(levelIconHollow, findViewById<ImageView>(R.id.live_user_card_member_level_iv))
        } else {
            findViewById<FrameLayout>(R.id.v_group_member).visibility = View.GONE
        }
        BlockTracer2.end(28728)
    }

    /**
     * Nothing changes unless both values are present. rankType 0 selects the day sign with white
     * text and a blue stroke; any other type selects the week sign with matching brown text and
     * stroke.
     */
    private fun renderMemberRank(rankType: Int?, rankGrade: Int?) {
        BlockTracer2.begin(28729)
        if (rankType != null && rankGrade != null) {
            findViewById<StrokeStyleTextView>(R.id.live_user_card_member_rank_grade).text = "$rankGrade"
            if (rankType == 0) {
                findViewById<ImageView>(R.id.live_user_card_member_rank_sign).setImageDrawable(
                    R.drawable.ic_live_user_card_day_member_sign.asDrawable()
                )
                findViewById<StrokeStyleTextView>(R.id.live_user_card_member_rank_grade).setTextColor(Color.WHITE)
                findViewById<StrokeStyleTextView>(R.id.live_user_card_member_rank_grade).strokeColor = (
                    AppStyleColor(Color.parseColor("#1977A6"))
                )
            } else {
                findViewById<ImageView>(R.id.live_user_card_member_rank_sign).setImageDrawable(
                    R.drawable.ic_live_user_card_week_member_sign.asDrawable()
                )
                findViewById<StrokeStyleTextView>(R.id.live_user_card_member_rank_grade).setTextColor(Color.parseColor("#7C4907"))
                findViewById<StrokeStyleTextView>(R.id.live_user_card_member_rank_grade).strokeColor = (
                    AppStyleColor(Color.parseColor("#7C4907"))
                )
            }
        }
        BlockTracer2.end(28729)
    }
}
