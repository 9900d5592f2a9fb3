/*
 * Mutable holder of per-request fields, exposed to Java as plain fields through @JvmField.
 * toString prints them all on one line and adds a derived time value equal to end minus begin. For
 * example, begin 1000 and end 1250 print time:250.
 */
package com.dorvinia.cylavik.quasafen.network

class GYNetContext {
    @JvmField
    var op: Long = 0
    @JvmField
    var begin: Long = 0
    @JvmField
    var end: Long = 0
    @JvmField
    var cost: Long = 0
    @JvmField
    var count = 0
    @JvmField
    var socket: Boolean = false
    @JvmField
    var netType: Int = 0
    @JvmField
    var err: Int = 0
    @JvmField
    var sendLen: Long = 0
    @JvmField
    var receivedLen: Long = 0
    @JvmField
    var sceneId: Long = 0 //调用请求的sceneId
    @JvmField
    var taskId: Int = 0
    @JvmField
    var retry: Int = 0 //记录retry次数

    override fun toString(): String {
        // Arguments must match the specifiers one for one, with %d for the numeric fields and %b
        // for socket. A type mismatch throws IllegalFormatConversionException at run time.
        return String.format(
            "sceneId:%d taskId:%d OP:%d begin:%d, end:%d time:%d cost:%d count:%d  socket:%b netType:%d err:%d sendLen:%d receivedLen:%d retry:%d",
            sceneId, taskId, op, begin, end, end - begin, cost, count, socket, netType, err, sendLen, receivedLen,
            retry
        )
    }

    companion object {
        const val CODE_1 = 1

        const val CODE_2 = 2
        const val CODE_3 = 3
    }
}
