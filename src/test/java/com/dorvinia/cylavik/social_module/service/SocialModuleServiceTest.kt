package com.dorvinia.cylavik.social_module.service

import com.dorvinia.cylavik.AppShell
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.social_module.common.js.AwardFunction
import com.dorvinia.cylavik.social_module.common.js.BindFaceBookForGameFunction
import com.dorvinia.cylavik.social_module.common.js.GetBindRewardsForGameFunction
import com.dorvinia.cylavik.social_module.common.js.InviteForGameFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The social module's service as the program reaches it: after the start, ModuleServiceUtil loads
 * SocialModuleAppLike, which registers SocialModuleServiceImpl; the service hands the game pages'
 * bridge functions to the web module under their page names.
 */
@RunWith(RobolectricTestRunner::class)
class SocialModuleServiceTest {

    @Test
    fun theStartedProgramResolvesTheSocialServiceToItsModule() {
        assertTrue(RuntimeEnvironment.getApplication() is AppShell)
        assertTrue(ModuleServiceUtil.SocialModuleService.socialModuleService is SocialModuleServiceImpl)
    }

    @Test
    fun gameBridgeFunctionsAreRegisteredUnderTheirPageNames() {
        val functions = HashMap<String, Class<out ActivityJsFunction>?>()
        functions["shareInApp"] = null
        ModuleServiceUtil.SocialModuleService.socialModuleService.initFunction(functions)

        assertEquals(4, functions.size)
        assertEquals(GetBindRewardsForGameFunction::class.java, functions["getBindRewards"])
        assertEquals(BindFaceBookForGameFunction::class.java, functions["bindFacebook"])
        // an entry already under the name is replaced
        assertEquals(InviteForGameFunction::class.java, functions["shareInApp"])
        assertEquals(AwardFunction::class.java, functions["award"])
    }
}
