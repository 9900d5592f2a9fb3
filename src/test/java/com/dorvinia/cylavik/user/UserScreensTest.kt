package com.dorvinia.cylavik.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.mvp.BaseObserver
import com.dorvinia.cylavik.common.base.mvp.OnLogicFailedException
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.user.gift.view.activity.UserGiftWallActivity
import com.dorvinia.cylavik.user.service.UserModuleServiceImpl
import com.dorvinia.cylavik.user.user.mvvm.repository.model.UserPlusHomeModel
import com.zentezo.zalnera.ZalneRaBusiness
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
import server.IdlStandInServer
import server.StandInUsers
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The user module as the program reaches it, after the start has loaded UserAppLike through
 * ModuleServiceUtil: the user service resolves to the module's own, the gift wall shows the gifts
 * the server stand-in holds for the user, and the user home's model sends its scenes through the
 * scene queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.usermodule"])
class UserScreensTest {

    private val server = IdlStandInServer(0)

    @Before
    fun pointAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        SelectionHolder.setIndex(1)
        // the IDL calls and the scenes (the quasafen config's app id is the program's own)
        StandInServers.pointUrlCenterAt(server.start())
        PongCore.getInstance().storage.getSessionDbHelper().loginUser(4242L, "4242")
    }

    @After
    fun stop() {
        runCatching { server.stop() }
    }

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theStartedProgramResolvesTheUserServiceToItsModule() {
        assertTrue(ModuleServiceUtil.UserService.userModuleService is UserModuleServiceImpl)
    }

    @Test
    fun theGiftWallShowsTheGiftsTheServerHoldsForTheUser() {
        val amira = server.users().get(StandInUsers.OTHERS[0])
        UserGiftWallActivity.toGiftWallActivity(host(), amira.id)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val wall = Robolectric.buildActivity(UserGiftWallActivity::class.java, intent).setup().get()

        val cells = wall.findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).swipeRecyclerView
        awaitOnMain { texts(cells).takeIf { it.size == amira.giftsGot.size } }
        assertEquals(amira.giftsGot.toSortedMap().values.map { "$it" }, texts(cells))
        assertEquals("${amira.giftsGot.values.sum()}", wall.findViewById<TextView>(R.id.gift_value).text.toString())
        wall.findViewById<View>(R.id.icon_back).performClick()
        assertTrue(wall.isFinishing)
    }

    @Test
    fun aModelsSceneEndsInItsReplyOrInALogicFailure() {
        val model = UserPlusHomeModel()
        val got = mutableListOf<Any>()
        val observer = object : BaseObserver<ZalneRaBusiness.ResponsePPUserTargetInfo>(null) {
            override fun onNext(t: ZalneRaBusiness.ResponsePPUserTargetInfo) {
                got += t
            }

            override fun onError(e: Throwable) {
                got += e
            }
        }
        model.requestTargetInfo(observer, 77L)
        val reply = awaitOnMain { got.firstOrNull() } as ZalneRaBusiness.ResponsePPUserTargetInfo
        // the request carries its head, so the stand-in answers it with rcode 0
        assertTrue(reply.hasRcode())
        assertEquals(0, reply.rcode)
        assertTrue(server.asked().contains("/op/12337"))

        // a scene that cannot reach the server ends in a logic failure
        server.stop()
        got.clear()
        model.requestTargetInfo(observer, 77L)
        assertTrue(awaitOnMain(40) { got.firstOrNull() } is OnLogicFailedException)
    }
}
