package com.zentezo.navigator_lzflutter.router.view.custom

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import com.idlefish.flutterboost.containers.FlutterBoostFragmentActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * The container of a Flutter page that may fix its screen orientation: FlutterBoost's fragment page
 * activity, opened by an intent that also carries "screen_orientation".
 */
open class LZFlutterBoostFragmentActivity : FlutterBoostFragmentActivity() {

    class CachedEngineIntentBuilder(activityClass: Class<out LZFlutterBoostFragmentActivity>) {
        private val builder = FlutterBoostFragmentActivity.CachedEngineIntentBuilder(activityClass)
        private var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        fun backgroundMode(mode: FlutterActivityLaunchConfigs.BackgroundMode) = apply { builder.backgroundMode(mode) }

        fun destroyEngineWithActivity(destroy: Boolean) = apply { builder.destroyEngineWithActivity(destroy) }

        fun uniqueId(uniqueId: String?) = apply { builder.uniqueId(uniqueId) }

        fun url(url: String) = apply { builder.url(url) }

        fun params(params: Map<String, Any?>?) = apply {
            builder.urlParams(params?.let { HashMap<String, Any?>(it) as Map<String, Any> })
        }

        fun screenOrientation(orientation: Int) = apply { screenOrientation = orientation }

        /**
         * The intent, started from the given activity. Without one there is nothing to start the
         * page from, and the intent names no activity.
         */
        fun currentActivity(activity: Activity?): Intent =
            (if (activity == null) Intent() else builder.build(activity))
                .putExtra(EXTRA_SCREEN_ORIENTATION, screenOrientation)
    }

    companion object {
        const val EXTRA_SCREEN_ORIENTATION = "screen_orientation"
    }
}
