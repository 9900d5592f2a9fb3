package com.zentezo.component.basetool.common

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

    var mCountry: String
    /*
    * 打包环境false为线上，true为开发,
    * 默认为线上环境
    */
    var IS_DEBUG = false

    /**
     * Runs on first access of the object; context is taken from ApplicationUtils2 at that moment.
     */
    init {
        mMainThread = Looper.getMainLooper().thread
        context = ApplicationUtils2.getApplication()
        mainHandler = Handler(Looper.getMainLooper())
        mCountry = ""
    }
}
