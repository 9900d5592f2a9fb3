/*
 * Keeps a process-wide map from string id to receiver, so a message can go to chosen ids or to
 * every registered receiver.
 */
package com.dorvinia.cylavik.commonbusiness.webview

object WebViewMessageCenter {
    private val receivers = HashMap<String, IMessageReceiver>()

    fun sendToTargets(message: String, vararg targetIdSet: String) {
        for (id in targetIdSet) {
            receivers[id]?.onReceivedMessage(message)
        }
    }

    fun broadcast(message: String) {
        for (item in receivers) {
            item.value.onReceivedMessage(message)
        }
    }

    fun register(id: String, receiver: IMessageReceiver) {
        receivers[id] = receiver
    }

    /**
     * Removes only the first entry holding this receiver, so a receiver registered under two ids
     * stays under the other.
     */
    fun unregister(receiver: IMessageReceiver) {
        receivers.values.remove(receiver)
    }

    fun isRegistered(id: String): Boolean {
        return receivers.containsKey(id)
    }
}
