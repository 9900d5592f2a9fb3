package com.zentezo.im5.sdk.event

/**
 * An event of the IM SDK with its arguments (evnetObj), posted on EventBus2.
 */
class ImEvent(val type: EventType?, vararg args: Any?) {
    val evnetObj: Array<Any?> = arrayOf(*args)
}
