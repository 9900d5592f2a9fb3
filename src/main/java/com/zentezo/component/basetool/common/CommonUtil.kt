package com.zentezo.component.basetool.common

import android.app.Application
import android.os.Process
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtil {

    /**
     * A time in milliseconds as local "yyyy-MM-dd HH:mm:ss", for logs.
     */
    @JvmStatic
    fun formatTime(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timeMillis))

    /**
     * Which process is running and when, for the start-up logs: "process=<name>, pid=<pid>,
     * time=<local time>".
     */
    @JvmStatic
    fun describe(): String =
        "process=${Application.getProcessName()}, pid=${Process.myPid()}, time=${formatTime(System.currentTimeMillis())}"
}
