package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.rds.delegate.RDSAgentDelegate
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start's RDS task hands RDS this device's public IP from the IP service's cached answer. RDS
 * itself is switched off in the config here: the agent is one per process and RDSAgentTest needs it
 * not yet started.
 */
@RunWith(RobolectricTestRunner::class)
class RdsTaskTest {

    @After
    fun restore() {
        AppConfig.getInstance().rdsFlag = 1
    }

    @Test
    fun rdsGetsTheCachedPublicIp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().rdsFlag = 0
        PlatformFlags.saveNetIpCache("""{"code":0,"data":{"ip":"198.51.100.7","city":"Testville"}}""")

        RdsTask().execute()

        assertEquals("198.51.100.7", RDSAgentDelegate.instance.myIp)
    }
}
