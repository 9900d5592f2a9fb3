package com.zentezo.component.quasafen.push.model

/**
 * A topic subscription: being set up, in force, or refused (or given up). It crosses the process
 * boundary by name (see SubscribeResult.buildBundle).
 */
enum class TopicStatus {
    PROCESSING,
    AVAILABLE,
    INVALID
}
