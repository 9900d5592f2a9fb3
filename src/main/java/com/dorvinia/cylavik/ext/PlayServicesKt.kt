/*
 * Reports whether Google Play services is usable on this device, checked against the app context.
 */
@file:JvmName("PlayServicesKt")

package com.dorvinia.cylavik.ext

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * google_play services 是否存在并正常可用
 */
fun isGooglePlayServicesAvailable(): Boolean {
    BlockTracer2.enter(19763)
    val status = com.google.android.gms.common.GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(AppContext.getContext())
    // 0 is ConnectionResult.SUCCESS. Missing, disabled or outdated services give other codes and
    // so false.
    val result = status == 0
    BlockTracer2.exit(19763)
    return result
}

fun isGooglePlayAvailable(): Boolean = isGooglePlayServicesAvailable()
