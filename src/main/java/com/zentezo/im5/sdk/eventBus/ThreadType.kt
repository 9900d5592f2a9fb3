package com.zentezo.im5.sdk.eventBus

/**
 * Where EventBus2 calls a subscriber: on the posting thread, or on the main thread.
 */
enum class ThreadType {
    POSTING,
    MAIN
}
