/*
 * Keeps process-wide helpers in one singleton. It rewrites the user agent stored in
 * AppInfo.agentAfx and runs one block on an IO thread and then another on the main thread. It also
 * logs elapsed times, gives ids to views that lack them, and caches the WebView user agent and the
 * device id. patchAgent stores the request language in cachedChannel. updateAgentIfChanged
 * compares against that value and rewrites only the Language/ part when it differs. markStartTime
 * sets the shared startTime that logCost measures from.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.utils.LanguageManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AppUtils {

    private var userAgent = ""
    private var deviceId = ""

    const val timeCostTag = "TimeCostData"

    /**
     * Holds the last request language parameter read, not a channel value. While it is null, the
     * next updateAgentIfChanged call treats the language as changed.
     */
    var cachedChannel: String? = null
    var startTime = 0L

    fun patchAgent() {
        try {
            val agent = AppInfo.agentAfx
            cachedChannel = LanguageManager.getRequestLanguageParam()
            if (agent.isNullOrEmpty()) {
                return
            }
            // This guard makes repeat calls return early, so the suffixes are not appended twice.
            // cachedChannel is still refreshed before any early return.
            if (agent.startsWith("tortevan")) {
                return
            }
            var newAgent = agent.replaceFirst(Regex("CylaVik"), "tortevan")
            val index = newAgent.indexOf("Language/")
            if (index != -1) {
                // Everything from "Language/" to the end is replaced. For example, "A Language/en
                // B" becomes "A Language/fr" before the bundle and env suffixes are appended.
                newAgent = newAgent.substring(0, index) + "Language/${cachedChannel}"
            }
            newAgent += " bundle/funbox"
            newAgent += " env/prod"
            AppInfo.agentAfx = newAgent
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAgentIfChanged() {
        try {
            if (LanguageManager.getRequestLanguageParam() != cachedChannel) {
                cachedChannel = LanguageManager.getRequestLanguageParam()
                var agent = AppInfo.agentAfx
                if (!agent.isNullOrEmpty()) {
                    val index = agent.indexOf("Language/")
                    if (index !=  -1){
                        // As in patchAgent, all text from "Language/" onward is replaced by the
                        // new value. An agent without that marker is written back unchanged.
                        agent = agent.substring(0,index) + "Language/${LanguageManager.getRequestLanguageParam()}"
                    }
                    AppInfo.agentAfx = agent
                }
                Logz.d("update agentAfx %s ", AppInfo.agentAfx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun <T> ioThread2MainThread(ioBlock: () -> T, mainBlock: () -> T) {
        // The emitted "" is only a signal, and ioBlock's result is discarded. mainBlock runs only
        // after ioBlock returns normally, while an exception from ioBlock skips mainBlock and is
        // printed.
        Observable.create { emitter: ObservableEmitter<String> ->
            run {
                ioBlock()
                emitter.onNext("")
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mainBlock()
            }, { e ->
                e.printStackTrace()
            })
    }

    fun logCost(tag: String) {
        // Shows milliseconds since markStartTime. If startTime is still 0, the value is the full
        // current epoch time.
        Logz.tag(timeCostTag).d(tag + "------>" + AppContext.getDeviceIdentifier() + ":cost= " + (System.currentTimeMillis() - startTime))
    }

    fun markStartTime() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Only counts ids newly assigned to this view and its descendants, and the root ViewGroup's
     * own id is never checked. A root group holding one id-less child group with two id-less
     * TextViews returns 3.
     */
    fun assignViewIds(view: View?): Int {
        if (view == null) return 0

        var count = 0
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val childView = view.getChildAt(i)

                if (childView is ViewGroup){
                    if (childView.id == View.NO_ID) {
                        childView.id = View.generateViewId()
                        count++
                    }
                    count += assignViewIds(view.getChildAt(i))
                }else{
                    if (childView.id == View.NO_ID) {
                        childView.id = View.generateViewId()
                        count++
                    }

                }

            }
        } else {
            if (view.id == View.NO_ID) {
                view.id = View.generateViewId()
                count++
            }
        }
        return count
    }

    fun getUserAgent(context: Context): String {
        // An empty result is not cached, so the next call fetches the default user agent again.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = WebSettings.getDefaultUserAgent(context)
        }
        return userAgent
    }

    fun getDeviceId():String{
        if (deviceId.isBlank()){
            deviceId = DeviceUtils.getDeviceId()
        }
        return deviceId
    }
}
