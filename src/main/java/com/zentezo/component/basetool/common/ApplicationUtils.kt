/*
 * A process-wide holder for the main thread, the application context, a main-looper Handler and a
 * country string, all set when the object is first accessed. It finds the Application through
 * hidden framework methods called by reflection, so it works without a context being passed in.
 */
package com.zentezo.component.basetool.common

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep

@Keep
object ApplicationUtils {

    const val CHINA = "中国"

    /*
    *主线程
    */
    var mMainThread: Thread
    /*
    *全局上下文
    */
    var context: Context
    /*
    *主线程Handler
    */
    var mainHandler: Handler

    /**
     * Set to an empty string at init; callers must assign it before relying on it.
     */
    var mCountry: String
    /*
    * 打包环境false为线上，true为开发,
    * 默认为线上环境
    */
    var IS_DEBUG = false

    /**
     * Runs on first access of the object; context is taken from getApplication at that moment.
     */
    init {
        mMainThread = Looper.getMainLooper().thread
        context = getApplication()
        // Posts to the main looper, so work sent through it runs on the main thread from any
        // caller thread.
        mainHandler = Handler(Looper.getMainLooper())
        mCountry = ""
    }

    /**
     * Tries AppGlobals.getInitialApplication first and falls back to
     * ActivityThread.currentApplication.
     */
    @JvmStatic
    fun getApplication(): Application {

        // Any exception here, including a null result failing the cast, switches to the fallback.
        try {
            val clazz = Class.forName("android.app.AppGlobals")
            val method = clazz.getDeclaredMethod("getInitialApplication")
            method.isAccessible = true
            val o = method.invoke(null)
            Logger.out.log(
                Logger.INFO,
                "basetool.ApplicationUtils",
                "getInitialApplication方法获取"
            )
            return o as Application
        } catch (e: Exception) {
            // The fallback is outside the try, so a failure here propagates to the caller and
            // aborts object initialization.
            val clazz = Class.forName("android.app.ActivityThread")
            val method = clazz.getDeclaredMethod("currentApplication")
            method.isAccessible = true
            Logger.out.log(
                Logger.INFO,
                "basetool.ApplicationUtils",
                "currentApplication方法获取"
            )
            return method.invoke(null) as Application
        }

    }
}
