/*
 * Server-pushed control command. parseData accepts any payload, so every instance is valid.
 */
package com.dorvinia.cylavik.quasafen.network

/**
 * 服务端推送的控制命令
 */
class PushCommandModel(data: ByteArray) : PushModel(data) {
    var value = 0

    override fun parseData(data: ByteArray): Boolean {
        return true
    }

    override fun getHeaderOp(): Int {
        return 0x7E03
    }
}
