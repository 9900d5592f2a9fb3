package com.zentezo.component.env

import com.zentezo.component.basetool.env.Component
import com.zentezo.component.basetool.env.ServerEnv
import testsupport.StandInServers

/**
 * The RTC engine's component config (`SuperAudioEngine.env`) as the build generates it for the
 * tests and the start command: `Environments` reads a generated config before the env files that
 * ship, and this one's production env names the RTC dispatch stand-in as the engine's HTTP server
 * (`lirtServerHost`), the README's setting row for it.
 */
object SUPERAUDIOENGINE_Config {
    @JvmField
    val config = Component("1.0.0", "SuperAudioEngine", null,
        listOf(ServerEnv("productEnv", null, hashMapOf<String, Any>("lirtServerHost" to arrayListOf(StandInServers.rtcUrl)))), null)
}
