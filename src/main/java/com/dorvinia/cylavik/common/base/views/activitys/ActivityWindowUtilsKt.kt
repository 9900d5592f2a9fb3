/*
 * Puts an activity's or dialog's window into immersive full screen, and rejects activities that
 * are not BaseActivity. Plain-function wrappers forward to the extensions under distinct JVM names
 * for Java callers.
 */
@file:JvmName("ActivityWindowUtilsKt")

package com.dorvinia.cylavik.common.base.views.activitys

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

fun Activity.applyFullScreen() {
    val lp = window.attributes
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    // Reassigning the attributes applies the cutout mode to the window.
    window.attributes = lp
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    // Layout flags let content draw under both bars, hide flags remove them, and sticky immersive
    // lets a swipe show them only briefly.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    actionBar?.hide()
}

/**
 * 全屏显示：内容延伸到刘海区域，状态栏、导航栏透明并隐藏
 */
fun Dialog.applyFullScreen() {
    // If the dialog has no window yet, every step below is skipped silently.
    val lp = window?.attributes
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        lp?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    window?.attributes = lp
    window?.statusBarColor = Color.TRANSPARENT
    window?.navigationBarColor = Color.TRANSPARENT
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    actionBar?.hide()
}

fun Activity?.checkBaseActivity() {
    // A null receiver also fails this check and throws.
    if (this !is BaseActivity) {
        throw ClassCastException("Activity Must be BaseActivity or BaseCocosActivity")
    }
}

/**
 * The extension already compiles to static applyFullScreen(Activity), so this needs another JVM
 * name to avoid a clash.
 */
@JvmName("applyFullScreenOf")
fun applyFullScreen(activity: Activity) = activity.applyFullScreen()

@JvmName("checkBaseActivityOf")
fun checkBaseActivity(activity: Activity?) = activity.checkBaseActivity()
