/*
 * Receives push messages through the IPushObserver binder stub and hands them to a list shared by
 * every handler instance, then to this instance's own list. A Bundle with DATA_TYPE 0 is decoded
 * directly as PushData. Anything else is read as SliceData: a HEAD slice allocates a buffer of the
 * announced length under its transaction id, and BODY slices with that id are copied into it in
 * arrival order. When the received count reaches the buffer length, the assembled TranDate is
 * wrapped in PushData and delivered, and its entry is dropped. Any exception during decoding or
 * delivery is logged and not passed back to the caller.
 */
package com.zentezo.component.quasafen.push.stub

import android.os.Bundle
import com.google.gson.Gson
import com.zentezo.component.quasafen.push.aidl.IPushObserver
import com.zentezo.component.quasafen.push.model.PushData
import com.zentezo.component.quasafen.push.model.SliceData
import com.zentezo.component.quasafen.push.observer.PushObserver
import app.push.PushDispatch
import quasafen.report.QuasafenLogger
import java.util.concurrent.CopyOnWriteArrayList

class PushObserverStubHandler : IPushObserver.Stub() {
    companion object {
        private val tag = PushDispatch.moduleName + ":PushObserverHandleStub"
        /**
         * CopyOnWriteArrayList lets onPush iterate without taking the companion lock; each loop
         * walks a snapshot, so adds or removes during delivery do not affect it.
         */
        private val allPushObserversLazy = lazy {
            CopyOnWriteArrayList<PushObserver>()
        }

        private val allPushObservers: MutableList<PushObserver>
            get() = allPushObserversLazy.value

        @Synchronized
        fun addAllListener(pushObserver: PushObserver): Boolean {
            return if (!allPushObservers.contains(pushObserver)) {
                allPushObservers.add(pushObserver)
            } else {
                false
            }
        }

        @Synchronized
        fun removeAllMsgListener(pushObserver: PushObserver): Boolean {
            return allPushObservers.remove(pushObserver)
        }
    }

    private val pushObservers: CopyOnWriteArrayList<PushObserver> by lazy {
        CopyOnWriteArrayList<PushObserver>()
    }

    var started = false

    /**
     * Maps a transaction id to its partly filled buffer. An entry lives from its HEAD slice until
     * the buffer is full or an oversized body arrives.
     */
    private val tranDataMap: HashMap<String, TransactionState> by lazy {
        hashMapOf<String, TransactionState>()
    }

    @Synchronized
    fun addPushObserver(observer: PushObserver): Boolean {
        return if (!pushObservers.contains(observer)) {
            pushObservers.add(observer)
        } else {
            false
        }
    }

    /**
     * Returns false without searching when no observers are registered; otherwise it returns the
     * result of remove.
     */
    @Synchronized
    fun removePushObserver(observer: PushObserver): Boolean {
        return if (pushObservers.isEmpty()) {
            false
        } else {
            pushObservers.remove(observer)
        }
    }

    override fun onPush(appId: String?, bundle: Bundle?) {
        bundle?.classLoader = PushObserverStubHandler::class.java.classLoader
        try {
            //DATA_TYPE 为 0 时是完整数据，否则是分片数据
            if (bundle != null && bundle.getInt("DATA_TYPE") == 0) {
                val pushData = PushData.CREATOR.pushDataFromBundle(bundle)
                //通知全局的PushObserver
                for (pushListener in allPushObservers) {
                    pushListener.onPush(appId, pushData)
                }
                //通知当前实例的PushObserver
                for (pushListener in pushObservers) {
                    pushListener.onPush(appId, pushData)
                }
            } else {
                val sliceData = SliceData.CREATOR.fromBundle(bundle)
                if (sliceData?.type == SliceData.SliceDataType.HEAD) {
                    handleHead(sliceData)
                } else if (sliceData?.type == SliceData.SliceDataType.BODY) {
                    handleBody(appId, sliceData)
                }
            }
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(tag, e)
        }
    }

    private fun handleHead(sliceData: SliceData) {
        sliceData.head?.let { head ->
            if (head.totalLength < 0) {
                QuasafenLogger.logInfo(tag, "Head长度无效：${head.totalLength}")
                return
            }
            val tranDate = PushData.TranDate()
            tranDate.payloadId = head.payloadId
            tranDate.seq = head.seq
            tranDate.payload = ByteArray(head.totalLength)
            tranDate.timestamp = head.timestamp
            // A head without a transactionId is logged but not stored, so its bodies find no entry
            // and are dropped. A repeated id replaces the earlier state and resets its received
            // count.
            head.transactionId?.let {
                tranDataMap[it] = TransactionState(tranDate)
            }
        }
        QuasafenLogger.logInfo(
            tag, "收到Head：${Gson().toJson(sliceData.head)}"
        )
    }

    private fun handleBody(appId: String?, sliceData: SliceData) {
        val body = sliceData.body
        body?.let { sliceBody ->
            val cacheState = tranDataMap[sliceBody.transactionId]
            val tranDate = cacheState?.tranDate
            val payload = tranDate?.payload
            // Bodies for an unknown or already completed transaction are ignored.
            if (tranDate == null || payload == null || cacheState == null) return
            val data = sliceBody.data
            if (data != null) {
                // Writing data.size bytes at offset received must fit in the space left. For
                // example, a 10-byte payload with 8 bytes received accepts at most 2 more, so a
                // 3-byte slice discards the whole transaction. Comparing against the remaining
                // space keeps received + data.size from being computed, so it cannot overflow.
                if (cacheState.received < 0 || data.size > payload.size - cacheState.received) {
                    QuasafenLogger.logInfo(
                        tag,
                        "body长度超出($appId)：${cacheState.received}+${data.size}>${payload.size}"
                    )
                    tranDataMap.remove(sliceBody.transactionId)
                    return
                }
                System.arraycopy(
                    data, 0, payload
                    , cacheState.received, data.size
                )
                cacheState.received += data.size
                QuasafenLogger.logInfo(tag, "收到body($appId)：${cacheState.received}")
            }
            //所有分片接收完毕后再通知
            if (cacheState.received >= payload.size) {
                val pushData = PushData()
                pushData.data = tranDate
                QuasafenLogger.logInfo(tag, "收到body结束($appId)：${cacheState.received}")
                //通知全局的PushObserver
                for (pushListener in allPushObservers) {
                    pushListener.onPush(appId, pushData)
                }
                //通知当前实例的PushObserver
                for (pushListener in pushObservers) {
                    pushListener.onPush(appId, pushData)
                }
                // Removing the entry after delivery frees the buffer, and later bodies with this
                // id are then ignored.
                tranDataMap.remove(sliceBody.transactionId)
            }
        }
    }

    //分片传输中的数据及已接收的字节数
    class TransactionState(val tranDate: PushData.TranDate) {
        /**
         * Next write offset into tranDate.payload, advanced only in handleBody after each copy.
         */
        var received = 0
    }
}
