/*
 * Contract for one request/response exchange: its packets, sequence, scene, op code and retry
 * count, with the two reqRespFlag values in the companion.
 */
package com.dorvinia.cylavik.quasafen.network

import androidx.annotation.Keep

interface ITReqResp {
    var seq: Int

    val sceneId: Long

    val uri: String?

    val request: ITBaseClientPacket

    val response: ITBaseServerPacket

    val OP: Int

    var retryCount: Int

    fun reqRespFlag(): Int

    @Keep
    companion object {
        const val FLAG_NOSESSION = 1
        const val FLAG_SESSION = 0
    }
}
