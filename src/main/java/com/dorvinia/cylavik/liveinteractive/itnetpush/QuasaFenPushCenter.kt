package com.dorvinia.cylavik.liveinteractive.itnetpush

import com.dorvinia.cylavik.lzlogan.Logz
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's room push: who listens (PushMessageCallback), which app, room, user and role the
 * pushes are for, the topics subscribed, and the push hosts. Messages missed while the link was
 * down are fetched through the compensation server and handed to every callback.
 */
object QuasaFenPushCenter {
    private const val TAG = "QuasaFenPushCenter"

    private val callbacks = CopyOnWriteArrayList<PushMessageCallback>()
    private val compensationServer = PushCompensationDispatcherServer()
    private val topics = LinkedHashSet<String>()
    private var wsHosts: List<String> = emptyList()
    private var httpHosts: List<String> = emptyList()

    var appId: String = ""
        private set
    var roomId: String = ""
        private set
    var userId: Long = 0L
        private set
    var clientRole: Int = 0
        private set
    var connectRequested = false
        private set
    private var lastMessageTs: Long = 0L

    fun addMsgCallback(callback: PushMessageCallback): QuasaFenPushCenter {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        return this
    }

    fun removeMsgCallback(callback: PushMessageCallback): QuasaFenPushCenter {
        callbacks.remove(callback)
        return this
    }

    fun setHost(ws: List<String>?, http: List<String>?) {
        wsHosts = ws?.filter { it.isNotEmpty() } ?: emptyList()
        httpHosts = http?.filter { it.isNotEmpty() } ?: emptyList()
        compensationServer.setHosts(httpHosts)
    }

    fun setAppId(appId: String?): QuasaFenPushCenter {
        this.appId = appId ?: ""
        return this
    }

    fun setRoomId(roomId: String?): QuasaFenPushCenter {
        this.roomId = roomId ?: ""
        return this
    }

    fun setUserId(userId: Long): QuasaFenPushCenter {
        this.userId = userId
        return this
    }

    fun setClientRole(role: Int) {
        clientRole = role
    }

    fun subscribeTopic(topic: String?): QuasaFenPushCenter {
        if (!topic.isNullOrEmpty()) {
            topics.add(topic)
        }
        return this
    }

    fun getTopics(): Set<String> = LinkedHashSet(topics)

    /** Marks the link as wanted; it is opened on the push hosts once they are known. */
    fun preConnect(): QuasaFenPushCenter {
        connectRequested = true
        Logz.tag(TAG).i("preConnect app=$appId room=$roomId hosts=${wsHosts.size}")
        return this
    }

    /** Fetches the messages of the given scene type pushed since the last one seen. */
    fun requestCompensationMsg(type: Int) {
        if (appId.isEmpty()) {
            Logz.tag(TAG).w("requestCompensationMsg without app id")
            return
        }
        compensationServer.requestNotification(appId, type, lastMessageTs.toString(), roomId, "compensation") { list ->
            list.forEach { dispatch(it) }
        }
    }

    fun dispatch(msg: ProducedMessage) {
        lastMessageTs = maxOf(lastMessageTs, msg.getProduceTime())
        callbacks.forEach { it.onPushMessage(msg) }
    }

    /** Leaves the room: topics, room, role and the wish to connect are dropped; callbacks stay. */
    fun reset() {
        compensationServer.cancelAll()
        topics.clear()
        roomId = ""
        clientRole = 0
        connectRequested = false
        lastMessageTs = 0L
    }
}
