/*
 * Registers one broadcast receiver for the deep and light idle-mode change actions and passes each
 * received intent to every registered callback. All three entry points do nothing below API 23.
 * The listener list is copy-on-write, so callbacks can be added or removed while a broadcast is
 * being dispatched.
 */
package com.zentezo.component.quasafen.base.watcher.deviceidle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal object DeviceIdleModeWatcher {

    class DeviceIdleModeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            listeners.forEach { it(intent) }
        }
    }

    private var registered: AtomicBoolean = AtomicBoolean(false)
    private val listeners: CopyOnWriteArrayList<(Intent?) -> Unit> by lazy {
        CopyOnWriteArrayList()
    }

    fun register(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // compareAndSet lets only the first call register the receiver, even when calls race, and
        // later calls do nothing.
        if (registered.compareAndSet(false, true)) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED")
            intentFilter.addAction("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED")
            context.registerReceiver(DeviceIdleModeReceiver(), intentFilter)
        }
    }

    fun addListener(listener: (Intent?) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Duplicates are found by lambda equality, so passing the same instance twice adds it
        // once, but a separately created lambda with the same body counts as new.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: (Intent?) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Removal only matches the same instance that was passed to addListener.
        listeners.remove(listener)
    }
}
