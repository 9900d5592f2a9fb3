/*
 * Holds a result as Success with data or Failure with a Throwable; onSuccess and onFailure each
 * return this, so they can be chained.
 */
package com.zentezo.component.elsavio.request.result

import com.zentezo.component.elsavio.util.HandlerUtils

/**
 * 过程结果
 */
sealed class ApiResult<out T> {

    class Success<out T>(val data: T) : ApiResult<T>()

    class Failure(val exception: Throwable) : ApiResult<Nothing>()

    fun onSuccess(action: (data: T) -> Unit): ApiResult<T> {
        if (this is Success) {
            // Posted, not called directly: the action runs later on the main thread.
            HandlerUtils.getMainHandler().post {
                action(data)
            }
        }
        return this
    }

    fun onFailure(action: (exception: Throwable) -> Unit): ApiResult<T> {
        if (this is Failure) {
            HandlerUtils.getMainHandler().post {
                action(exception)
            }
        }
        return this
    }
}
