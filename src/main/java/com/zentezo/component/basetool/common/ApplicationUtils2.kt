package com.zentezo.component.basetool.common

import android.app.Application

object ApplicationUtils2 {
@JvmStatic
fun getApplication(): Application {

    // Both lookups use hidden framework methods through reflection. Any exception, including a
    // null result failing the cast, falls back to ActivityThread.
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
        val clazz = Class.forName("android.app.ActivityThread")
        val method = clazz.getDeclaredMethod("currentApplication")
        method.isAccessible = true
        Logger.out.log(
            Logger.INFO,
            "basetool.ApplicationUtils",
            "currentApplication方法获取"
        )
        // Failures here are not caught and reach the caller.
        return method.invoke(null) as Application
    }

}
}
