/*
 * Rates the device with one integer built from maximum CPU frequency, total memory, total disk and
 * screen width. The first successful call measures these through CpuInfo and DeviceStats and adds
 * CPU and memory points. It multiplies that sum by disk and width factors and saves the inputs and
 * the score to the MmkvStore store. Later calls read the saved values back instead of measuring
 * again. Within a process the result also stays in cachedScore.
 */
package com.zentezo.component.tekiapm.utils

import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DeviceScoreManager {
    private const val DISK_900G = 900_000_000_000L
    private const val DISK_450G = 450_000_000_000L
    private const val DISK_200G = 200_000_000_000L
    private const val DISK_100G = 100_000_000_000L
    private const val DISK_50G = 50_000_000_000L
    /**
     * Set only on success, so after a failed call the next call tries again.
     */
    var cachedScore: DeviceScore? = null

    @JvmStatic
    fun getDeviceScore(context: Context): DeviceScore {
        // Any exception while measuring or reading gives an all -1 DeviceScore, which is not
        // cached.
        return runCatching {
            if (cachedScore != null) {
                return cachedScore!!
            }
            val mmkv = MmkvStore.getMmkv(context)
            var cpuMaxFreq: Long
            var memSize: Long
            var diskSize: Long
            // 如果上一次已经读过，直接提出来就好
            var deviceScore = mmkv.getInt("device_score", Int.MIN_VALUE)
            val cpuScore: Int
            val memScore: Int
            val widthPixel: Int
            // Int.MIN_VALUE means no score has been saved yet, so the device is measured.
            if (deviceScore == Int.MIN_VALUE) {
                cpuMaxFreq = CpuInfo.getMaxFreq().also {
                    cpuScore = getCpuScore(it)
                }
                memSize = DeviceStats.getMemInfo(context).totalMem.also {
                    memScore = getMemScore(it)
                }
                diskSize = DeviceStats.getTotalDisk(context)
                widthPixel = DeviceStats.getWidthPixel(context)
                deviceScore = computeTotalScore(
                    cpuScore,
                    memScore,
                    getDiskScore(diskSize),
                    getWidthScore(widthPixel)
                )

                // The score is saved together with its inputs, and a later read of device_score
                // takes the other four keys from here; any key that is missing comes back as -1.
                val edit = mmkv.edit()
                edit.putLong("cpu_max_freq", cpuMaxFreq)
                edit.putLong("total_mem", memSize)
                edit.putLong("total_disk", diskSize)
                edit.putInt("width_pixel", widthPixel)
                edit.putInt("device_score", deviceScore)
                edit.apply()
            } else {
                cpuMaxFreq = mmkv.getLong("cpu_max_freq", -1L)
                memSize = mmkv.getLong("total_mem", -1L)
                diskSize = mmkv.getLong("total_disk", -1L)
                widthPixel = mmkv.getInt("width_pixel", -1)
            }
            DeviceScore(cpuMaxFreq, memSize, widthPixel, diskSize, deviceScore).also {
                cachedScore = it
            }
        }.getOrElse { DeviceScore(-1L, -1L, -1, -1L, -1) }
    }

    private fun getCpuScore(cpuMaxFreq: Long): Int {
        // 没有 64 位 ABI 时减半
        val is64 = if (Build.SUPPORTED_64_BIT_ABIS.isEmpty()) 0.5f else 1.0f
        // Example: 2_400_000 gives 2400 - 1000 = 1400, then 1400 / 2200 * 50 = 31.8, which
        // truncates to 31. Without a 64-bit ABI it gives 15.
        return (((cpuMaxFreq / 1000L) - 1000L) / 2200f * 50 * is64).toInt()
    }

    private fun getWidthScore(widthPixel: Int): Float {
        return when {
            // The limits are strict, so a width of exactly 1400 scores 1f.
            widthPixel > 1400 -> 1.1f
            widthPixel > 1000 -> 1f
            widthPixel > 800 -> 0.8f
            else -> 0.7f
        }
    }

    private fun getDiskScore(diskSize: Long): Float {
        return when {
            // The limits are strict, so exactly 200_000_000_000 falls to 0.8f.
            diskSize > DISK_900G -> {
                1.2f
            }

            diskSize > DISK_450G -> {
                1.1f
            }

            diskSize > DISK_200G -> {
                1f
            }

            diskSize > DISK_100G -> {
                0.8f
            }

            diskSize > DISK_50G -> {
                0.7f
            }

            else -> {
                0.5f
            }
        }
    }

    private fun getMemScore(memSize: Long): Int {

        // Example: 6_000_000_000 / 8e9 * 50 = 37.5, which truncates to 37.
        return ((memSize / 8e9f) * 50).toInt()
    }

    private fun computeTotalScore(
        cpuScore: Int,
        memScore: Int,
        diskScore: Float,
        widthScore: Float
    ): Int {
        // Example: (31 + 37) * 1f * 1f gives 68.
        return ((cpuScore + memScore) * diskScore * widthScore).roundToInt()
    }
}
