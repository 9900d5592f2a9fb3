/*
 * A broadcast receiver that ignores the incoming context and intent and simply invokes the
 * supplied callback.
 */
package com.zentezo.component.policytower.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 网络变化广播监听
 */
internal class NetworkChangeReceiver(private val onChange: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onChange()
    }
}
