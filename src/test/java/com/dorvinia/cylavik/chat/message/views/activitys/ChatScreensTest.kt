package com.dorvinia.cylavik.chat.message.views.activitys

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsStore
import app.state.SelectionHolder
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager
import com.dorvinia.cylavik.chat.message.mvvm.viewmodel.ChatInviteViewModel
import com.dorvinia.cylavik.chat.message.views.adapters.ConversationAdapter
import com.dorvinia.cylavik.chat.message.views.fragments.ConversionListFragment
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.zentezo.im5.sdk.IM5Client
import com.zentezo.im5.sdk.appdns.AppDnsService
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.MsgDirection
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ImStandInServer
import testsupport.StandInServers

/**
 * The chat screens as the program opens them, for a signed-in user whose IM login reaches the IM
 * stand-in: a message the server pushes becomes a conversation with its unread count, the live
 * conversation list shows it, the private chat shows it and sends a reply that the server gets,
 * and the invite screen opens from the chat. The sent message's report asks the live-room service
 * for the current live. A sandbox of its
 * own (shared with the IM login tests): the IM client and the session stay set up between tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatscreens"])
class ChatScreensTest {
    private lateinit var server: ImStandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun signIn() {
        server = ImStandInServer(0)
        app.getSharedPreferences(AppDnsService.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AppDnsService.KEY_LONG_LINK, server.start()).commit()
        SelectionHolder.setIndex(1)
        ConversationDataManager.clearConversations()
        StandInServers.pointIdlAtStandIn()
        // The IM client is set up from the settings (the host's IM init) before anyone signs in, so
        // the login goes to this test's stand-in.
        ModuleServiceUtil.HostService.hostModuleService.initIm5()
        SettingsStore.setIm5Token("token-1001", 1001L)
        SessionStorage.getSession().loginUser(1001L, "1001")
        // The IM connection for the signed-in user (what the session's login listener asks for; it
        // does nothing while a login is under way): the client logs in with the stored token.
        ModuleServiceUtil.IMService.imModuleService.connectIM5(false)
        await("IM login") { IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED }
        // The push reaches the client once its long link has identified itself after the login.
        await("the pushed message's conversation") {
            if (ConversationDataManager.getConversation(1002L) == null) server.sendText("1002", "1001", "hello")
            ConversationDataManager.getConversation(1002L)?.unreadCount ?: 0 > 0
        }
    }

    @After
    fun signOut() {
        // The session's logout listener disconnects the IM client.
        SessionStorage.getSession().logout()
        await("IM logout") { IM5Client.getInstance().getCurrentAuthStatus() != AuthStatus.LOGINED }
        server.stop()
    }

    @Test
    fun pushedMessageIsAConversationThatTheLiveListShows() {
        val conversation = ConversationDataManager.getConversation(1002L)!!
        assertEquals("hello", conversation.content)
        assertEquals(2, conversation.direction)
        assertTrue(ModuleServiceUtil.ChatService.chatModuleService.unReadMessage >= conversation.unreadCount)

        val intent = ModuleServiceUtil.ChatService.chatModuleService.getLivePrivateChat(app, 0, 1002L, "Bob", 0, false)
        // Up to a visible screen without its resume (the resume shows the social module's invitation
        // ball).
        val screen = Robolectric.buildActivity(LiveConversationListActivity::class.java, intent).create().start().postCreate(null).visible()
        await("the conversation row") {
            val fragment = (screen.get() as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<ConversionListFragment>().firstOrNull()
            val rows = fragment?.view?.findViewById<RecyclerView>(com.dorvinia.cylavik.chat.R.id.conversations_list_view)
            (rows?.adapter as? ConversationAdapter)?.data?.any { it.id == 1002L } == true
        }
        screen.stop().destroy()
    }

    @Test
    fun privateChatShowsTheMessageAndSendsAReply() {
        val intent = ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(app, 1002L, "Bob", false)
        val controller = Robolectric.buildActivity(PrivateChatActivity::class.java, intent).create().start().postCreate(null).visible()
        val chat = controller.get()
        val list = chat.findViewById<RongYunMessageListView>(com.dorvinia.cylavik.chat.R.id.rong_yun_chat_list)
        await("the history") { (list.rongYunMessageListAdapter?.count ?: 0) > 0 }
        val first = list.rongYunMessageListAdapter.getMessage(0).ryMessage
        assertEquals("hello", (first.content as IM5TextMessage).getText())
        assertEquals(MsgDirection.RECEIVE, first.messageDirection)

        chat.onSendButtonClicked("hi Bob", null)
        await("the reply at the server") { server.messages().any { it.get("targetId").asString == "1002" } }
        await("the reply sent") {
            val adapter = list.rongYunMessageListAdapter
            (0 until adapter.count).map { adapter.getMessage(it).ryMessage }
                .any { it.messageDirection == MsgDirection.SEND && it.status == MessageStatus.SUCCESS }
        }

        chat.onInviteButtonClicked()
        val invite = shadowOf(chat).nextStartedActivity
        assertEquals(ChatInviteActivity::class.java.name, invite.component!!.className)
        val inviteScreen = Robolectric.buildActivity(ChatInviteActivity::class.java, invite).create().start().postCreate(null).visible()
        assertTrue(inviteScreen.get().findViewById<android.view.View>(com.dorvinia.cylavik.chat.R.id.chat_invite_recycler_view) != null)
        // The screen asks the invite service for the lives the user can invite to; the answer (none
        // here) comes back as the list's items.
        val invites = ViewModelProvider(inviteScreen.get()).get(ChatInviteViewModel::class.java)
        await("the invite list's answer") { invites.getLiveItems().value != null }
        assertTrue(invites.getLiveItems().value!!.isEmpty())
        inviteScreen.stop().destroy()
        controller.stop().destroy()
    }
}
