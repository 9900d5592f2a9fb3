/*
 * Handles text frames from a push long connection. The companion's parseMsgType sorts a JSON frame
 * by its "service" or "type" field, and each instance method parses the reply for one kind and
 * reports the result through the AIDL observers and callbacks. Device registration replies stamp
 * and update timing on the SocketContext, then either report connected or rebind stored aliases on
 * reconnect. Alias replies report success or failure, and under auto-set a failure closes the
 * connection with code 3001. Push frames become PushData with a Base64-decoded payload, and large
 * payloads go out as a head bundle followed by 512 KiB body slices on an IO coroutine.
 */
package com.zentezo.component.quasafen.push.impl

import android.os.RemoteException
import android.os.SystemClock
import android.util.Base64
import app.push.PushDispatch
import app.push2.PushEventReporter
import com.google.gson.Gson
import com.zentezo.component.quasafen.push.aidl.ICallback
import com.zentezo.component.quasafen.push.aidl.IConnStatusObserver
import com.zentezo.component.quasafen.push.aidl.IPushObserver
import com.zentezo.component.quasafen.push.model.ConnInfo
import com.zentezo.component.quasafen.push.model.PushData
import com.zentezo.component.quasafen.push.model.RespAlias
import com.zentezo.component.quasafen.push.model.RespDevice
import com.zentezo.component.quasafen.push.model.SliceData
import com.zentezo.component.quasafen.push.utils.DelayUtils
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.ByteString
import org.json.JSONObject

internal class SocketMessage {

    companion object {

        private var TAG = "${PushDispatch.moduleName}:SocketMessage"

        /**
         * 每次分包大小：512k
         */
        const val CHUNK_SIZE = 512 * 1024

        /**
         * Created on first use and shared by every SocketMessage instance.
         */
        private val gson: Gson by lazy {
            Gson()
        }

        /**
         * 解析长连接消息的类型
         */
        fun parseMsgType(content: String?): SocketMsgType {
            // The "service" field wins: when it is present, "type" is never checked. Any
            // unrecognised value, missing field or JSON parse failure ends in PUSH. For example,
            // {"service":"other"} gives PUSH, {"type":"ping"} gives PONG and {"type":"push"} gives
            // PUSH.
            try {
                val json = JSONObject(content)
                if (json.has("service")) {
                    val service = json.getString("service")
                    when (service) {
                        "regDevice" -> {
                            return SocketMsgType.REG_DEVICE
                        }
                        "setAlias" -> {
                            return SocketMsgType.SET_ALIAS
                        }
                        "unsetAlias" -> {
                            return SocketMsgType.SET_UNALIAS
                        }
                        "subscribe" -> {
                            return SocketMsgType.SUBSCRIBE_TOPIC
                        }
                        "unsubscribe" -> {
                            return SocketMsgType.UNSUBSCRIBE_TOPIC
                        }
                    }
                } else if (json.has("type")) {
                    when (json.getString("type")) {
                        "ping", "pong" -> {
                            return SocketMsgType.PONG
                        }
                    }
                }
            } catch (e: Exception) {
                QuasafenLogger.logError(
                    TAG,
                    "parseMsgType() Error:${e.message}"
                )
            }
            return SocketMsgType.PUSH
        }

        fun parseMsgType(content: ByteString?): SocketMsgType {
            // A null frame gives UN_KNOW here, while a null String passed to the overload above
            // ends in PUSH.
            if (content == null) {
                return SocketMsgType.UN_KNOW
            }
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8 before the JSON
            // classification.
            return parseMsgType(String(content.toByteArray()))
        }

    }

    //region 事件回调

    private fun updateTimeOffset(background: SocketContext?, data: RespDevice?) {
        // Nothing changes unless the context, the reply and its delay block are all non-null.
        // sessionStartTime is derived from the stored regDeviceTime and lastSendTime together with
        // the server's st0 and st1.
        if (background != null && data != null) {
            val delay = data.delay
            if (delay != null) {
                background.sessionStartTime = DelayUtils.calculateOffsetTime(
                    background.regDeviceTime,
                    background.lastSendTime,
                    delay.st0,
                    delay.st1
                )
            }
        }
    }

