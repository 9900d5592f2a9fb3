/*
 * A RecordMessage whose text appends dispatch and CPU durations, each staying -1 until set.
 */
package com.zentezo.component.tekiapm.core

class TimedRecordMessage(var printerMsg: String? = null) : RecordMessage {

    var dispatchDuration = -1L

    var cpuDuration = -1L

    override fun getMsg(): String =
        "$printerMsg, dispatchDuration=$dispatchDuration, cpuDuration=$cpuDuration"
}
