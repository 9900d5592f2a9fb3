package testsupport

import com.dorvinia.cylavik.commonbusiness.widget.message.presenter.EnterRoomComponent
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.zentezo.pongpong.PongPongBusiness
import server.IdlStandInServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IDL server stand-in (which echoes each call's request as its answer) in front of which the
 * live room's entry call (`LiveRoomService/enterLive`) answers as the test sets it: the code and the
 * room (a SimpleLive in JSON, or none), and so does each call named in `answers` (the end of its
 * path, e.g. `GiftService/getBoxGiftById`, to the answer's data in JSON), and each scene's op named in
 * `opReplies` (the op to the protobuf answer; its request is kept in `opRequests`); each call named in `refused`
 * answers an error code. Every other call goes on
 * to the stand-in. `start` points the program's URL center at it, as the other server tests do.
 * Once a test stocks `giftPrices`, it also stands in for the gift server (see giftAnswer).
 */
class RoomEntryServer {
    @Volatile var enterCode = 0
    @Volatile var room: String? = null
    val answers = ConcurrentHashMap<String, String>()
    val opReplies = ConcurrentHashMap<Int, ByteArray>()
    val opRequests = CopyOnWriteArrayList<ByteArray>()
    val calls = CopyOnWriteArrayList<String>()
    /** Calls (the end of their path) that the server refuses. */
    val refused: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** A refused call's answer: an error code and no data; null when the call is not refused. */
    private fun refusal(path: String): ByteArray? =
        if (refused.any { path.endsWith(it) }) """{"code":1,"msg":"refused"}""".toByteArray() else null

    /**
     * The room's emotions, which its comment input asks for (unless the test sets that op's answer):
     * one group in use, of one emotion. The input keeps the first group, and an answer without one would end
     * in the crash handler, which closes every screen.
     */
    private fun emotions(path: String): ByteArray? =
        if (path != "/op/${EnterRoomComponent.OP_REQUEST_EMOTION_GROUP}") null
        else PongPongBusiness.ResponseLiveEmotionGroups.newBuilder().setRcode(0)
            .addLiveEmotionGroups(LZModelsPtlbuf.LiveEmotionGroup.newBuilder().setGroupId(7).setIsUse(true)
                .addLiveEmotions(LZModelsPtlbuf.liveEmotion.newBuilder().setName("smile")).build())
            .build().toByteArray()

    /** The gift server's state: each gift's price in coins, the sender's coins, and the sends it took (their requests). */
    val giftPrices = ConcurrentHashMap<Long, Int>()
    @Volatile var coins = 0L
    val sentGifts = CopyOnWriteArrayList<JsonObject>()

    /**
     * The gift server's answer to [path], from its state and the request: the gift list (one group, the
     * request's source), the counts to send, the wallet, and a send, which costs price times count and
     * answers code 1 (no effect) when the coins do not cover it. Null for other calls or an unstocked shop.
     */
    private fun giftAnswer(path: String, body: ByteArray): String? {
        if (giftPrices.isEmpty()) return null
        val request = runCatching { JsonParser.parseString(String(body)).asJsonObject.getAsJsonObject("request") }.getOrNull()
            ?: JsonObject()
        val data = when {
            path.endsWith("GiftService/liveGiftGroup") -> giftPrices.entries.sortedBy { it.key }.joinToString(
                ",", "{\"giftGroupsData\":{\"groups\":[{\"groupId\":${request.get("source")},\"title\":\"Gifts\",\"gifts\":[", "]}]}}"
            ) { "{\"productId\":\"${it.key}\",\"type\":1,\"name\":\"Gift ${it.key}\",\"price\":${it.value},\"currencyType\":2,\"multiple\":true}" }
            path.endsWith("GiftService/liveGiftCountList") ->
                """{"counts":[{"countString":"10","count":10,"title":"10"},{"countString":"1","count":1,"title":"1"}]}"""
            path.endsWith("RechargeService/getMyWalletInfo") -> """{"wallet":{"gameCoin":$coins,"gameCoinLong":$coins}}"""
            path.endsWith("GiftService/sendGift") -> return send(request)
            else -> return null
        }
        return """{"code":0,"msg":"${path.substringAfterLast('/')}","data":$data}"""
    }

    @Synchronized
    private fun send(request: JsonObject): String {
        val productId = request.get("productId").asLong
        val count = request.get("countString")?.asString?.toIntOrNull() ?: 1
        val cost = (giftPrices[productId] ?: return """{"code":2,"msg":"sendGift","data":{}}""") * count.toLong()
        if (cost > coins) return """{"code":1,"msg":"sendGift","data":{}}"""
        coins -= cost
        sentGifts.add(request)
        return """{"code":0,"msg":"sendGift","data":{"effect":{"productId":$productId,"receiverId":${request.get("targetId")},""" +
            """"liveId":${request.get("liveId")},"giftCount":$count,"transactionId":${sentGifts.size}}}}"""
    }

    /** Points the program's URL center at the server; this test's answers hold until stop. */
    fun start(): String {
        current = this
        val url = shared
        StandInServers.pointUrlCenterAt(url)
        return url
    }

    /** The servers stay up for the sandbox (the program keeps the URL it was pointed at); the test's answers go. */
    fun stop() {
        if (current === this) current = null
    }

    private companion object {
        @Volatile var current: RoomEntryServer? = null

        /** One server for all tests of a sandbox, in front of one IDL stand-in. */
        val shared: String by lazy {
            val idlUrl = IdlStandInServer(0).start()
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            http.createContext("/") { exchange ->
                val t = current
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes()
                t?.calls?.add(path)
                val gift = t?.giftAnswer(path, body)
                val refusal = t?.refusal(path)
                val emotions = t?.emotions(path)
                val (status, reply) = if (gift != null) {
                    200 to gift.toByteArray()
                } else if (t != null && path.endsWith("LiveRoomService/enterLive")) {
                    val liveId = Regex("\"liveId\":\"?(\\d+)").find(String(body))?.groupValues?.get(1)
                    200 to """{"code":${t.enterCode},"msg":"enterLive","data":{"liveId":$liveId,"live":${t.room}}}""".toByteArray()
                } else if (refusal != null) {
                    200 to refusal
                } else if (t != null && path.removePrefix("/op/").toIntOrNull()?.let { t.opReplies.containsKey(it) } == true) {
                    t.opRequests.add(body)
                    200 to t.opReplies[path.removePrefix("/op/").toInt()]!!
                } else if (emotions != null) {
                    200 to emotions
                } else if (t != null && t.answers.keys.any { path.endsWith(it) }) {
                    val data = t.answers.entries.first { path.endsWith(it.key) }.value
                    200 to """{"code":0,"msg":"${path.substringAfterLast('/')}","data":$data}""".toByteArray()
                } else {
                    val c = URL(idlUrl + path).openConnection() as HttpURLConnection
                    c.requestMethod = exchange.requestMethod
                    exchange.requestHeaders.forEach { (k, v) -> if (k != null) c.setRequestProperty(k, v.first()) }
                    c.doOutput = true
                    c.outputStream.use { it.write(body) }
                    c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes() ?: ByteArray(0))
                }
                exchange.sendResponseHeaders(status, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            http.start()
            "http://127.0.0.1:" + http.address.port
        }
    }
}
