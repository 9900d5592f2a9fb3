package com.zentezo.im5.netadapter.remote

/**
 * Takes each push that arrives on the long link.
 */
interface PushMessageHandler {
    fun process(message: PushMessage)
}
