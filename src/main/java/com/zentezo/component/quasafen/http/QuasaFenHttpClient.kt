package com.zentezo.component.quasafen.http

import com.zentezo.component.quasafen.base.PolicyTowerBridge
import com.zentezo.component.quasafen.base.QuasaFenIdentity

/**
 * An HTTP client of one QuasaFen tenant: the identity its requests carry and the policy bridge
 * they read their settings from. No caller sends through it yet.
 */
class QuasaFenHttpClient(
    val identity: QuasaFenIdentity,
    val policyBridge: PolicyTowerBridge?,
)
