package com.zentezo.component.push.oppo

import com.zentezo.component.basetool.env.Component
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.constant.FlashConfig
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.ReflectUtil

/**
 * The push config's "oppo" entry, loaded as the push provider loads a sub component (its inject
 * class named by FlashConfig, called by reflection with the entry's extra), gives the OPPO channel;
 * on a phone without OPPO's push service its register reports that it is not supported.
 */
@RunWith(RobolectricTestRunner::class)
class OppoPushTest {

    private fun oppo(extra: HashMap<String, Any>) = Component("1", "oppo", null, null, extra)

    @Test
    fun theOppoEntryGivesAChannelThatThisPhoneDoesNotSupport() {
        val entry = oppo(hashMapOf("appKey" to "oppo-key", "appSecret" to "oppo-secret"))
        val inject = FlashConfig.getInjectClassByComponentName(entry, intArrayOf(33))
        assertTrue(ReflectUtil.invokeMethod(inject, "inject", entry.extra))

        val app = RuntimeEnvironment.getApplication()
        val channel = PushProxyProvider.getProxy(app, 33)!!
        var result: Pair<Boolean, PushBean?>? = null
        channel.register(app, 0, object : IPushRegisterListener {
            override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
                result = isSuccess to pushBean
            }
        })

        assertFalse(result!!.first)
        assertEquals(33, result!!.second!!.pushType)
        assertFalse(channel.isSupportPush(app))
    }

    @Test
    fun anEntryWithoutItsSecretLoadsNoChannel() {
        assertNull(FlashConfig.getInjectClassByComponentName(oppo(hashMapOf("appKey" to "oppo-key")), intArrayOf(33)))
    }
}