    /**
     * Returns true only for a parsed reply with status 0. An unparsable reply fails the callback
     * with -1 and the raw content, and no clear-alias event is reported for it. A parsed non-zero
     * status reaches both the callback and the reporter.
     */
    fun cleanAlias(
        background: SocketContext?,
        content: String?,
        setUnAliasCallback: ICallback?
    ): Boolean {
        val appId = background?.appId
        val url = background?.url
        val data: RespAlias? = try {
            gson.fromJson(
                content,
                RespAlias::class.java
            )
        } catch (e: Exception) {
            QuasafenLogger.logError(
                TAG,
                "parse clean alias msg appId=$appId,url=$url,error=${e.message},content:$content"
            )
            null
        }

        // Gson returns null for null or empty content, so that case also takes this failure path.
        if (null == data) {
            // A RemoteException from the client callback is only logged, so handling still returns
            // its result.
            try {
                setUnAliasCallback?.onFail(
                    appId,
                    -1,
                    "clean Alias error: appId=$appId,url=$url,error:$content"
                )
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(TAG, e)
            }
            return false
        }

        var success = false
        if (0 == data.status) {
            QuasafenLogger.logInfo(
                TAG,
                "clear alias success（清除别名成功） appId=$appId,url=$url,data=$data"
            )
            try {
                setUnAliasCallback?.onSuccess(appId)
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(TAG, e)
            }

            // A success is reported with zero codes and an empty message.
            PushEventReporter
                .reportClearAlias(
                    appId.orEmpty(),
                    0,
                    0,
                    ""
                )
            success = true
        } else {
            QuasafenLogger.logError(
                TAG,
                "clear alias error appId=$appId,url=$url,content:$content"
            )
            try {
                setUnAliasCallback?.onFail(
                    appId,
                    data.status,
                    data.msg
                )
            } catch (e: RemoteException) {
                QuasafenLogger.logThrowable(TAG, e)
            }
            // The server status is passed as both code arguments.
            PushEventReporter
                .reportClearAlias(
                    appId.orEmpty(),
                    data.status,
                    data.status,
                    data.msg
                )
        }
        return success
    }

