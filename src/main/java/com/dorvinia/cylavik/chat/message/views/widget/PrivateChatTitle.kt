/*
 * Drives the header bar of a one-to-one chat screen: the peer's name, online state, a shortcut
 * into the peer's live room, crown and VIP animations, and an official badge with a popup. The
 * host assigns `user` first, then calls setMessages, addMessage, setUserState and setOfficial as
 * data arrives. The user setter also fetches the profile band that a later report needs. The plus
 * button opens a two-item menu whose choices open the profile or start a report from the stored
 * messages, and crown and VIP events from UserAssetsManager redraw the animations only for the
 * current peer.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.tortevan.protocol.common.request.ReportImPrivate
import com.tortevan.protocol.social.bean.UserState
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserVipBadgeUpdateEvent
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.cobubevent.trackJoinPrivateChatAlt
import com.dorvinia.cylavik.chat.cobubevent.trackJoinPrivateChatClick
import com.dorvinia.cylavik.chat.cobubevent.trackProfileEntryClick
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage
import com.dorvinia.cylavik.chat.message.operation.GeneralOperationItem
import com.dorvinia.cylavik.chat.message.operation.GeneralOperationPopup
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.SoftKeyboardUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.user.bean.User
import com.dorvinia.cylavik.commonbusiness.view.UserStateView
import com.dorvinia.cylavik.commonbusiness.view.UserStatus
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import assets.controller.UserAssetsManager
import app.settings.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout is inflated into this view itself, so every findViewById here resolves against that
 * layout. Both event interfaces are implemented so the instance can be handed to UserAssetsManager
 * in init.
 */
class PrivateChatTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PCUserVipBadgeUpdateEvent, PCUserCrownUpdateEvent {

    private val imageOptionsBuilder = ImageLoaderOptions.Builder().enableCache()
    /**
     * Rebuilt each time the menu opens. The popup callback indexes it by position, so its order
     * must match the order the items were added.
     */
    private val operationItems = ArrayList<GeneralOperationItem>()

    /**
     * Called by the back arrow; while null, tapping the arrow does nothing.
     */
    var backListener: OnClickListener? = null

    /**
     * Assigning null stores null but leaves the shown title and the old band in place; only a
     * non-null user updates the title and starts a profile fetch.
     */
    var user: User? = null
        set(value) {
            field = value
            if (value != null) {
                val userName = value.name
                setUserName(userName)
                loadUserProfile()
            }
        }

    /**
     * Last value given to setUserState. Its liveId is what both join controls open, and while it
     * or its liveId is null those taps do nothing, including the tracking call.
     */
    private var userState: UserState? = null
    /**
     * Kept so a later touch or the auto-hide timer can dismiss it, and so an earlier popup is
     * dismissed before a new one replaces it.
     */
    private var officialPopup: PopupWindow? = null
    /**
     * Filled asynchronously by loadUserProfile. It stays null if the response is null or has not
     * arrived yet, and it is passed to the report screen as it is.
     */
    private var userBand: String? = null
    /**
     * Same list object the caller passed to setMessages, so items that addMessage appends are also
     * in the caller's list.
     */
    private var messages: MutableList<LZMessage>? = null

