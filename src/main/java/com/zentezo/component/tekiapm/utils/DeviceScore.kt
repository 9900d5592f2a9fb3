package com.zentezo.component.tekiapm.utils

/**
 * Every field is -1 when scoring failed.
 */
data class DeviceScore(
    val cpuFreq: Long,
    val memSize: Long,
    val widthPixel: Int,
    val diskSize: Long,
    val score: Int
) {
    // The names some callers read these by.
    val cpuFreqValue: Long = cpuFreq
    val diskSizeValue: Long = diskSize
    val scoreValue: Int = score
}
