/*
 * A FrameLayout that shows chat function items in a three-column grid and handles taps on them.
 * setInviteItems fills the shared item list and sets the target user id, then refreshes the grid;
 * the click listener registered at construction reads both. A type 1 item invites the target user
 * to a live room. If a valid current live belongs to someone else, a confirmation dialog comes
 * first; in the user's own room the invite is sent at once; with no valid live the invite is sent
 * and, on success, the user's own party room is opened. A type 2 item starts a piece send or shows
 * a dialog, depending on the piece status.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.models.bean.toPieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.InviteReporter
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.commonbusiness.widget.message.adapter.ChatInviteAdapter
import com.dorvinia.cylavik.commonbusiness.widget.message.adapter.ChatInviteProvider
import com.dorvinia.cylavik.commonbusiness.widget.message.adapter.OnItemClickListener
import com.dorvinia.cylavik.commonbusiness.widget.message.bean.ChatFunctionItem
import com.dorvinia.cylavik.commonbusiness.widget.message.common.ChatDialogManager
import com.dorvinia.cylavik.commonbusiness.widget.message.model.ChatMoreModel
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.MainScope
import me.drakeet.multitype.Item
import kotlin.math.roundToInt

class MoreLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This list object is handed to ChatInviteAdapter once, and setInviteItems only mutates it in
     * place before notifying, so it must never be reassigned.
     */
    private val items = ArrayList<Item>()
    /**
     * Stays empty until setInviteItems runs; inviteUserToLive sends a one-element list containing
     * this id.
     */
    private var targetUserId: String = ""

    companion object {
        const val TAG = "MoreLayout"
        const val MODE_FIRST = 0
        const val MODE_SECOND = 1
        const val MODE_THIRD = 2
    }

    interface MoreLayoutListener {
        fun getUserId(): String
    }

    /**
     * Inflation must come before initRecyclerView, because that method looks up the RecyclerView
     * inside the inflated layout.
     */
    init {
        inflate(context, R.layout.more_layout, this)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.chat_more_recycler_view).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = ChatInviteAdapter(items).apply {
                register(
                    ChatFunctionItem::class.java,
                    ChatInviteProvider(object : OnItemClickListener {
                        override fun onClick(data: ChatFunctionItem) {
                            // Reported for every tap, before the type is checked, so types 2 and
                            // others are reported here too.
                            InviteReporter.reportInviteDialogShow()
                            when (data.getChatFunction().type) {
                                1 -> {
                                    ChatEventReport.reportInvite()
                                    val currLive =
                                        ModuleServiceUtil.LiveRoomService.liveRoomService.getCurrentLive()
                                    // Elvis binds tighter than &&, so this reads as (liveRoomId
                                    // non-empty, else false) && currLive != null. It is true only
                                    // when a current live exists and has a non-empty room id.
                                    val liveIsValid =
                                        currLive?.liveRoomId?.isNotEmpty() ?: false && currLive != null
                                    if (liveIsValid) {
                                        // Compares the current live's owner id, parsed as a Long,
                                        // with the session uid. For example, owner "1001" with
                                        // session uid 1001 counts as the user's own room, so the
                                        // invite is sent with no dialog and no room switch.
                                        val isPartyRoomLive =
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.getCurrentLive()?.userId?.toLong() == SessionStorage.getInstance()
                                                .getSessionUid()
                                        //不在自己派对间的房间，先弹框提示，同意则调邀请API，不同意则不邀请
                                        if (!isPartyRoomLive) {
                                            showChangeRoomDialog(data)
                                        } else {
                                            inviteUserToLive(data, false)
                                        }
                                    } else {
                                        inviteUserToLive(data, true)
                                    }
                                }

                                2 -> {
                                    ChatEventReport.reportSendFragment()
                                    // Status 0 starts a send, 1 shows the already-sent dialog, 2
                                    // shows the nothing-to-send dialog; a null or any other status
                                    // does nothing.
                                    when (data.getChatFunction().sendPieceInfo?.status) {
                                        0 -> {
                                            // Uses the activity's lifecycleScope when the context
                                            // is a BaseActivity, falling back to a new MainScope
                                            // otherwise.
                                            ModuleServiceUtil.StoreModuleService.storeModuleService
                                                .startSendAssignFriendPiece(
                                                    context,
                                                    (context as? BaseActivity)?.lifecycleScope
                                                        ?: MainScope(),
                                                    data.getChatFunction().sendPieceInfo?.receiveUserInfo?.toPieceSocialFriendDataItem(),
                                                    0,
                                                    -1L,
                                                    true
                                                ) {}
                                        }

                                        1 -> {
                                            // Requires the view's context to be an Activity;
                                            // maxSendCount falls back to 1 when the piece info or
                                            // the count is null.
                                            ChatDialogManager.showHasBeenSentDialog(
                                                context as Activity,
                                                data.getChatFunction().sendPieceInfo?.maxSendCount ?: 1
                                            )
                                        }

                                        2 -> {
                                            ChatDialogManager.showNoFragmentToSend(context as Activity)
                                        }
                                    }
                                }

                                else -> {
                                    // Any type other than 1 or 2 only logs a localized message,
                                    // and no invite or send happens.
                                    logMessage(getLocalizedString(R.string.chat_interaction_old_version))
                                }
                            }
                        }
                    })
                )
            }
            overScrollMode = View.OVER_SCROLL_NEVER

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    val rowCount = items.size / 3
                    // Each cell gets the same 4dp, converted to pixels and rounded, on both its
                    // left and right sides. Neighbouring cells therefore sit 8dp apart, while the
                    // outer columns keep 4dp to the edge.
                    val dividerWidth = 4f.dpToPx().roundToInt()

                    outRect.apply {
                        left = dividerWidth
                        right = dividerWidth
                    }
                }
            })
        }
    }


    /**
     * Returns silently when the item has no invitation info or no liveId. Otherwise it sends a
     * fresh InvitationLiveInfo that carries only the liveId. The cast means the view must be
     * hosted in a BaseActivity.
     */
    private fun inviteUserToLive(
        data: ChatFunctionItem, needStartLive: Boolean
    ) {
        val info: InvitationLiveInfo? = data.getChatFunction().invitationLiveInfo
        val liveId = info?.liveId
        if (info == null || liveId == null) return
        val newLiveInfo = InvitationLiveInfo(liveId, null, null, null, null)
        ChatMoreModel.requestInviteUserToLive(
            arrayListOf(targetUserId),
            newLiveInfo,
            (context as BaseActivity).lifecycleScope
        ) {
            // Comparing with true treats a null result as failure. The own party room is opened
            // only after a successful invite made with needStartLive set.
            if (it == true && needStartLive) {
                enterMyPartyRoom()
            }
            // Tracked for both outcomes, with the success flag computed the same way as the
            // room-entry check.
            CobubEventTracker.trackResultBackRealTime(
                "InviteSend",
                it == true,
                "1"
            )
        }
    }

    private fun enterMyPartyRoom() {
        val extendData = LiveExtendData(null, null, null, "other")
        ModuleServiceUtil.LiveRoomService.liveRoomService.enterMyPartyRoom(context, extendData)
    }

    /**
     * Confirming the dialog invites with needStartLive true, so a successful invite moves the user
     * from the other room into their own party room. No action is set for the "no" button.
     */
    private fun showChangeRoomDialog(data: ChatFunctionItem) {
        val builder = CommonDialogBuilder(context)
            .apply {
                setTitle(getLocalizedString(R.string.live_game_alert_title))
                setContent(
                    getFormattedString(
                        R.string.chat_interaction_change_room,
                        ModuleServiceUtil.LiveRoomService.liveRoomService.getCurrentLive()?.name.orEmpty()
                    )
                )
                setLeftText(getLocalizedString(R.string.dialog_general_no))
                setRightText(getLocalizedString(R.string.dialog_general_yes))
                setRightAction {
                    inviteUserToLive(data, true)
                }
                // Back, the close button and outside touches are all disabled, so the dialog can
                // only be left through one of its two buttons.
                setCanBack(false)
                setShowClose(false)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        builder.create().show()
    }


    /**
     * Sets the target id before the refresh, so any tap after this call invites the new user. The
     * old items are cleared, so the list is replaced rather than appended to.
     */
    fun setInviteItems(item: ArrayList<ChatFunctionItem>, targetUserId: String) {
        this.targetUserId = targetUserId
        items.clear()
        items.addAll(item)
        findViewById<RecyclerView>(R.id.chat_more_recycler_view).adapter?.notifyDataSetChanged()
    }

}
