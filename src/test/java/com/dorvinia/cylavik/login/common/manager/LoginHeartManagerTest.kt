package com.dorvinia.cylavik.login.common.manager

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The login heart (the login status report that runs while someone is signed in), driven through
 * the login module's service as the other modules drive it: it runs only with a session, and
 * stopping it pauses the task until the next start.
 */
@RunWith(RobolectricTestRunner::class)
class LoginHeartManagerTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ModuleServiceUtil.LoginService.loginModuleService.stopPolling()
    }

    @Test
    fun pollsOnlyWhileSignedInAndStopsOnRequest() {
        val service = ModuleServiceUtil.LoginService.loginModuleService
        service.stopPolling()
        SessionStorage.getSession().logout()
        service.startPolling()
        // no session: the start does nothing, the task stays stopped
        assertTrue(service.taskStatus())

        SessionStorage.getSession().loginUser(4004L, "4004")
        service.startPolling()
        assertFalse(service.taskStatus())

        service.stopPolling()
        assertTrue(service.taskStatus())
    }
}
