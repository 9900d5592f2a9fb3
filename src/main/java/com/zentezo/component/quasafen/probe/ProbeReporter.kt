package com.zentezo.component.quasafen.probe

import android.content.Context
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import quasafen.report.QuasafenLogger

/**
 * The probe report of the service process: once the component knows an identity, it records which
 * device and which app (and host app) the network probes run for. No probe server is rebuilt and no
 * caller names a report format, so the report goes to the component's log.
 */
object ProbeReporter {

    fun report(context: Context, deviceId: String, identity: QuasaFenIdentity) {
        QuasafenLogger.logInfo(
            "ProbeReporter",
            "probe identity: app ${identity.appId}, host ${identity.hostApp}, device $deviceId, package ${context.packageName}"
        )
    }
}
