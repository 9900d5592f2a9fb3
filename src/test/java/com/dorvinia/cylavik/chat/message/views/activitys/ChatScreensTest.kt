package com.dorvinia.cylavik.chat.message.views.activitys

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager
import com.dorvinia.cylavik.chat.message.mvvm.viewmodel.ChatInviteViewModel
import com.dorvinia.cylavik.chat.message.views.adapters.ConversationAdapter
import com.dorvinia.cylavik.chat.message.views.fragments.ConversionListFragment
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView
import com.dorvinia.cylavik.chat.message.views.widget.ChatFollowView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.event.InvitationPushEvent
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.user.user.view.activity.BlackListInfoActivity
import com.dorvinia.cylavik.user.user.view.activity.UserFansFollowListActivity
import com.dorvinia.cylavik.user.user.view.activity.UserPlusHomeActivity
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.zentezo.im5.sdk.IM5Client
import com.zentezo.im5.sdk.appdns.AppDnsService
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.MsgDirection
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import server.ImStandInServer
import server.RoomAnswers
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.texts

/**
 * The chat screens as the program opens them, for a signed-in user whose IM login goes the
 * program's own way (the token from the app server's stand-in, which the IM stand-in accepts): a
 * message another user sent is an unread conversation that the live conversation list shows, a tap
 * on it opens the private chat with the message, the chat's send button sends a reply that the IM
 * server gets, and a host's chat opens the invite screen with the room it hosts. A reply to a
 * message that asks for it brings the follow guide, whose button follows the sender; the sender's home blocks them onto the
 * black list, whose row takes them off again. An invitation, even one without its type, shows its
 * banner in the chat. A sandbox of its own (shared with the IM login tests):
 * the IM client stays set up between tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatscreens"])
class ChatScreensTest {
    private lateinit var server: ImStandInServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val other = StandInUsers.OTHERS[0]
    private lateinit var me: String

    /** Waits on the main looper, its clock running as on a phone (the IM start waits 100 ms). */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Before
    fun signIn() {
        // A finger's tap puts the screens in touch mode, which performClick does not: out of it the
        // chat's list keeps a keyboard selection on its newest row, past the end once the follow
        // takes the guide out (the list's layout then asks the adapter for a row it no longer has).
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        server = ImStandInServer(0)
        app.getSharedPreferences(AppDnsService.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AppDnsService.KEY_LONG_LINK, server.start()).commit()
        // The IM client is set up from the settings (the host's IM init) before anyone signs in, so
        // the login goes to this test's stand-in.
        ModuleServiceUtil.HostService.hostModuleService.initIm5()
        // The session's login listener connects the IM client, which asks the app server for a token.
        me = SignIn.byPhone().toString()
        await("IM login") { IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED }
        // The other user's message reaches the client once its long link has identified itself after the login.
        await("the message's conversation") {
            if (ConversationDataManager.getConversation(other) == null) server.sendText(other.toString(), me, "hello")
            ConversationDataManager.getConversation(other) != null
        }
    }

    @After
    fun signOut() {
        // The session's logout listener disconnects the IM client.
        SessionStorage.getSession().logout()
        await("IM logout") { IM5Client.getInstance().getCurrentAuthStatus() != AuthStatus.LOGINED }
        server.stop()
    }

    private fun <T> awaitView(what: String, read: () -> T?): T {
        var found: T? = null
        await(what) { found = read(); found != null }
        return found!!
    }

    /** The private chat with [userId] as the user opens it: the live conversation list's row of that user tapped; the chat laid out with its history. */
    private fun openChat(userId: Long): PrivateChatActivity {
        val intent = ModuleServiceUtil.ChatService.chatModuleService.getLivePrivateChat(app, 0, 0, "", -1, false)
        val screen = Robolectric.buildActivity(LiveConversationListActivity::class.java, intent).setup()
        var rows: RecyclerView? = null
        await("the conversation row") {
            rows = (screen.get() as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<ConversionListFragment>().firstOrNull()?.view?.findViewById(R.id.conversations_list_view)
            (rows?.adapter as? ConversationAdapter)?.data?.any { it.id == userId } == true
        }
        rows!!.measure(1000, 2000)
        rows!!.layout(0, 0, 1000, 2000)
        rows!!.findViewHolderForAdapterPosition((rows!!.adapter as ConversationAdapter).data.indexOfFirst { it.id == userId })!!.itemView.performClick()
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, opened.component!!.className)
        val chat = Robolectric.buildActivity(PrivateChatActivity::class.java, opened).setup()
        val list = chat.get().findViewById<RongYunMessageListView>(R.id.rong_yun_chat_list)
        await("the history") { (list.rongYunMessageListAdapter?.count ?: 0) > 0 }
        return chat.get()
    }

    /** The first view of class [T] that [root] shows, laid out as on a phone's screen. */
    private inline fun <reified T : View> shown(root: View): T? {
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1000, 2000)
        return find(root, T::class.java)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    @Test
    fun aReplyToAGuidedMessageBringsTheFollowGuideWhoseButtonFollowsTheSender() {
        val bilal = StandInUsers.OTHERS[1]
        server.sendText(bilal.toString(), me, "are you there?", """{"replyType":"1"}""")
        await("Bilal's conversation") { ConversationDataManager.getConversation(bilal) != null }
        val chat = openChat(bilal)
        chat.findViewById<EditText>(R.id.edit_field).setText("yes")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // once the reply is sent the chat shows the follow guide, from Bilal
        val list = chat.findViewById<RongYunMessageListView>(R.id.rong_yun_chat_list)
        val guide = awaitView("the follow guide") { shown<ChatFollowView>(list) }
        val button = guide.findViewById<TextView>(R.id.chat_follow_tv)
        assertTrue(button.isEnabled)
        button.performClick()
        await("the followed button") { !button.isEnabled }
        assertEquals(getLocalizedString(R.string.profile_card_followed), button.text.toString())
        assertTrue(StandInServers.idl.users().get(me.toLong()).follows.contains(bilal))

        // the user's follow list shows Bilal
        val follows = Robolectric.buildActivity(UserFansFollowListActivity::class.java,
            ModuleServiceUtil.UserService.userModuleService.getUserFansFollowListActivity(app, me.toLong(), RelatedUserListRequest.TYPE_FOLLOW)).setup()
        val rows = follows.get().findViewById<RecyclerView>(com.dorvinia.cylavik.user.R.id.rcv)
        await("Bilal in the follow list") { texts(rows).contains("Bilal") }
    }

    @Test
    fun blockingTheSenderFromTheirHomePutsThemOnTheBlackListUntilTheUserTakesThemOff() {
        val chat = openChat(other)
        // the sender's portrait opens their home
        val list = chat.findViewById<RongYunMessageListView>(R.id.rong_yun_chat_list)
        awaitView("the message's portrait") { shown<View>(list)?.let { list.findViewById<View>(R.id.portrait_view) } }.performClick()
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val more = home.findViewById<View>(com.dorvinia.cylavik.user.R.id.header_more)
        await("the profile") { more.isShown && home.findViewById<TextView>(com.dorvinia.cylavik.user.R.id.tvUserNicknameTitle).text.toString() == "Amira" }
        more.performClick()
        val menu = awaitView("the more menu") { shadowOf(app).latestPopupWindow?.contentView?.let { shown<ListView>(it) } }
        val block = (0 until menu.adapter.count).first { texts(menu.getChildAt(it)).contains(getLocalizedString(com.dorvinia.cylavik.user.R.string.dialog_user_op_black_list)) }
        menu.performItemClick(menu.getChildAt(block), block, menu.adapter.getItemId(block))
        ShadowDialog.getLatestDialog().findViewById<View>(com.dorvinia.cylavik.commonbusiness.R.id.dialog_right_tv).performClick()
        await("the block's toast") { ShadowToast.getTextOfLatestToast() == getLocalizedString(com.dorvinia.cylavik.user.R.string.user_pullblack_add_suc) }

        // the black list (the settings' row opens it through the user service) shows the sender; the row's remove takes them off
        ModuleServiceUtil.UserService.userModuleService.startBlackListInfoActivity(home)
        val blackList = Robolectric.buildActivity(BlackListInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rows = blackList.findViewById<RecyclerView>(com.dorvinia.cylavik.user.R.id.black_list_view)
        await("the sender in the black list") { shown<View>(rows) != null && texts(rows).contains("Amira") }
        rows.getChildAt(0).findViewById<View>(com.dorvinia.cylavik.user.R.id.delete_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dorvinia.cylavik.commonbusiness.R.id.dialog_ok).performClick()
        await("the empty black list") { blackList.findViewById<View>(com.dorvinia.cylavik.user.R.id.empty_layout).visibility == View.VISIBLE }
        assertTrue(StandInServers.idl.blackList(me.toLong()).isEmpty())
    }

    @Test
    fun aMessageIsAConversationWhoseChatShowsItAndSendsAReply() {
        // a worker holds the conversation as soon as the message is in, with the unread count that
        // the IM store answers later on the main thread (the wait above ends at the conversation)
        await("the conversation's unread count") { ConversationDataManager.getConversation(other)!!.unreadCount > 0 }
        val conversation = ConversationDataManager.getConversation(other)!!
        assertTrue(conversation.unreadCount > 0)
        assertTrue(ModuleServiceUtil.ChatService.chatModuleService.unReadMessage >= conversation.unreadCount)
        val chat = openChat(other)
        val list = chat.findViewById<RongYunMessageListView>(R.id.rong_yun_chat_list)
        val first = list.rongYunMessageListAdapter.getMessage(0).ryMessage
        assertEquals("hello", (first.content as IM5TextMessage).getText())
        assertEquals(MsgDirection.RECEIVE, first.messageDirection)
        assertFalse(chat.isFinishing)

        chat.findViewById<EditText>(R.id.edit_field).setText("hi Amira")
        chat.findViewById<View>(R.id.btn_send).performClick()
        await("the reply at the server") {
            server.messages().any { it.get("targetId").asString == other.toString() && it.get("content").asString.contains("hi Amira") }
        }
        await("the reply sent") {
            val adapter = list.rongYunMessageListAdapter
            (0 until adapter.count).map { adapter.getMessage(it).ryMessage }
                .any { it.messageDirection == MsgDirection.SEND && it.status == MessageStatus.SUCCESS }
        }
    }

    @Test
    fun theInviteScreenOfAHostsChatShowsTheRoomItHosts() {
        // Amira, the host of the party room, signs in; her chat with Bilal opens the invite screen
        SignIn.byPhone("555$other")
        await("IM login") { IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED }
        val chat = Robolectric.buildActivity(PrivateChatActivity::class.java,
            ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(app, StandInUsers.OTHERS[1], "Bilal", false)).setup()
        chat.get().onInviteButtonClicked()
        val invite = shadowOf(chat.get()).nextStartedActivity
        assertEquals(ChatInviteActivity::class.java.name, invite.component!!.className)
        val inviteScreen = Robolectric.buildActivity(ChatInviteActivity::class.java, invite).create().start().postCreate(null).visible()
        // the screen asks the invite service for the lives the user can invite to: her room
        val rows = inviteScreen.get().findViewById<RecyclerView>(R.id.chat_invite_recycler_view)
        await("the room in the invite list") { shown<View>(rows) != null && rows.childCount == 1 }
        val invites = ViewModelProvider(inviteScreen.get()).get(ChatInviteViewModel::class.java)
        assertEquals(RoomAnswers.PARTY_ROOM.toString(), invites.getLiveItems().value!!.single().invitationLiveInfo.liveId)
        inviteScreen.stop().destroy()
        chat.pause().stop().destroy()
    }

    @Test
    fun anInvitationPushWithoutItsTypeShowsItsBannerInTheChat() {
        val chat = openChat(other)
        val banner = chat.findViewById<View>(R.id.private_chat_invitation_view)
        assertEquals(View.GONE, banner.visibility)
        // Amira's invitation, which the social center's invite controller hands to the chat from its
        // push; the push leaves the invite type out
        val invitation = JsonObject().apply {
            addProperty("invitationId", "invite-1")
            add("userInfo", JsonObject().apply { addProperty("userId", other.toString()); addProperty("name", "Amira") })
            addProperty("invateTimestamp", System.currentTimeMillis())
            addProperty("effectiveTime", 60)
        }
        InvitationPushEvent.post(invitation.toString())
        await("the invitation banner") { banner.visibility == View.VISIBLE }
        assertEquals("Amira", banner.findViewById<TextView>(R.id.inviter_name).text.toString())
    }
}
