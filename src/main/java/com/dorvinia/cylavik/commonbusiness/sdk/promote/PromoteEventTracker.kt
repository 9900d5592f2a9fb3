/*
 * Sends promotion events to AppsFlyer, Firebase Analytics or both, gated by how long ago the
 * install time was recorded and, optionally, by a once-only flag. Every public track method
 * funnels into internalTrack2, filling in defaults of All for the destination, null params and
 * false for single use. State lives in PreferenceStore as one long install timestamp written by
 * recordInstallTime and one boolean per reported event. recordInstallTime should run before
 * tracking with a non-negative interval, because a missing timestamp reads as 0 and makes every
 * such event look too old.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.promote

import android.os.Bundle

import app.promote.PreferenceStore

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 *
 *  事件上报
 *
 *  validInterval 为 -1 即上报没有时间限制
 *                between 0 and Long.MAX -> 在这个时间内安装的app
 */
class PromoteEventTracker {

    /**
     * Copies only String, Int and Boolean values into the Bundle, so Long, Double or null values
     * are dropped, and a null map yields an empty Bundle.
     */
    private fun toBundle(params: Map<String, *>?): Bundle {
        BlockTracer2.enter(50335)
        val bundle = Bundle()
        params?.forEach { (key, value) ->
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
            }
        }
        BlockTracer2.exit(50335)
        return bundle
    }

    /**
     * Fetches the Firebase Analytics instance from the application context on each call.
     */
    private fun logFirebaseEvent(event: String, bundle: Bundle) {
        BlockTracer2.enter(50334)
        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(event, bundle)
        BlockTracer2.exit(50334)
    }

    companion object {
        private const val TAG = "PromoteEventTracker"
        private const val AF_PREFIX = "af_"
        private const val GG_PREFIX = "gg_"
        private const val AF_EVENT_PREFIX = "af_"
        /**
         * Passing this as validInterval skips the install-age check, because only values of 0 or
         * more are compared.
         */
        const val NO_INTERVAL = -1L
    }

    // 事件安装的时间
    fun recordInstallTime() {
        // Writes the current time only when no positive timestamp is stored, so repeated calls
        // keep the first recorded moment.
        BlockTracer2.enter(50322)
        val time = PreferenceStore.getLongWithDefault("sp_af_install_timestamp", 0L)
        if (time <= 0L) {
            PreferenceStore.putLong("sp_af_install_timestamp", System.currentTimeMillis())
        }
        BlockTracer2.exit(50322)
    }

    /**
     * Returns true when the event was sent, and false when it was skipped because a single-use
     * event already has its flag or the install is older than validInterval milliseconds.
     */
    fun internalTrack2(type: PromoteEventTrackType,
                       event: String,
                       params: Map<String, Any?>?,
                       validInterval: Long,
                       isSingleUse: Boolean = false): Boolean {
        BlockTracer2.enter(50332)
        Logz.tag(TAG).d("internalTrack() called with: type = $type, event = $event, params = $params, validInterval = $validInterval, isSingleUse = $isSingleUse")

        // AF_PREFIX and AF_EVENT_PREFIX hold the same text, so the tracked-flag key equals the
        // AppsFlyer event name, such as "af_purchase" for event "purchase".
        val hasTrackedEventKey = AF_PREFIX + event
        if (isSingleUse && PreferenceStore.getBooleanWithDefault(hasTrackedEventKey, false)) {
            BlockTracer2.exit(50332)
            return false
        } else {
            val now = System.currentTimeMillis()

            val afEventKey = AF_EVENT_PREFIX + event
            val fbEventKey = GG_PREFIX + event

            // Example: installed at 1,000,000 ms, now 1,600,000 ms and an interval of 500,000 give
            // an age of 600,000, which is over the limit, so nothing is sent or flagged.
            if (validInterval >= 0) {
                if (now - getInstallTimestamp() > validInterval) {
                    BlockTracer2.exit(50332)
                    return false
                }
            }

            when (type) {
                PromoteEventTrackType.All -> {
                    Logz.tag(TAG).d("internalTrack() called with: type = $type, afEventKey = $afEventKey," +
                                 "fbEventKey = $fbEventKey, params = $params, to report")
                    AppsFlyerLib.getInstance().logEvent(AppContext.getContext(), afEventKey, params)
                    logFirebaseEvent(fbEventKey, toBundle(params))
                }
                PromoteEventTrackType.AppsFlyer -> {
                    Logz.tag(TAG).d("internalTrack() called with: type = $type, afEventKey = $afEventKey," +
                                 "fbEventKey = $fbEventKey, params = $params, to report")
                    AppsFlyerLib.getInstance().logEvent(AppContext.getContext(), afEventKey, params)
                }
                PromoteEventTrackType.FireBase -> {
                    Logz.tag(TAG).d("internalTrack() called with: type = $type, afEventKey = $afEventKey," +
                                 "fbEventKey = $fbEventKey, params = $params, to report")
                    logFirebaseEvent(fbEventKey, toBundle(params))
                }
            }

            // The flag is set after every send, not only single-use ones, so a later trackOnce for
            // the same event returns false.
            PreferenceStore.putBoolean(hasTrackedEventKey, true)
            BlockTracer2.exit(50332)
            return true
        }
    }

    /**
     * Returns 0 when recordInstallTime has never stored a value.
     */
    private fun getInstallTimestamp(): Long {
        BlockTracer2.enter(50321)
        val value = "sp_af_install_timestamp"
        val installTimestamp = PreferenceStore.getLongWithDefault(value, 0L)
        BlockTracer2.exit(50321)
        return installTimestamp
    }

    /**
     * Reads the flag internalTrack2 sets after any send, whether or not that send was single-use.
     */
    fun hasTracked(event: String): Boolean {
        BlockTracer2.enter(50323)
        val tracked = PreferenceStore.getBooleanWithDefault(AF_PREFIX + event, false )
        BlockTracer2.exit(50323)
        return tracked
    }

    /**
     * These overloads fill in the missing arguments: destination All and no params, with
     * isSingleUse false for track and trackWithParams and true for the trackOnce variants.
     */
    fun track(event: String, validInterval: Long): Boolean {
        BlockTracer2.enter(50337)
        val track = track(event, validInterval, PromoteEventTrackType.All)
        BlockTracer2.exit(50337)
        return track
    }

    fun track(event: String, validInterval: Long, type: PromoteEventTrackType): Boolean {
        BlockTracer2.enter(50324)
        val track2 = internalTrack2(type, event, null, validInterval, false)
        BlockTracer2.exit(50324)
        return track2
    }

    fun trackWithParams(event: String, params: Map<String, Any?>?, validInterval: Long): Boolean {
        BlockTracer2.enter(50338)
        val withParams = trackWithParams(event, params, validInterval, PromoteEventTrackType.All)
        BlockTracer2.exit(50338)
        return withParams
    }

    fun trackWithParams(event: String, params: Map<String, Any?>?, validInterval: Long, type: PromoteEventTrackType): Boolean {
        BlockTracer2.enter(50326)
        val track2 = internalTrack2(type, event, params, validInterval, false)
        BlockTracer2.exit(50326)
        return track2
    }

    fun trackOnce(event: String, validInterval: Long): Boolean {
        BlockTracer2.enter(50339)
        val once = trackOnce(event, validInterval, PromoteEventTrackType.All)
        BlockTracer2.exit(50339)
        return once
    }

    fun trackOnce(event: String, validInterval: Long, type: PromoteEventTrackType): Boolean {
        BlockTracer2.enter(50328)
        val track2 = internalTrack2(type, event, null, validInterval, true)
        BlockTracer2.exit(50328)
        return track2
    }

    fun trackOnceWithParams(event: String, params: Map<String, Any?>?, validInterval: Long): Boolean {
        BlockTracer2.enter(50340)
        val withParams = trackOnceWithParams(event, params, validInterval, PromoteEventTrackType.All)
        BlockTracer2.exit(50340)
        return withParams
    }

    fun trackOnceWithParams(event: String, params: Map<String, Any?>?, validInterval: Long, type: PromoteEventTrackType): Boolean {
        BlockTracer2.enter(50330)
        val track2 = internalTrack2(type, event, params, validInterval, true)
        BlockTracer2.exit(50330)
        return track2
    }
}
