/*
 * Holds the data for one ANR event. The constructor values are fixed when the event is created:
 * session ids, time, device stats, foreground state, page, build id and recorded queue messages.
 * The mutable fields start as null and can be set later, as the message, dump and trace details
 * become known. A null field means that detail is not set yet.
 */
package com.zentezo.component.tekiapm.anr.signal

internal class AnrInfo(
    val apmSession: String,
    val anrTime: Long,
    val cpuRate: Int,
    val memRemain: Long,
    val diskSpace: Long,
    val isForeground: Boolean,
    val page: String,
    val buildUUID: String,
    val anrSession: String,
    val recordAndQueueMessages: String?,
) {
    var anrMessage: String? = null

    var anrMessageWhen: Long? = null

    var anrDumpTime: Long? = null

    var anrTraceFileName: String? = null

    var fromProcessErrorState: Boolean? = null

    var isSigquit: Boolean? = null

    var mainThreadTrace: String? = null

    var mainThreadKey: String? = null

    var stackSummary: String? = null

    override fun toString(): String {
        return "AnrInfo(apmSession='$apmSession', anrTime=$anrTime, cpuRate=$cpuRate, memRemain=$memRemain, diskSpace=$diskSpace, isForeground=$isForeground, page='$page', buildUUID='$buildUUID', anrMessage=$anrMessage, anrMessageWhen=$anrMessageWhen, anrDumpTime=$anrDumpTime, anrTraceFileName=$anrTraceFileName, fromProcessErrorState=$fromProcessErrorState, isSigquit=$isSigquit, mainThreadTrace=$mainThreadTrace, mainThreadKey=$mainThreadKey)"
    }
}