    /**
     * 分段分发PUSH过来的大消息
     */
    fun parseLongPushMsgAndBack(
        appId: String?,
        pushData: PushData,
        pushObserverListMap: Map<String, IPushObserver>
    ) {
        // Returns at once. Delivery runs later on an IO coroutine, so this outer catch only covers
        // the null check and the launch. Failures inside the coroutine go to the exception
        // handler, which only logs them, and no error bundle is sent for them.
        QuasafenLogger.logInfo(TAG, "parse long push msg（分片发送数据 $appId）")
        try {
            if (pushData.data == null) {
                QuasafenLogger.logError(TAG, "parse long push msg error data is NULL")
                return
            }

            // 分发
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, t -> QuasafenLogger.logThrowable(TAG, t) }) {
                val sendToAppTime = System.currentTimeMillis().toString()
                val data = pushData.data!!
                val payload = data.payload!!
                // Locking on this instance keeps the head and body slices of one message together,
                // so two long messages handled by the same instance cannot interleave their
                // slices.
                synchronized(this@SocketMessage) {
                    // start
                    pushObserverListMap[appId]?.onPush(appId, SliceData.buildHeadBundle(
                        data.seq, data.payloadId, payload.size, sendToAppTime, data.timestamp))

                    // 计算需要分包次数
                    val value = payload.size.toDouble() / CHUNK_SIZE
                    // The payload size is divided by the chunk size and rounded up. For example,
                    // 1,300,000 bytes / 524,288 = 2.48 gives 3 slices. An empty payload gives 0
                    // slices, so only the head bundle is sent.
                    val packTimes = Math.ceil(value).toInt()
                    // This buffer is reused for every full slice, so each slice's onPush call must
                    // finish before the next iteration overwrites it.
                    val pack = ByteArray(CHUNK_SIZE)

                    // 分包 body
                    var curPos: Int
                    for (i in 0 until packTimes) {
                        // curPos is the end offset of slice i and is passed in the body bundle. On
                        // the last slice it can exceed the payload size.
                        curPos = CHUNK_SIZE * i + CHUNK_SIZE
                        // In the 1,300,000-byte example, i=2 gives curPos 1,572,864, so the last
                        // slice holds 1,300,000 - 1,048,576 = 251,424 bytes. An exact multiple
                        // such as 1,048,576 bytes also takes this branch at i=1, copying a full
                        // 524,288 bytes into a fresh array.
                        val curBytes = if (curPos >= payload.size) {
                            val last = ByteArray(payload.size - CHUNK_SIZE * i)
                            System.arraycopy(payload, CHUNK_SIZE * i, last, 0, last.size)
                            last
                        } else {
                            System.arraycopy(payload, CHUNK_SIZE * i, pack, 0, pack.size)
                            pack
                        }
                        pushObserverListMap[appId]?.onPush(
                            appId,
                            SliceData.buildBodyBundle(curBytes, curPos, sendToAppTime)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
            try {
                pushObserverListMap[appId]?.onPush(appId, PushData.bundleFromString(e.message))
            } catch (t: RemoteException) {
                QuasafenLogger.logThrowable(TAG, t)
            }
        }
    }

    /**
     * 解析PUSH事件
     */
    fun parsePushMsg(background: SocketContext?, content: String?): PushData? {
        val appId = background?.appId
        val url = background?.url
        try {
            // "type" and a "data" object are required, because getString and getJSONObject throw
            // when either is missing. Any such exception is logged and the method returns null.
            val objectRoot = JSONObject(content)
            val type = objectRoot.getString("type")
            val objectRootData = objectRoot.getJSONObject("data")
            // isNull is true both for an absent key and for a JSON null, so each optional field is
            // null in either case.
            val seq =
                if (objectRootData.isNull("seq")) null else objectRootData.optString("seq")
            val payloadId =
                if (objectRootData.isNull("payloadId")) null else objectRootData.optString("payloadId")
            val payload =
                if (objectRootData.isNull("payload")) null else objectRootData.optString("payload")
            val timestamp =
                if (objectRootData.isNull("timestamp")) 0 else objectRootData.optLong("timestamp")
            val deviceId =
                if (objectRootData.isNull("deviceId")) null else objectRootData.optString("deviceId")
            val alias =
                if (objectRootData.isNull("alias")) null else objectRootData.optString("alias")
            val topic =
                if (objectRootData.isNull("topic")) null else objectRootData.optString("topic")
            val traceId =
                if (objectRootData.isNull("traceId")) null else objectRootData.optString("traceId")

            val realData = PushData.TranDate().apply {
                // Unlike the other fields, a missing payloadId is stored as an empty string rather
                // than null.
                this.payloadId = payloadId ?: ""
                // A missing payload or invalid Base64 throws here, so the whole message is dropped
                // and null is returned.
                this.payload = Base64.decode(payload, Base64.NO_WRAP)
                this.seq = seq
                this.timestamp = timestamp
                this.deviceId = deviceId
                this.alias = alias
                this.topic = topic
                this.traceId = traceId
            }

            return PushData().apply {
                this.data = realData
                this.type = type
            }
        } catch (e: Exception) {
            QuasafenLogger.logError(
                TAG,
                "parse push msg error: appId=$appId,url=$url,error= ${e.message},content:$content,"
            )
        }
        return null
    }

    fun parseRegDeviceMsgAndBack(
        background: SocketContext?,
        content: String?,
        alias: Set<String>?,
        connectListenerMap: Map<String, IConnStatusObserver>
    ): Boolean {
        // The arrival time of the reply is stamped before parsing, even if parsing then fails.
        // updateTimeOffset later reads it on success.
        background?.lastSendTime = SystemClock.elapsedRealtime()
        val appId = background?.appId
        val url = background?.url
        var data: RespDevice? = null
        try {
            data = gson.fromJson(content, RespDevice::class.java)
            QuasafenLogger.logDebug(
                TAG,
                "parseRegDeviceMsgAndBack: st1=${data?.delay?.st1}, st0=${data?.delay?.st0}, st1=${data?.delay?.st1}"
            )
        } catch (e: Exception) {
            QuasafenLogger.logError(
                TAG,
                "parse reg device msg error: appId=$appId,url=$url, error=${e.message},content:$content"
            )
        }

        // Both a parse failure and a non-zero status send a disconnected bundle with the server
        // status, or -1 if there is none. Then code 3001 closes the connection and false is
        // returned.
        if (null == data || 0 != data.status) {
            QuasafenLogger.logError(
                TAG,
                "reg device fail: appId=$appId,url=$url,data=$content, isReConnect=${background?.isReConnect}"
            )
            try {
                connectListenerMap[appId]?.onConnStatus(
                    appId,
                    ConnInfo.getDisconnectedBundle(data?.status ?: -1, data?.msg)
                )
            } catch (t: Exception) {
                QuasafenLogger.logThrowable(TAG, t)
            }
            background?.disConnect(3001)
            return false
        }

        QuasafenLogger.logInfo(
            TAG,
            "reg device success（绑定设备成功）: appId=$appId,url=$url,data=$data, isReConnect=${background?.isReConnect}"
        )

        // 设备注册成功；
        if (background != null && background.isReConnect && alias?.isNotEmpty() == true) {
            background.alias = alias
            background.bindAlias(true)
        } else {
            try {
                connectListenerMap[appId]?.onConnStatus(appId, ConnInfo.getConnectedBundle())
            } catch (t: Exception) {
                QuasafenLogger.logThrowable(TAG, t)
            }
        }

        // The time offset is updated only after a successful registration.
        updateTimeOffset(background, data)
        return true
    }

    /**
     * Returns true only for a parsed reply with status 0. isAutoSet on the context decides where
     * the result goes: to the connection observer as connected or disconnected, or else to the
     * caller's ICallback.
     */
    fun handleSetAlias(
        background: SocketContext?,
        content: String?,
        setAliasCallback: ICallback?,
        connectListenerMap: Map<String, IConnStatusObserver>
    ): Boolean {
        val appId = background?.appId
        val url = background?.url
        val data: RespAlias? = try {
            // Gson returns null for null or empty content, which takes the failure path below with
            // status -1.
            gson.fromJson(content, RespAlias::class.java)
        } catch (e: Exception) {
            QuasafenLogger.logError(
                TAG,
                "parse set alias msg error: appId=$appId,url=$url,error=${e.message},content:$content"
            )
            null
        }

        if (null != data && 0 == data.status) {
            QuasafenLogger.logInfo(
                TAG,
                "set alias success（绑定别名成功） appId=$appId,url=$url,data=$data, isReConnect=${background?.isReConnect}"
            )
            // 别名绑定成功；
            if (background != null && background.isAutoSet) {
                // Only RemoteException is caught around the client calls in this method. Any other
                // exception from them propagates to the caller.
                try {
                    connectListenerMap[appId]?.onConnStatus(appId, ConnInfo.getConnectedBundle())
                } catch (t: RemoteException) {
                    QuasafenLogger.logThrowable(TAG, t)
                }
            } else {
                try {
                    setAliasCallback?.onSuccess(appId)
                } catch (t: RemoteException) {
                    QuasafenLogger.logThrowable(TAG, t)
                }
            }

            // The current alias set is reported in its toString form, or null when the context or
            // its aliases are missing.
            PushEventReporter
                .reportSetAlias(
                    appId.orEmpty(),
                    background?.alias?.toString(),
                    0,
                    0,
                    ""
                )

            return true

        }
        QuasafenLogger.logError(
            TAG,
            "set alias error: appId=$appId,url=$url,data=$content, isReConnect=${background?.isReConnect}"
        )
        // 别名绑定失败；断开长链接
        if (background != null && background.isAutoSet) {
            try {
                connectListenerMap[appId]?.onConnStatus(
                    appId,
                    ConnInfo.getDisconnectedBundle(data?.status ?: -1, data?.msg)
                )
            } catch (t: RemoteException) {
                QuasafenLogger.logThrowable(TAG, t)
            }
            background.disConnect(3001)
        } else {
            try {
                setAliasCallback?.onFail(appId, data?.status ?: -1, data?.msg)
            } catch (t: RemoteException) {
                QuasafenLogger.logThrowable(TAG, t)
            }
        }

        // Missing reply data is reported as -1 for both codes, with a null message.
        PushEventReporter
            .reportSetAlias(
                appId.orEmpty(),
                background?.alias?.toString(),
                data?.status ?: -1,
                data?.status ?: -1,
                data?.msg
            )

        return false
    }

    //endregion
}
