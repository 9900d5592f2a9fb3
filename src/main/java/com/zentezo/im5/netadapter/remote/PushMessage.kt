package com.zentezo.im5.netadapter.remote

/**
 * A push from the server: its command id and body.
 */
class PushMessage(val cmdId: Int, val buffer: ByteArray)
