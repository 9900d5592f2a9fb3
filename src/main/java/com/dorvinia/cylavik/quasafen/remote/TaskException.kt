/*
 * Carries the task id, command id and error pair of a failed task, with hashCode and toString
 * built from all four fields.
 */
package com.dorvinia.cylavik.quasafen.remote

data class TaskException(
    val taskId: Int,
    val cmdId: Int,
    val errType: Int,
    val errCode: Int
) : Exception() {
    override fun hashCode(): Int {
        // For example, taskId=1, cmdId=2, errType=0 and errCode=0 give 29791+1922=31713.
        return taskId * 31 * 31 * 31 + cmdId * 31 * 31 + errType * 31 + errCode
    }

    override fun toString(): String {
        return "taskId=$taskId;cmdId=$cmdId errType=$errType errCode=$errCode"
    }
}
