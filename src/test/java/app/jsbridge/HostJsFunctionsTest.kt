/*
 * Drives bridge functions as a page would, with no activity or web view, and records their answers
 * through the result listener. The test object subscribes itself on the default EventBus so that
 * avatar taps can be counted. Setup initialises AppContext and PongCore before any function runs.
 * Teardown unregisters so that a later test receives no events.
 */
package app.jsbridge

import com.dorvinia.cylavik.AppManager
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.common.js.WebJSFunction
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.user.bean.User
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import live.jsbridge.ClickAvatarJs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Page bridge functions of the host and the live room: getSessionUser answers with the signed-in
 * user's stored profile ("{}" while no one is signed in), popupLudoStatCard hands the tapped uid to
 * the user card.
 */
@RunWith(RobolectricTestRunner::class)
class HostJsFunctionsTest {

    /**
     * ClickAvatarEvent posts seen by onClick, in order; JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private val clicks = mutableListOf<ClickAvatarEvent>()

    @Subscribe
    fun onClick(event: ClickAvatarEvent) {
        clicks.add(event)
    }

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        PongCore.getInstance().init()
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns whatever the function reported during invoke, or null when it reported nothing.
     */
    private fun answer(function: ActivityJsFunction, params: JSONObject?): String? {
        var result: String? = null
        function.setOnFunctionResultInvokedListener(object : WebJSFunction.OnFunctionResultInvokedListener {
            override fun onFunctionResult(ret: String?) {
                result = ret
            }
        })
        function.invoke(null, null, params)
        return result
    }

    @Test
    fun theSessionUserIsTheSignedInUsersStoredProfile() {
        assertEquals("{}", answer(UserInfoJsFunction(), JSONObject()))

        AppManager.getAccountStorage().getSessionDbHelper().loginUser(4242L, "4242")
        val user = User().apply { id = 4242L; name = "Ana" }
        UserStorage.getInstance().saveUser(user)
        // Polls every 20 ms for up to five seconds until the saved user can be read back, so the
        // next answer finds the stored profile.
        val deadline = System.currentTimeMillis() + 5000
        while (UserStorage.getInstance().getUserById(4242L) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val json = JSONObject(answer(UserInfoJsFunction(), JSONObject())!!)
        assertEquals("4242", json.getString("id"))
        assertEquals("Ana", json.getString("name"))
        // A profile without a country still answers with the key, holding an empty string.
        assertEquals("", json.getString("country"))
    }

    @Test
    fun aTappedAvatarOpensTheUserCardOfItsUid() {
        assertEquals("success", JSONObject(answer(ClickAvatarJs(), JSONObject().put("uid", "42"))!!).getString("status"))
        assertEquals(listOf("42"), clicks.map { it.userId })
        // without parameters the page gets no answer and no card opens
        assertNull(answer(ClickAvatarJs(), null))
        // Still one click: the call without parameters posted no second event.
        assertEquals(1, clicks.size)
    }
}
