/*
 * Extension properties that store an identity and a policy bridge on a Task as named attributes,
 * so a later chain step can read what an earlier step set.
 */
package com.zentezo.component.quasafen.dispatch.strategy.identity

import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.PolicyTowerBridge
import com.zentezo.component.quasafen.transport.interfaces.Task

/**
 * The nullable cast yields null when getAttribute returns null, and throws if another type is
 * stored under the key.
 */
var Task.quasaFenIdentity: QuasaFenIdentity?
    get() = (getAttribute("quasaFenIdentity") as QuasaFenIdentity?)
    set(value) {
        putAttribute(
            "quasaFenIdentity", value
        )
    }

var Task.policyTowerBridge: PolicyTowerBridge?
    get() = (getAttribute("policyTowerBridge") as PolicyTowerBridge?)
    set(value) {
        putAttribute(
            "policyTowerBridge", value
        )
    }
