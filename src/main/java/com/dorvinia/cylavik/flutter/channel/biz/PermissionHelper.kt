package com.dorvinia.cylavik.flutter.channel.biz

import android.Manifest
import com.idlefish.flutterboost.FlutterBoost
import com.dorvinia.cylavik.permission.PermissionRequester
import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * The app permissions that Flutter pages ask for by type ("getAppAuthorize"): 1 microphone,
 * 2 camera, 3 photos, 4 notifications. The request is made from the page on top.
 */
object PermissionHelper {

    fun getPermissionName(type: Int): String = when (type) {
        1 -> Manifest.permission.RECORD_AUDIO
        2 -> Manifest.permission.CAMERA
        3 -> Manifest.permission.READ_MEDIA_IMAGES
        else -> Manifest.permission.POST_NOTIFICATIONS
    }

    /** Tells [callback] whether the permission is granted once the user has answered. */
    fun requestPermission(permission: String, callback: (Boolean) -> Unit) {
        val context = FlutterBoost.instance().currentActivity() ?: AppContext.getContext()
        PermissionRequester.with(context).runtime()
            .permission(permission)
            .onGranted { callback(true) }
            .onDenied { callback(false) }
            .start()
    }
}
