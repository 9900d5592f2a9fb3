package com.dorvinia.cylavik.flutter.channel.biz

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.idlefish.flutterboost.FlutterBoost
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.permission.PermissionRequester

/**
 * The current FlutterBoost activity serves as the context. If the permission is already held, the
 * listener runs synchronously with true. Otherwise it runs later from the request outcome.
 */
private fun checkAndRequest(permissionName: String, listener: (Boolean)->Unit) {
  BlockTracer2.begin(10602)
  val lastActivity = FlutterBoost.instance().currentActivity()
  if (ContextCompat.checkSelfPermission(
      lastActivity,
      permissionName
    ) == PackageManager.PERMISSION_DENIED
  ) {
    PermissionRequester.with(lastActivity).runtime().overOnce()
      .permission(permissionName)
      .onDenied { permissions: List<String?>? ->
        notifyDenied(listener,permissions)
      }
      .onGranted { permissions: List<String?>? ->
        notifyGranted(listener,permissions)
      }
      .start()
  } else {
    listener(true)
  }
  BlockTracer2.end(10602)
}


private fun notifyDenied(
  listener: (Boolean) -> Unit,
  permissions: List<String?>?
) {
  BlockTracer2.begin(10603)
  listener(false)
  BlockTracer2.end(10603)
}
private fun notifyGranted(
  listener: (Boolean) -> Unit,
  permissions: List<String?>?
) {
  BlockTracer2.begin(10604)
  listener(true)
  BlockTracer2.end(10604)
}

fun requestPermission(permissionName: String, listener: (Boolean) -> Unit) {
  BlockTracer2.begin(10605)
  checkAndRequest(permissionName,listener)
  BlockTracer2.end(10605)
}

fun Int.getPermissionName(): String {
  // Codes 0 to 2 map to fixed permissions. Any other value, including negatives, falls through to
  // the notification permission.
  return when (this) {
    0 -> Manifest.permission.CAMERA
    1 -> Manifest.permission.RECORD_AUDIO
    2 -> Manifest.permission.READ_EXTERNAL_STORAGE
    else -> Manifest.permission.POST_NOTIFICATIONS // 默认返回通知权限
  }
}
