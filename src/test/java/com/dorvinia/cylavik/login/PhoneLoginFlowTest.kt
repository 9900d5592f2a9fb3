package com.dorvinia.cylavik.login

import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent.ICheckAccountView
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent.IRegisterView
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent.IVerifyCodeView
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongCheckAccountPresenter
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongRegisterPresenter
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongVerifyCodePresenter
import com.dorvinia.cylavik.quasafen.remote.TaskHandler
import com.dorvinia.cylavik.login.login.view.activity.PongCountryCodeActivity
import com.dorvinia.cylavik.login.login.view.activity.PongLoginActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The phone login steps (does the number have an account, is the SMS code right) go to the server
 * stand-in as LKit passport ops and come back through the presenters to their views.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginFlowTest {

    private lateinit var server: IdlStandInServer

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // The server is left unstarted here so that anUnreachableServerFailsTheCheck can skip it
        // and point TaskHandler at a dead address instead.
        server = IdlStandInServer(0)
    }

    @After
    fun tearDown() {
        server.stop()
        // TaskHandler is initialised again after each test, so the next test's pointTaskHandlerAt
        // works from the scene app id and not from this test's address.
        TaskHandler.init(StandInServers.sceneAppId())
    }

    /**
     * Records what the check presenter reports. result is volatile because awaitOnMain polls it
     * and may see a write made from another thread. The two counters show whether progress was
     * shown and hidden exactly once.
     */
    private class CheckView : ICheckAccountView {
        @Volatile var result: Pair<Boolean, Int>? = null
        var progressShown = 0
        var progressHidden = 0
        override fun onCheckAccountExistResult(isSuccess: Boolean, checkState: Int) {
            result = isSuccess to checkState
        }
        override fun showInProgress() { progressShown++ }
        override fun hideProgress(resetVerifyCode: Boolean) { progressHidden++ }
    }

    @Test
    fun aNumberWithoutAccountIsReportedAsNotExisting() {
        StandInServers.pointTaskHandlerAt(server.start())
        val view = CheckView()
        PongCheckAccountPresenter(view).checkAccountIsExist("5550100", "1")
        // awaitOnMain keeps polling until the block gives a non-null value, then returns that
        // value. The test waits here until the presenter has answered.
        val result = awaitOnMain { view.result }
        // the stand-in answers rcode 0, the server's "no account for this number"
        assertEquals(true to ICheckAccountView.CHECK_ACCOUNT_NOT_EXIST, result)
        // Progress is counted as shown before the answer is awaited. The hide is awaited
        // separately because it may only come after the result.
        assertEquals(1, view.progressShown)
        awaitOnMain { view.progressHidden.takeIf { it == 1 } }
    }

    @Test
    fun anUnreachableServerFailsTheCheck() {
        // ServerSocket with port 0 binds a free loopback port, and use closes it again at once.
        // The URL therefore names a port that nothing listens on, so the request cannot connect.
        val dead = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" }
        StandInServers.pointTaskHandlerAt(dead)
        val view = CheckView()
        PongCheckAccountPresenter(view).checkAccountIsExist("5550100", "1")
        val result = awaitOnMain { view.result }
        // Only the failure flag is checked here; the check state sent with a failure is not
        // asserted.
        assertEquals(false, result.first)
        awaitOnMain { view.progressHidden.takeIf { it == 1 } }
    }

    @Test
    fun aCodeTheServerAcceptsIsVerified() {
        StandInServers.pointTaskHandlerAt(server.start())
        val view = object : IVerifyCodeView {
            override fun onCountdownTextUpdate(text: String) {}
            override fun onSendCodeAvailabilityUpdate(enable: Boolean) {}
            override fun updateSMSCode(code: String) {}
            override fun showInProgress() {}
            override fun hideProgress(resetVerifyCode: Boolean) {}
        }
        val presenter = PongVerifyCodePresenter(view)
        var answer: Pair<Boolean?, Int?>? = null
        presenter.verifyCode("5550100", "1", "123456", "") { ok, code -> answer = ok to code }
        assertNotNull(awaitOnMain { answer })
        assertEquals(true to 0, answer)
        // onDestroy is called once the answer has arrived, so the presenter is ended when the test
        // finishes.
        presenter.onDestroy()
    }

    @Test
    fun aRegistrationWhoseUserInfoTheServerRefusesStillEndsWithARegisterResult() {
        StandInServers.pointTaskHandlerAt(server.start())
        // the server takes the registration but has no user info to give for it
        server.op(8708) { PongPongLKitPassport.ResponseLKitRegister.newBuilder().setRcode(0).setLizhiId(7001).setSessionKey("key").build().toByteArray() }
        // Op 8709 answers with rcode 1, refusing the user info. The assertion below still expects
        // a register result that carries lizhiId 7001 from the op 8708 reply.
        server.op(8709) { PongPongLKitPassport.ResponseLKitAccessUserInfo.newBuilder().setRcode(1).build().toByteArray() }
        var progressHidden = 0
        var registered: SessionUserInfo? = null
        val view = object : IRegisterView {
            override fun onRegisterResult(userInfo: SessionUserInfo, isFromVisitor: Boolean) { registered = userInfo }
            override val nickname = "Ann"
            override val gender = 0
            override val portraitPath = ""
            override val hasChangeHeader = false
            override var randomNickname = "User1"
            // The block is invoked at once with true, so nothing here holds the registration back.
            override fun preloadGame(block: ((Boolean) -> Unit)?) { block?.invoke(true) }
            override fun showInProgress() {}
            override fun hideProgress(resetVerifyCode: Boolean) { progressHidden++ }
        }
        PongRegisterPresenter(view).phoneRegister("5550102", "1", "123456")
        assertEquals(7001L, awaitOnMain { registered }.lizhiId)
        assertEquals(1, progressHidden)
        // Logs the session out after the test.
        SessionStorage.getSession().logout()
    }

    @Test
    fun theLoginScreensAreaCodeOpensTheCountryCodeScreenThatAsksTheServerForItsList() {
        StandInServers.pointTaskHandlerAt(server.start())
        val intent = ModuleServiceUtil.LoginService.loginModuleService.getPongLoginActivity(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(PongLoginActivity::class.java, intent).create().start().postCreate(null).get()
        login.findViewById<View>(R.id.layout_area_code).performClick()
        // The area code tap starts the country code screen for a result. Robolectric only records
        // that start, so the intent is taken and built into the activity by hand.
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(PongCountryCodeActivity::class.java.name, started.intent.component!!.className)
        val activity = Robolectric.buildActivity(PongCountryCodeActivity::class.java, started.intent).create().start().get()
        val list = activity.findViewById<RecyclerView>(R.id.country_code_rc)
        // the stand-in's countries fill the list
        awaitOnMain { list.adapter?.itemCount?.takeIf { it > 0 } }
    }
}
