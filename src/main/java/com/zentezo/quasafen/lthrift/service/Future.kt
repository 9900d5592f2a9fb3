/*
 * Pairs an RpcTask with its TaskManager so the caller can cancel it.
 */
package com.zentezo.quasafen.lthrift.service

import androidx.annotation.Keep

@Keep
class Future(val task: RpcTask, private val manager: TaskManager) {

    fun cancel() = manager.cancelTask(task)

}
