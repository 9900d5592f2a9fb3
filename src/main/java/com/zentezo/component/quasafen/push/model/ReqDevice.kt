/*
 * Models a regDevice request that pairs device data with a ReqDelay. The defaults for seq and
 * delay are evaluated whenever an instance is built, so each request gets its own sequence call
 * and its own timestamp.
 */
package com.zentezo.component.quasafen.push.model

import android.os.SystemClock

import androidx.annotation.Keep

import com.zentezo.component.quasafen.push.utils.SeqGenerator

@Keep
data class ReqDevice(
        var service: String = "regDevice",
        var type: String = "req",
        var seq: Long = SeqGenerator.getSeq().toLong(),
        var data: DeviceData,
        var delay: ReqDelay = ReqDelay(SystemClock.elapsedRealtime())
) {
        override fun toString(): String {
                return "ReqDevice(service=$service, type=$type, seq=$seq, data=$data, delay=$delay)"
        }
}
