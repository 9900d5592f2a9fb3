/*
 * Base for push payloads. The constructor runs the subclass parseData once and keeps its result,
 * which isValid logs and returns.
 */
package com.dorvinia.cylavik.quasafen.network

import quasafen.QuasaFenUtils

/**
 * socket层服务端推送的Op协议模型抽象类
 */
abstract class PushModel(data: ByteArray) : IPushInterface {
    // 业务需要处理的数据有效性检查
    private val valid = parseData(data)

    override fun isValid(): Boolean {
        QuasaFenUtils.logInfo(QuasaFenUtils.logger, "PushManager isValid   " + valid + ":  ,OPHopperModel: " + this.toString())
        return valid
    }

    abstract fun parseData(data: ByteArray): Boolean
}
