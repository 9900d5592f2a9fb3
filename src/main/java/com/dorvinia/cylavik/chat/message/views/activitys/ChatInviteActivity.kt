package com.dorvinia.cylavik.chat.message.views.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.cobubevent.trackInviteDialogExpose
import com.dorvinia.cylavik.chat.cobubevent.trackInviteDialogShow
import com.dorvinia.cylavik.chat.message.models.bean.InvitationLiveItem
import com.dorvinia.cylavik.chat.message.mvvm.viewmodel.ChatInviteViewModel
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.SubpageDelegate
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.Item
import app.clickreport.ClickReporter

class ChatInviteActivity : BaseActivity() {
    companion object {
        const val TAG = "ChatInviteActivity"
        const val KEY_USER_ID = "key_user_id"
        fun intentFor(context: Context, userId: String): Intent {
            val builder = IntentBuilder(context, ChatInviteActivity::class.java)
            builder.putString(KEY_USER_ID, userId)
            return builder.build()
        }
    }

    private val pageDelegate: SubpageDelegate

    init {
        val layoutRes = R.layout.activity_chat_invite
        val contentRatio = 0.7389163f
        val modalDrawable = ColorResUtils.getDrawable(R.drawable.bg_live_chat_view)
        // onViewInit is handed to the delegate here and has no other caller, so the close button,
        // list, observer and fetch are set up only when the delegate invokes it.
        pageDelegate = SubpageDelegate.Builder(this)
            .setLayoutRes(layoutRes)
            .setContentRatio(contentRatio)
            .setFade(true)
            .setBackground3(modalDrawable)
            .setCloseAction(::onViewInit)
            .build()
    }

    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(ChatInviteViewModel::class.java)
    }

    private var targetUserId = ""

    private fun getViewModel(): ChatInviteViewModel {
        return viewModelDelegate.value
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackInviteDialogExpose()
        // A missing extra leaves an empty id, never null, and invite still sends that value as the
        // only invitee.
        targetUserId = intent.getStringExtra(KEY_USER_ID) ?: ""
    }

    private val items = arrayListOf<Item>()

    private fun onViewInit() {
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.chat_invite_close)) { finish() }
        findViewById<RecyclerView>(R.id.chat_invite_recycler_view)
            .apply {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false,
                )
                val item = items
                val listener = object : OnItemClickListener {
                    override fun onClick(data: InvitationLiveItem) {
                        // This fires on every tap, before the model check, so taps on unsupported
                        // items are counted too.
                        trackInviteDialogShow()
                        // Elvis binds tighter than !=, so a null model counts as 0. Only model
                        // 1001 goes on; anything else logs the old-version text and stops.
                        if (data.invitationLiveInfo.model ?: 0 != 1001) {
                            getLocalizedString(R.string.chat_interaction_old_version)
                                .logMessage()
                            return
                        }
                        val liveRoomService = ModuleServiceUtil.LiveRoomService.liveRoomService
                        // A live counts only when the current live exists and its room id is
                        // non-empty; null and "" both mean no live.
                        val hasLive = (liveRoomService.getCurrentLive()?.liveRoomId?.length ?: 0) > 0
                        if (hasLive) {
                            // Hosts of the current live invite directly; others confirm leaving their room first
                            val isProducer = liveRoomService.getCurrentLive()?.userId
                                ?.toLong() == SessionStorage.getInstance().getUserId()
                            if (isProducer) {
                                // The host is already in the room, so nothing is opened after the
                                // invite succeeds.
                                invite(data, false)
                            } else {
                                showConfirmDialog(data)
                            }
                        } else {
                            invite(data, true)
                        }
                    }
                }
                adapter = ChatInviteAdapter(item).apply {
                    val `arguments` = listener
                    register(InvitationLiveItem::class.java, ChatInviteItemProvider(`arguments`))
                }
                // Turns off the edge glow when the horizontal list is scrolled past either end.
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        // The shared list is cleared and refilled in place rather than reassigned, and the whole
        // adapter is redrawn each time new data arrives.
        val function = { items0: ArrayList<InvitationLiveItem> ->
            this.items.clear()
            this.items.addAll(items0)
            findViewById<RecyclerView>(R.id.chat_invite_recycler_view)
                .adapter
                ?.notifyDataSetChanged()
        }
        // The observer is tied to this activity's lifecycle and is registered before the fetch
        // starts.
        getViewModel().getLiveItems()
            .observe(this@ChatInviteActivity) { function(it) }
        getViewModel().fetchChatInvites()
    }

    private fun showConfirmDialog(data: InvitationLiveItem) {
        CommonDialogBuilder(this).run {
            setTitle(getLocalizedString(R.string.live_game_alert_title))
            setContent(getLocalizedString(R.string.chat_interaction_change_room))
            setLeftText(getLocalizedString(R.string.dialog_general_no))
            setRightText(getLocalizedString(R.string.dialog_general_yes))
            setRightAction { invite(data, true) }
            // Back, outside taps and the close icon are all disabled, so only the two buttons can
            // end the dialog. Only "yes" has an action.
            setCanBack(false)
            setShowClose(false)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            create().show()
        }
    }

    private fun invite(data: InvitationLiveItem, needStartLive: Boolean) {
        // Without a live id, no request is sent and no InviteSend event is tracked.
        val liveId = data.invitationLiveInfo.liveId ?: return
        val invitationLiveInfo = InvitationLiveInfo(liveId, null, null, null, null)
        val list = arrayListOf<String>().apply { add(targetUserId) }
        // If the center or the invite controller is null, the call is skipped silently and nothing
        // is tracked.
        PCSocialCenter.getCenter()
            ?.getController<ISocialInviteController>(ControllerType.INVITE)
            ?.requestInviteUserToLive(
                list,
                invitationLiveInfo,
                "",
                lifecycleScope,
            ) { isSuccess: Boolean? ->
                if (isSuccess == true && needStartLive) {
                    openMyLive(liveId.toLong())
                }
                // This is tracked for every response; a null result counts as failure.
                CobubEventTracker.trackResultBackRealTime("InviteSend", isSuccess == true, "1")
            }
    }

    private fun openMyLive(liveId: Long) {
        ModuleServiceUtil.LiveRoomService.liveRoomService
            .enterMyPartyRoom(
                this,
                LiveExtendData(null, null, null, "other")
            )
    }

    override fun onBackPressed() {
        ClickReporter.reportBackPressed()
        // super is not called, so back closes the page through the delegate's dismiss.
        pageDelegate.dismiss()
    }
}
