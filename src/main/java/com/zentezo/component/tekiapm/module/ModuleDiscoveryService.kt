package com.zentezo.component.tekiapm.module

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Never started: its manifest entry carries the meta-data that names the [ApmModule]s, which
 * [ModuleDiscovery] reads.
 */
class ModuleDiscoveryService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
