package com.zentezo.component.tekiapm.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.os.SystemClock

/** The device's state for the reports: CPU use of this process, memory and storage. */
object DeviceStats {

    private var lastCpuMs = -1L
    private var lastWallMs = -1L

    /**
     * This process's CPU use in percent of all cores since the previous call (since the process
     * started on the first call).
     */
    @JvmStatic
    @Synchronized
    fun cpuRate(): Float {
        val cpuMs = Process.getElapsedCpuTime()
        val wallMs = SystemClock.elapsedRealtime()
        val fromCpu = if (lastCpuMs < 0) 0L else lastCpuMs
        val fromWall = if (lastWallMs < 0) Process.getStartElapsedRealtime() else lastWallMs
        lastCpuMs = cpuMs
        lastWallMs = wallMs
        val wall = wallMs - fromWall
        if (wall <= 0) {
            return 0f
        }
        return (cpuMs - fromCpu) * 100f / wall / Runtime.getRuntime().availableProcessors()
    }

    @JvmStatic
    fun getMemInfo(context: Context): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(info)
        return info
    }

    /** Available memory in bytes. */
    @JvmStatic
    fun memRemain(context: Context): Long = getMemInfo(context).availMem

    /** Total memory in bytes. */
    @JvmStatic
    fun getTotalMemory(context: Context): Long = getMemInfo(context).totalMem

    /** Free bytes on the data partition. */
    @JvmStatic
    fun diskSpace(): Long = try {
        StatFs(Environment.getDataDirectory().path).availableBytes
    } catch (e: Exception) {
        -1L
    }

    /** Size in bytes of the partition that holds the app's files. */
    @JvmStatic
    fun getTotalDisk(context: Context): Long = try {
        StatFs(context.filesDir.path).totalBytes
    } catch (e: Exception) {
        -1L
    }

    @JvmStatic
    fun getWidthPixel(context: Context): Int = context.resources.displayMetrics.widthPixels
}
