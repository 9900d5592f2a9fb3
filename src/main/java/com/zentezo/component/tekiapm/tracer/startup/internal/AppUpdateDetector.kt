/*
 * Decides how this process start relates to installs and upgrades. startState compares the version
 * code saved by the previous start with the current one, saves the current one and caches the
 * answer for the rest of the process. trackAppUpgrade wraps that answer in a start record, or
 * gives null when the state is Unknown.
 */
package com.zentezo.component.tekiapm.tracer.startup.internal

import android.app.Application
import android.content.Context
import android.os.Process
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartRecords
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartState
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppUpdateStartStatus
import logging2.TekiLogger

/**
 * Tells a first start after install, upgrade or cleared data from a normal one, by the version
 * code that the previous start of the app saved. Decided once a process.
 */
internal object AppUpdateDetector {

    private const val TAG = "AppUpdateDetector"
    private const val PREFS_NAME = "tekiapm_app_update"
    private const val KEY_VERSION = "version_code"

    private var state: AppStartState? = null

    /**
     * Synchronized, so concurrent first callers share one read and one write; later calls return
     * the cached state, whatever version they pass.
     */
    @Synchronized
    fun startState(app: Application, version: Long): AppStartState {
        state?.let { return it }
        val resolved = try {
            val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val saved = prefs.getLong(KEY_VERSION, -1L)
            val status = when {
                // No saved version: equal first-install and last-update times mean a fresh
                // install, and any other case counts as cleared data.
                saved < 0 -> {
                    val info = app.packageManager.getPackageInfo(app.packageName, 0)
                    if (info.firstInstallTime == info.lastUpdateTime) {
                        AppUpdateStartStatus.FIRST_START_AFTER_FRESH_INSTALL
                    } else {
                        AppUpdateStartStatus.FIRST_START_AFTER_CLEAR_DATA
                    }
                }
                // A saved 41 with version 42 is an upgrade; a saved 42 or 43 with version 42 is a
                // normal start.
                saved < version -> AppUpdateStartStatus.FIRST_START_AFTER_UPGRADE
                else -> AppUpdateStartStatus.NORMAL_START
            }
            prefs.edit().putLong(KEY_VERSION, version).apply()
            AppStartState.AppUpdateStartState(status)
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable(TAG, "failed to read the app's version record", e)
            AppStartState.Unknown
        }
        state = resolved
        return resolved
    }

    /** A record of this process's start that carries its update state, for [version]. */
    fun trackAppUpgrade(app: Application, version: Long): AppStartRecords.AppStartRecord? =
        (AppStartRecords.AppStartRecord(
            Process.getStartUptimeMillis(),
            Process.getStartElapsedRealtime(),
            version,
            startState(app, version)
        )).takeIf { it.startState() is AppStartState.AppUpdateStartState }
}
