package com.dorvinia.cylavik.chat.message.views.activitys

import android.content.Context
import android.os.Looper
import android.view.View
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.zentezo.im5.sdk.IM5Client
import com.zentezo.im5.sdk.appdns.AppDnsService
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.message.MessageStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.ImStandInServer
import testsupport.SignIn

/**
 * A private-chat message that cannot go out (the IM server has gone away after the login) is shown
 * as failed, with its failed mark, and a tap on the mark asks whether to send it again. A sandbox
 * of its own: the client keeps the session that the gone server cannot end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.chatsendfailure"])
class PrivateChatSendFailureTest {

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun aMessageThatFailsToSendShowsItsFailedMarkWhichOffersAResend() {
        val app = RuntimeEnvironment.getApplication()
        val server = ImStandInServer(0)
        app.getSharedPreferences(AppDnsService.PREFS, Context.MODE_PRIVATE).edit()
            .putString(AppDnsService.KEY_LONG_LINK, server.start()).commit()
        ModuleServiceUtil.HostService.hostModuleService.initIm5()
        // the session's login listener connects the IM client with a token from the app server
        SignIn.byPhone()
        await("IM login") { IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED }

        val intent = ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(app, 1002L, "Bob", false)
        val controller = Robolectric.buildActivity(PrivateChatActivity::class.java, intent).create().start().postCreate(null).visible()
        val chat = controller.get()
        val list = chat.findViewById<RongYunMessageListView>(R.id.rong_yun_chat_list)
        server.stop()
        chat.onSendButtonClicked("are you there", null)
        var failed = -1
        await("the failed send") {
            val adapter = list.rongYunMessageListAdapter
            failed = (0 until (adapter?.count ?: 0)).firstOrNull { adapter.getMessage(it).ryMessage.status == MessageStatus.FAILED } ?: -1
            failed >= 0
        }
        val row = list.rongYunMessageListAdapter.getView(failed, null, list)
        val mark = row.findViewById<View>(R.id.out_send_state_tv)
        assertEquals(View.VISIBLE, mark.visibility)
        mark.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        controller.stop().destroy()
        SessionStorage.getSession().logout()
    }
}
