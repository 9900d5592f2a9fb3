package com.zentezo.component.cloudconfig

import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInServers.awaitOnMain
import testsupport.StandInShell
import testsupport.StandIns

/**
 * The configs that the start fetches from the servers its settings name: the cloud config (its CDN
 * module's list reaches the CDN detection that InitCdnTask starts) and the APM's sample config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInShell::class, instrumentedPackages = ["sandbox.standins"])
class StartConfigsTest {

    @Test
    fun theCloudConfigsCdnModuleReachesTheCdnDetection() {
        awaitOnMain { StandIns.cloudConfig.askedBy().lastOrNull() }
        // the detection probes the CDN that the module names, with the module's test file
        awaitOnMain(30) { StandIns.cdn.asked().takeIf { "/probe.png" in it } }
    }

    @Test
    fun theApmAsksForItsSampleConfig() {
        awaitOnMain { StandIns.apm.askedBy().takeIf { AppUtils.getDeviceId() in it } }
    }
}
