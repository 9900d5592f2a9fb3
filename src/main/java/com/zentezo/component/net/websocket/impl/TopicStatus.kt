package com.zentezo.component.net.websocket.impl

/**
 * A topic subscription: being set up, in force, or refused (or given up).
 */
enum class TopicStatus {
    PROCESSING,
    AVAILABLE,
    INVALID
}
