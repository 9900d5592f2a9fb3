package com.zentezo.im5.netadapter.base

/**
 * The channel a connection report is about.
 */
enum class IM5ChanneType(val value: Int) {
    SHORT_LINK(1),
    LONG_LINK(2)
}
