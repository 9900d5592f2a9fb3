/*
 * Presence checks on AnrInfo. A flag or dump time counts as present whenever it is non-null,
 * whatever its value. Queue messages count only when they are non-null and non-empty.
 */
package com.zentezo.component.tekiapm.anr.signal

internal val AnrInfo.hasSigquitFlag
    get() = isSigquit != null

internal val AnrInfo.hasAnrDumpTime
    get() = anrDumpTime != null

internal fun hasRecordAndQueueMessages(info: AnrInfo): Boolean = !info.recordAndQueueMessages.isNullOrEmpty()

internal fun hasAnrDumpTime(info: AnrInfo): Boolean = info.hasAnrDumpTime
