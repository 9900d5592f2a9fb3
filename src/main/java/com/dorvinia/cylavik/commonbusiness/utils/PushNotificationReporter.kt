/*
 * Reports push token and notification events. Each report builds a small JSON object and sends it
 * as one labelled event through CobubEventTracker.trackEventLabel. The two token reports run on
 * the background pool via ThreadExecutor, and reportAcceptInfo runs on the caller's thread. A
 * JSONException from put is printed, and the partly filled object is still sent.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadExecutor
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools
import app.settings.SettingsStore
import org.json.JSONException
import org.json.JSONObject

/**
 * 通知上报相关
 */

object PushNotificationReporter {

  /**
   * 推送动作接受结果
   */

  fun postTokenAcceptResult(passage: String?, result: Int) {
    ThreadExecutor.execute({ reportTokenAcceptResult(passage, result) }, ThreadPools.background())
  }

  /**
   * 推送token刷新结果
   */
  fun postTokenRefreshResult(source: Int) {
    ThreadExecutor.execute({ reportTokenRefreshResult(source) }, ThreadPools.background())
  }

  /**
   * 上报推送token接受结果
   */
  private fun reportTokenAcceptResult(passage: String?, result: Int): Boolean {
    val jsonObject = JSONObject()
    try {
      // A null passage leaves the key out, since org.json removes a mapping when it is put with
      // null.
      jsonObject.put("passage", passage)
      // Notification status is read when the report runs in the background, not when it was
      // posted.
      jsonObject.put("status", if (NotificationUtils.areNotificationsEnabled(AppContext.getContext())) "open" else "close")
      jsonObject.put("result", result.toString())
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_TOKEN_ACCEPT_RESULT", jsonObject.toString())
    // Always returns false.
    return false
  }

  private fun reportTokenRefreshResult(source: Int): Boolean {
    // The passage comes from SettingsStore at report time, not from the caller.
    val passageEnabled = SettingsStore.getNotificationPushType()
    val jsonObject = JSONObject()
    try {
      jsonObject.put("passage", passageEnabled)
      jsonObject.put("source", source.toString())
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_TOKEN_REFRESH_RESULT", jsonObject.toString())
    return false
  }

  fun reportAcceptInfo(tacticsId: String?) {
    val jsonObject = JSONObject()
    try {
      jsonObject.put("tacticsId", tacticsId)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    CobubEventTracker.trackEventLabel("EVENT_PUBLIC_PUSH_NOTIFICATION_ACCEPT_INFO_RESULT", jsonObject.toString())
  }
}
