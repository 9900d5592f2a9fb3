/*
 * Broadcast receiver that runs the given action for every broadcast it receives, without reading
 * the intent.
 */
package com.zentezo.component.cloudconfig.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

internal class NetworkChangeReceiver(private val action: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An analytics auto-tracking hook is told about the broadcast before the action runs.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        BlockTracer2.begin(25235)
        action()
        BlockTracer2.end(25235)
    }
}
