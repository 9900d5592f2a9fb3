/*
 * Flushes the Logan log cache when a broadcast with the flush action arrives, after first
 * reporting the broadcast to the analytics helper.
 */
package com.dorvinia.cylavik.lzlogan.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.logan.LoganManager

internal class ProcessFlushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // The tracking call runs even when context or intent is null; only the flush requires
        // both.
        if (context == null || intent == null) return
        when (intent?.action) {
            FLUSH_ACTION -> {
                LoganManager.flushCache()
            }
        }
    }

    companion object {
        const val FLUSH_ACTION = "lizhi.logz.flush"
    }

}
