/*
 * Names the two files of one ANR inside a parent directory, both keyed by the ANR time. For
 * example, a time of 42 gives trace_42 and info_42.
 */
package com.zentezo.component.tekiapm.anr.signal

import java.io.File

class AnrTraceFiles(parentFile: File, anrTime: Long) {

    val traceFile = File(parentFile, "trace_$anrTime")
    val infoFile = File(parentFile, "info_$anrTime")
}
