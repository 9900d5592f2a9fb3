/*
 * Builds JSON requests that name the current device as the target and sends them through the
 * inherited request method to one of two server paths. pushNotification only logs the outcome.
 * requestNotification parses a successful response as a JSON array of ProducedMessage and passes
 * the list to the caller's callback.
 */
package com.dorvinia.cylavik.liveinteractive.itnetpush

import com.google.gson.Gson
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import org.json.JSONObject

/**
 * 推送补偿服务器
 */
class PushCompensationDispatcherServer : NetPushRequest() {
    /**
     * Tag shared by every log line from this class.
     */
    private val tag = "PushCompensationDispatcherServer"

    //推送补偿请求路径
    private val getPath = "/get/notification"
    private val pushPath = "/push/notification"

    /**
     * The deviceId default is read again on each call that omits it. The result is only logged and
     * never returned to the caller.
     */
    fun pushNotification(
        appId: String,
        deviceId: String? = DeviceUtils.getDeviceId(),
        type: String,
        ts: String,
        extend: String
    ) {
        val json = JSONObject()
        json.put("appId", appId)
        // hostApp is always sent as an empty string, here and in requestNotification.
        json.put("hostApp", "")
        json.put("target", deviceId)
        json.put("targetType", "deviceId")
        json.put("type", type)
        json.put("ts", ts)
        json.put("extend", extend)
        Logz.tag(tag).d("pushNotification start. appId=$appId, type=$type, ts=$ts， extend=$extend")

        // Passing the callback by name skips the source argument, so request's default source is
        // used.
        request(json, pushPath, callback = object : PushResultCallback {
            override fun onResultSuccess(scene: String) {
                Logz.tag(tag).i("push success. type=$type, extend=$extend")
            }

            override fun onResultFailure(err: Int, errMsg: String?) {
                Logz.tag(tag).e("push fail. err=$err, errMsg=$errMsg, type=$type, extend=$extend")
            }
        })

    }

    /**
     * 请求推送补偿消息
     * @param type 场景类型
     * @param ts 通知的时间戳
     * @param extend 扩展字段
     * @param source 请求来源
     */
    fun requestNotification(
        appId: String,
        type: Int,
        ts: String,
        extend: String,
        source: String,
        callback: (list: List<ProducedMessage>) -> Unit = {}
    ) {
        val json = JSONObject()
        json.put("appId", appId)
        json.put("hostApp", "")
        // Unlike pushNotification, the target here is always the current device id, and type is an
        // Int.
        json.put("target", DeviceUtils.getDeviceId())
        json.put("targetType", "deviceId")
        json.put("type", type)
        json.put("ts", ts)
        json.put("extend", extend)
        Logz.tag(tag).d("requestNotification start. appId=$appId, type=$type, ts=$ts， extend=$extend")

        request(json, getPath, source, object : PushResultCallback {
            override fun onResultSuccess(scene: String) {
                try {
                    Logz.tag(tag).i("onResultSuccess.  scene=$scene")
                    // The payload must be a JSON array. Malformed or null input throws and is
                    // caught below, so the callback is never called in that case.
                    val list = Gson().fromJson(scene, Array<ProducedMessage>::class.java).toMutableList()
                    callback(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Failures are dropped, so the callback is not invoked and the caller gets no signal.
            override fun onResultFailure(err: Int, errMsg: String?) {
            }
        })
    }
}
