/*
 * Holds one dispatched push: a task id, a command id and optional payload bytes, which toString
 * prints by content.
 */
package com.dorvinia.cylavik.quasafen.remote

data class PushMessage2(val taskId: Int, val cmdId: Int, val buffer: ByteArray?) {

    override fun toString(): String =
        "PushMessage(taskId=$taskId, cmdId=$cmdId, buffer=${buffer.contentToString()})"
}