    init {
        inflate(context, R.layout.chat_view_private_chat_title, this)
        background = getDrawableRes(R.drawable.chat_bg_private_caht_title)
        // Registers this view as the receiver of crown and VIP events; onDetachedFromWindow makes
        // the paired call.
        UserAssetsManager.dispatchAssetsEvent(this@PrivateChatTitle)

        // Returning true consumes touches that no child handles, so they do not reach views behind
        // the bar.
        setOnTouchListener { _, _ ->
            true
        }
        findViewById<ImageView>(R.id.header_plus).setOnClickListener {
            // The keyboard is hidden only when the context is an Activity; otherwise the menu
            // opens over it.
            if (context is Activity) {
                SoftKeyboardUtils.hideSoftKeyboard(context, true)
            }
            showOperationMenu()
        }
        findViewById<ImageView>(R.id.header_left_button_img).setOnClickListener {
            backListener?.onClick(it)
        }
        findViewById<TextView>(R.id.operate_text).setOnClickListener {
            userState?.liveId?.let { liveId ->
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                    context,
                    liveId,
                    LiveType.PARTY
                )
                // With no user, an empty id string is tracked.
                trackJoinPrivateChatClick(user?.id?.toString() ?: "")
            }
        }
        // The icon repeats the text's action, so the two listeners must stay in step.
        findViewById<ImageView>(R.id.operate_icon).apply {
            LayoutDirectionUtils.mirrorIfRtl(this)
        }.setOnClickListener {
            userState?.liveId?.let { liveId ->
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                    context,
                    liveId,
                    LiveType.PARTY
                )
                trackJoinPrivateChatClick(user?.id?.toString() ?: "")
            }
        }

        // Shows offline until setUserState supplies a real state.
        findViewById<UserStateView>(R.id.user_state).setState(UserStatus.OFFLINE.ordinal)
        findViewById<ImageView>(R.id.header_left_button_img).run {
            LayoutDirectionUtils.mirrorIfRtl(this)
        }
    }

    /**
     * Checks only the newest 50 messages. For 120 messages, indices 70 to 119 are scanned. A
     * sender matches when fromId equals the peer id as a string; with no user, that string is
     * "null".
     */
    private fun containsUserMessage(messages: List<LZMessage>): Boolean {
        val size = messages.size
        val subLists = if (size > 50) {
            messages.subList(size - 50, size)
        } else {
            messages
        }

        return subLists.any { it.getRyMessage().fromId == "${user?.id}" }
    }

    private fun loadUserProfile() {
        // Only a non-null response updates userBand; a failed fetch keeps the previous value.
        ModuleServiceUtil.UserService.userModuleService.getUserProfileData(user?.id.toString()) { response ->
            if (response != null) {
                userBand = response.userInfo?.band
            }
        }
    }

    private fun setUserName(usrName: String) {
        findViewById<TextView>(R.id.header_title).text = usrName
    }

    private fun onOperationItemClick(operationItem: GeneralOperationItem) {
        // Option numbers match the ids created in showOperationMenu; any other value is ignored.
        when (operationItem.option) {
            1 -> {
                user?.let {
                    ModuleServiceUtil.UserService.userModuleService.startUserPlusActivity(
                        context,
                        it.id,
                        "sociallist_head"
                    )
                    trackProfileEntryClick(user?.id?.toString() ?: "")
                }

            }

            2 -> {
                // A report needs a stored list and a message from the peer among the newest 50;
                // otherwise a localized notice is logged.
                messages?.let { messages ->
                    val canReport = containsUserMessage(messages)
                    if (canReport) {
                        val childId = user?.id.toString()
                        val maId = SessionStorage.getInstance().getSessionUid().toString()
                        // Cannot throw, since containsUserMessage returning true means the list
                        // has at least one item. The report points at the newest message, whoever
                        // sent it.
                        val message = messages.last()
                        val msgId = message.getRyMessage().msgId.toString()
                        val requestTime = System.currentTimeMillis().toString()
                        val reportImPrivate = ReportImPrivate(childId, maId, msgId, requestTime)
                        ModuleServiceUtil.ReportModuleService.reportModuleService.startPrivateChatFeedBackActivity(
                            context,
                            user?.id.toString(),
                            userBand,
                            5,
                            reportImPrivate
                        )
                    } else {
                        logMessage(getLocalizedString(R.string.chat_unable_report))
                    }
                } ?: run {
                    logMessage(getLocalizedString(R.string.chat_unable_report))
                }

            }
        }

    }

    /**
     * A missing controller, missing crown or empty URL all hide the crown animation. A non-empty
     * URL hides the identify logo and plays the crown. Hiding the crown does not bring the logo
     * back.
     */
    private fun showUserCrown(targetId: Long) {
        val crownController = UserAssetsManager.getCrownController()

        if (crownController != null) {
            val crownResponse = crownController.getCrown(targetId)?.crownUrl
            if (crownResponse != null) {
                if (crownResponse.isNotEmpty()) {
                    findViewById<FrameLayout>(R.id.user_identify_logo_layout).setVisibleOrGone(false)
                    findViewById<EffectPlayerView>(R.id.user_crown_svga).visibility = View.VISIBLE
                    findViewById<EffectPlayerView>(R.id.user_crown_svga).loadFile(crownResponse)
                    findViewById<EffectPlayerView>(R.id.user_crown_svga).play()
                } else {
                    findViewById<EffectPlayerView>(R.id.user_crown_svga).visibility = GONE
                }
            } else {
                findViewById<EffectPlayerView>(R.id.user_crown_svga).visibility = GONE
            }
        } else {
            findViewById<EffectPlayerView>(R.id.user_crown_svga).visibility = GONE
        }
    }

    private fun showOperationMenu() {
        operationItems.clear()
        operationItems.add(GeneralOperationItem.create(1, true))
        operationItems.add(GeneralOperationItem.create(2, true))
        GeneralOperationPopup.show(
            context,
            findViewById<ImageView>(R.id.header_plus),
            operationItems
        ) { _, _, positon, _ ->
            onOperationItemClick(operationItems[positon])
        }
    }

    /**
     * Ignored until setMessages has supplied a list. Duplicates are dropped by a linear msgId
     * scan, so sending the same message twice adds it once.
     */
    fun addMessage(message: LZMessage) {
        messages?.let {
            if (it.none { msg -> msg.getRyMessage().msgId == message.getRyMessage().msgId }
            ) {
                Logz.tag(TAG).d("add message: ${message.getRyMessage().pushContent},  msgId:  ${message.getRyMessage().msgId}")
                it.add(message)
            }
        }
    }

    fun setMessages(messages: MutableList<LZMessage>) {
        this.messages = messages
    }

    /**
     * Pairs with the registration call made in init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    /**
     * Official activity accounts and events for other users are skipped. The crown is re-read
     * through showUserCrown, not taken from userAssetCrown.
     */
    override fun onUserCrownUpdate(userId: Long, userAssetCrown: UserAssetCrown?) {
        if (ConversationDataManager.isOfficialActivityUser(userId)) return
        user?.id?.let { targetId ->
            if (userId == targetId) {
                showUserCrown(targetId)
            }
        }
    }

    override fun onUserVipBadgeUpdate(userId: Long, vipInfo: VipMedal?) {
        if (ConversationDataManager.isOfficialActivityUser(userId)) return
        user?.id?.let { targetId ->
            if (userId == targetId) {
                // A missing controller, badge or URL leaves badge null, which hides the VIP
                // animation.
                val badge = UserAssetsManager.getVipBadgeController()?.getVipBadge(targetId)?.svgaUrl
                badge?.let {
                    findViewById<FrameLayout>(R.id.user_identify_logo_layout).setVisibleOrGone(false)
                    findViewById<EffectPlayerView>(R.id.user_vip_svga).setVisibleOrGone(true)
                    findViewById<EffectPlayerView>(R.id.user_vip_svga).loadFile(it)
                    findViewById<EffectPlayerView>(R.id.user_vip_svga).play()
                } ?: run {
                    findViewById<EffectPlayerView>(R.id.user_vip_svga).setVisibleOrGone(false)
                }
            }
        }
    }

    /**
     * Official mode hides the plus button, join group and state view, and moves gl_middle to 100%.
     * Passing false later only toggles the logo, plus button and state view back; the guideline,
     * join group and touch listener stay as they were.
     */
    fun setOfficial(isOfficial: Boolean, isFirstOfficial: Boolean) {
        findViewById<FrameLayout>(R.id.user_identify_logo_layout).setVisibleOrGone(isOfficial)
        findViewById<ImageView>(R.id.header_plus).setVisibleOrGone(!isOfficial)
        if (isOfficial) {
            findViewById<Group>(R.id.operate_group).setVisibleOrGone(false)
        }
        findViewById<UserStateView>(R.id.user_state).setVisibleOrGone(!isOfficial)
        if (isOfficial) {
            findViewById<Guideline>(R.id.gl_middle).setGuidelinePercent(1f)
        }
        if (isOfficial) {
            // Press-and-hold: the popup shows on ACTION_DOWN and is dismissed on ACTION_UP or
            // ACTION_CANCEL, and every event is consumed.
            findViewById<FrameLayout>(R.id.user_identify_logo_layout).setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    officialPopup?.dismiss()

                    ((context as? BaseActivity)?.let { activity ->
                        !activity.isFinishing && !activity.isDestroyed
                    } ?: true).takeIf { it }?.let {
                        officialPopup = ModuleServiceUtil.UserService.userModuleService.showOfficialPop(
                            context,
                            findViewById(R.id.user_identify_logo)
                        )
                    }
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    officialPopup?.dismiss()
                }
                return@setOnTouchListener true
            }
        }
        // One-time hint. After 1 second, if the stored flag is false, it is set to true and the
        // popup shows for 3 seconds. The flag is set before the activity check, so a finishing
        // activity uses up the hint without showing it.
        if (isOfficial && !isFirstOfficial) {
            findViewById<ImageView>(R.id.user_identify_logo).postDelayed({
                val isShowOfficial = SettingsStore.isPrivateChatShowOfficial()
                if (!isShowOfficial) {
                    SettingsStore.setPrivateChatShowOfficial(true)

                    ((context as? BaseActivity)?.let { activity ->
                        !activity.isFinishing && !activity.isDestroyed
                    } ?: true).takeIf { it }?.let {
                        officialPopup = ModuleServiceUtil.UserService.userModuleService.showOfficialPop(
                            context,
                            findViewById(R.id.user_identify_logo)
                        )
                        // GlobalScope is not tied to this view, so after 3 seconds it dismisses
                        // whatever popup officialPopup holds at that moment.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(3000)
                            officialPopup?.dismiss()
                        }
                    }
                }
            }, 1000)
        }

    }

    /**
     * The join group shows only when the state equals CHATTING's ordinal and isFriend is true. A
     * chatting non-friend gets a hidden group and no tracking. Tracking fires again on every
     * qualifying call.
     */
    fun setUserState(state: UserState?, isFriend: Boolean) {
        userState = state
        findViewById<UserStateView>(R.id.user_state).setState(userState?.state)
        val isDueChatting = userState?.state == UserStatus.CHATTING.ordinal
        findViewById<Group>(R.id.operate_group).setVisibleOrGone(isDueChatting && isFriend)
        if (isDueChatting && isFriend) {
            trackJoinPrivateChatAlt(user?.id?.toString() ?: "")
        }
        // Crown and badge are keyed by the state's userId, not by `user`.
        state?.userId?.let {
            // Non-local return out of setUserState, since let is inline; official activity
            // accounts keep their current crown and badge views.
            if (ConversationDataManager.isOfficialActivityUser(it.toLong())) return
            showUserCrown(it.toLong())
            val badge = UserAssetsManager.getVipBadgeController()?.getVipBadge(it.toLong())?.svgaUrl
            badge?.let {
                findViewById<FrameLayout>(R.id.user_identify_logo_layout).setVisibleOrGone(false)
                findViewById<EffectPlayerView>(R.id.user_vip_svga).setVisibleOrGone(true)
                findViewById<EffectPlayerView>(R.id.user_vip_svga).loadFile(it)
                findViewById<EffectPlayerView>(R.id.user_vip_svga).play()
            } ?: run {
                findViewById<EffectPlayerView>(R.id.user_vip_svga).setVisibleOrGone(false)
            }
        }
    }

    companion object {
        /**
         * Log tag used by addMessage.
         */
        const val TAG = "PrivateChatTitle"
    }

}
