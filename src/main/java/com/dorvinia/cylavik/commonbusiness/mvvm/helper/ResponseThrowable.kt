/*
 * Turns any throwable into a ResponseThrowable with task, command and error codes, keeping the
 * original as cause. A TaskException passes on its codes and message; anything else gets -1 for
 * all four codes and the message "unknow".
 */
package com.dorvinia.cylavik.commonbusiness.mvvm.helper

import com.dorvinia.cylavik.quasafen.remote.TaskException

class ResponseThrowable(var taskId: Int, var cmdId: Int, var errCode: Int, var errType: Int, var errMessage: String?, throwable: Throwable) :
        Exception(throwable) {
    companion object {
        fun handlerException(throwable: Throwable): ResponseThrowable {
            val errorResult = if (throwable is TaskException) {
                ResponseThrowable(throwable.taskId, throwable.cmdId, throwable.errCode,
                        throwable.errType, throwable.message, throwable)
            } else {
                ResponseThrowable(-1, -1, -1,
                        -1, "unknow", throwable)
            }
            return errorResult
        }
    }
}
