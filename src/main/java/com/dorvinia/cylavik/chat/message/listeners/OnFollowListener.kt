package com.dorvinia.cylavik.chat.message.listeners

/**
 * on follow listener，可用于关注事件表示
 */
interface OnFollowListener {
    /**
     * Carries no result data; it only signals that a follow finished.
     */
    fun onFollowResult()
}
