/*
 * Forwards Firebase Cloud Messaging callbacks to a single static listener, buffering incoming
 * messages in a shared list while no listener is set and replaying them once one is registered.
 * Buffering and replay both lock the companion object, so arrival order is kept. Each callback is
 * wrapped in BlockTracer2 begin/end calls with its own number.
 */
package com.zentezo.component.push.google.service

import app.system.LogUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class FirebaseMsgService :FirebaseMessagingService(){
    companion object{
        const val TAG="GetuiReceiver"
        var firebaseCallBackReceiverListener: FirebaseCallBackReceiverListener? = null
        /**
         * Created on the first buffered message and reset to null after each replay.
         */
        var messageList: MutableList<RemoteMessage>? = null
        @Synchronized
        fun setBackReceiverListener(listener: FirebaseCallBackReceiverListener?) {
            BlockTracer2.begin(30305)
            firebaseCallBackReceiverListener = listener
            //当临时缓存了消息不为空时，将消息回调同步到listener里面
            if (messageList != null && messageList!!.size > 0) {
                for (msg in messageList!!) {
                    if (msg != null) {
                        firebaseCallBackReceiverListener?.onMessageReceived(msg)
                    }
                }
                messageList!!.clear()
            }
            messageList = null
            BlockTracer2.end(30305)
        }
    }


    override fun onMessageReceived(message: RemoteMessage) {
        BlockTracer2.begin(30600)
        // Same lock as setBackReceiverListener, so a message cannot be added to the list after it
        // has been replayed and dropped.
        synchronized(FirebaseMsgService) {
            if (firebaseCallBackReceiverListener == null) {
                //当回调为空时，数据保存在临时列表里面
                LogUtil.debug(TAG, "onMessageReceived: firebaseCallBackReceiverListener is NULL save to list")
                if (messageList == null) {
                    messageList = ArrayList()
                }
                messageList!!.add(message)
            } else {
                firebaseCallBackReceiverListener!!.onMessageReceived(message)
            }
        }
        BlockTracer2.end(30600)
    }

    override fun onDeletedMessages() {
        BlockTracer2.begin(30601)
        super.onDeletedMessages()
        // Not buffered: with no listener this event is lost.
        firebaseCallBackReceiverListener?.onDeletedMessages()
        BlockTracer2.end(30601)
    }

    override fun onNewToken(token: String) {
        BlockTracer2.begin(30599)
        // Not buffered either: a token delivered before registration is not passed on later.
        firebaseCallBackReceiverListener?.onNewToken(token)
        BlockTracer2.end(30599)
    }

    interface FirebaseCallBackReceiverListener {
        fun onMessageReceived(remoteMessage: RemoteMessage?)
        fun onDeletedMessages()
        fun onNewToken(token: String)
    }
}
