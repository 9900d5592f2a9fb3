package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center

import com.zentezo.component.quasafen.base.PolicyHost
import com.zentezo.component.quasafen.base.PolicyTowerBridge

/**
 * The URL center's settings, read from the "dURLCenter" policy (the "dispatchCenter" entry of the
 * component's env config when nothing is pushed). defaultReqResps are the request hosts used
 * before, and beside, what the URL server hands out; resources are the URL servers themselves.
 */
class UrlCenterPolicy(bridge: PolicyTowerBridge?) : PolicyHost(bridge, "dURLCenter") {
    val enable: Boolean by policyValue(defaultValue = true)
    val emaEnable: Boolean by policyValue(defaultValue = true)
    val emaFactor: Double by policyValue(defaultValue = 0.1)
    val emaMultiplier: Double by policyValue(defaultValue = 1.5)
    val emaConstant: Double by policyValue(defaultValue = 0.1)
    val emaSwitchConstant: Double by policyValue(defaultValue = 1.0)
    val emaSwitchTimeInterval: Double by policyValue(defaultValue = 60.0)
    val urlUpdateTimeInterval: Double by policyValue(defaultValue = 300.0)
    val defaultReqResps: List<String> by policyValue(defaultValue = emptyList())
    val resources: List<String> by policyValue(defaultValue = emptyList())
}
