/*
 * Sends two WebSocket statistics events through QuasafenEventReporter.statEvent, one per
 * connection attempt and one when a call ends. Each method copies its arguments into a HashMap
 * under fixed keys. The key names are therefore set here, while the values, including nulls, pass
 * through unchanged.
 */
package app.valtalio

import quasafen.report.QuasafenEventReporter

object NetEventReporter {
    
    private const val WEBSOCKET_CONN_EVENT = "EVENT_NET_WEBSOCKET_CONN"
    private const val WEBSOCKET_END_EVENT = "EVENT_NET_WEBSOCKET_END"

    fun reportConnection(
        domain: String?, 
        connCost: Long, 
        connStatus: Int, 
        retry: Int, 
        msg: String?, 
        connTime: Long
    ) {
        QuasafenEventReporter.statEvent(WEBSOCKET_CONN_EVENT, HashMap<String, Any?>().apply {
            put("domain", domain)
            put("connCost", connCost)
            put("connStatus", connStatus)
            put("retry", retry)
            // msg is reported under errorMsg, the same key reportWebSocketEnd uses for errMsg.
            put("errorMsg", msg)
            put("connTime", connTime)
        })
    }

    fun reportWebSocketEnd(
        taskId: Long, 
        domain: String?, 
        path: String?, 
        callCost: Long, 
        callStatus: Int, 
        isReuse: Boolean, 
        sendSize: Long?, 
        recvSize: Long?, 
        errMsg: String?
    ) {
        QuasafenEventReporter.statEvent(WEBSOCKET_END_EVENT, HashMap<String, Any?>().apply {
            put("taskId", taskId)
            put("domain", domain)
            put("path", path)
            put("callCost", callCost)
            put("callStatus", callStatus)
            put("isReuse", isReuse)
            // Null sizes are stored as null entries rather than left out of the map.
            put("sendSize", sendSize)
            put("recvSize", recvSize)
            put("errorMsg", errMsg)
        })
    }
}
