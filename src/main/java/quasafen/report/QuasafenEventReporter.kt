/*
 * Sends statistics events after stamping them with shared device-state fields. statEvent and
 * statEventRealtime both pass the caller's map through addCommonFields, which writes into that
 * same map and returns it, then hand it to Statistic.out. reportSdkError builds an error map and
 * goes through statEvent, so it gets the common fields too. A caller key with the same name as a
 * common field is overwritten.
 */
package quasafen.report

import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.quasafen.base.networkTraffic
import com.zentezo.component.quasafen.base.isAppBackgroundRestricted
import com.zentezo.component.quasafen.base.isAppForeground
import com.zentezo.component.quasafen.base.isStateWatcherActive
import com.zentezo.component.quasafen.base.watcher.NetworkWatcher
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import app.util.toJsonOrEmptyUnguarded

object QuasafenEventReporter {

    private const val UNREACHABLE = -1
    private const val REACHABLE = 1

    private const val BACKGROUND = 0

    private const val DOZE_NONE = 0
    private const val DOZE_ACTIVE = 1
    private const val DOZE_LIGHT = 1
    private const val DOZE_DEEP = 2

    private fun addCommonFields(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
        BlockTracer2.enter(8715)

        map["quasafenVersion"] = "6.4.0"

        // network reachability

        map["isReachable"] = if (NetworkWatcher.isAvailable) REACHABLE else UNREACHABLE

        // application state

        map["isForeground"] = if (isAppForeground()) 1 else BACKGROUND

        // Restriction wins over the watcher: restricted gives 2 whatever the watcher says,
        // unrestricted with an active watcher gives 1, otherwise 0.
        map["isDoze"] = if (isAppBackgroundRestricted()) DOZE_DEEP else (if (isStateWatcherActive()) DOZE_ACTIVE else DOZE_NONE)

        // network capabilities
        networkTraffic?.let {
            // When networkTraffic is null the capabilities key is left absent rather than set to
            // null.
            map["capabilities"] = it.toJsonOrEmptyUnguarded()
        }

        BlockTracer2.exit(8715)
        return map
    }

    fun reportSdkError(module: String, func: String, msg: String, extraCode: Int = -2) {
        BlockTracer2.enter(8718)
        val map = mutableMapOf<String, Any?>()
        map["sdk_v"] = "6.4.0"
        map["name"] = "QuasaFen"
        map["module"] = module
        map["func"] = func
        map["msg"] = msg

        // -2 doubles as the default marker, so a caller passing -2 explicitly also gets no
        // extra_int.
        if (extraCode != -2) {
            map["extra_int"] = extraCode
        }

        statEvent("EVENT_INFRA_SDK_ERROR", map)
        BlockTracer2.exit(8718)
    }

    fun statEvent(eventId: String, map: MutableMap<String, Any?>) {
        BlockTracer2.enter(8716)
        Statistic.out.stat(eventId, addCommonFields(map))
        BlockTracer2.exit(8716)
    }

    fun statEventRealtime(eventId: String, map: MutableMap<String, Any?>): Boolean {
        BlockTracer2.enter(8717)
        val statRealtime = Statistic.out.statRealtime(eventId, addCommonFields(map))
        BlockTracer2.exit(8717)
        return statRealtime
    }
}
