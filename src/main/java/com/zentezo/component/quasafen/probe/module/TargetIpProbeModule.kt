/*
 * Adds a mutable target IP to the base probe's JSON output. toJson extends the parent object with
 * a "targetIp" field, and withTargetIp returns this so calls can chain.
 */
package com.zentezo.component.quasafen.probe.module

import org.json.JSONException
import org.json.JSONObject

open class TargetIpProbeModule protected constructor(
    targetIp: String
) : ProbeBase() {

    var targetIp: String = targetIp

    protected fun withTargetIp(targetIp: String): TargetIpProbeModule {
        this.targetIp = targetIp
        return this
    }

    override fun toJson(): JSONObject = super.toJson().apply {
        try {
            put("targetIp", targetIp)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
