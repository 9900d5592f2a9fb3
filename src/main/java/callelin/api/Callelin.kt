/*
 * Entry-point singleton for the animation library. It holds a disk cache directory that is
 * computed lazily and can be set only while empty. It passes logger, log-enabled and reporter
 * settings on to CallelinLogger and CallelinReporter. It hands out builders, registering the
 * application context with AppcliationHelper first whenever a Context is available.
 */
package callelin.api

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zalnera.callelin.app.AppcliationHelper
import com.zalnera.callelin.common.utils.ICallelinLog
import com.zalnera.callelin.common.utils.ICallelinReport
import common.ext.isNotNull
import common.ext.isNull
import callelin.anim2.AnimDecisionerFactory
import callelin.core.CallelinLogger
import callelin.core.CallelinReporter

object Callelin {
    /** The same object, for callers that reach it through instance. */
    val instance: Callelin
        get() = this


    private var diskCacheDir: String? = null
    /**
     * The path is computed once and reused. If externalCacheDir is null, the first non-null entry
     * of externalCacheDirs is used as the base, and "/callelin_effect" is appended to it.
     */
    fun getDiskCacheDir(context: Context): String {
        if (diskCacheDir.isNullOrEmpty()) {
            val externalCacheDir = context.externalCacheDir
            val defaultDiskCacheDir =
                if (externalCacheDir.isNull()) context.externalCacheDirs.firstOrNull { it.isNotNull() }
                else externalCacheDir
            diskCacheDir = "$defaultDiskCacheDir/callelin_effect"
        }
        return diskCacheDir!!
    }

    /**
     * This only takes effect while no directory is stored, so it is ignored once getDiskCacheDir
     * or an earlier call has filled it.
     */
    fun setDiskCacheDir(diskCache: String) {
        if (diskCacheDir.isNullOrEmpty()) {
            diskCacheDir = diskCache
        }
    }

    fun setLogger(log: ICallelinLog) {
        CallelinLogger.logger = log
    }

    fun setLogEnabled(enable: Boolean) {
        CallelinLogger.enabled = enable
    }
    fun setReporter(reportImpl: ICallelinReport) {
        CallelinReporter.setReportImpl(reportImpl)
    }

    fun builder(context: Context): CallelinAnimBuilder {
        AppcliationHelper.initAppContext(context)
        return CallelinAnimBuilder(context)
    }

    fun lifecycleBuilder(lifecycleOwner: LifecycleOwner): AnimDecisionerFactory {
        // Only owners that are also a Context, such as activities, register the application
        // context; any other LifecycleOwner skips that step.
        if (lifecycleOwner is Context) {
            AppcliationHelper.initAppContext(lifecycleOwner)
        }
        return AnimDecisionerFactory( lifecycleOwner)
    }

}
