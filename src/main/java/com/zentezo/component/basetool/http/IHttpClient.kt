package com.zentezo.component.basetool.http

/** Sends basetool requests: blocking, or in the background with the task id handed back to the callback. */
interface IHttpClient {
    @Throws(InterruptedException::class)
    fun request(request: Request): Response

    fun request(taskId: Long, request: Request, callback: (taskId: Long, Response) -> Unit)
}
