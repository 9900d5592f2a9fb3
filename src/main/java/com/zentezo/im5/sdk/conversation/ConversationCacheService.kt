package com.zentezo.im5.sdk.conversation

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per conversation, that the server has no older history left, so that loading more
 * stops asking for it.
 */
class ConversationCacheService {
    private val historyEnded = ConcurrentHashMap.newKeySet<String>()

    private fun key(type: IM5ConversationType?, targetId: String?) = "${type?.value ?: 1}:$targetId"

    fun isRemoteHistoryEnded(type: IM5ConversationType?, targetId: String?): Boolean = key(type, targetId) in historyEnded

    fun setRemoteHistoryEnded(type: IM5ConversationType?, targetId: String?) {
        historyEnded.add(key(type, targetId))
    }

    fun clear() {
        historyEnded.clear()
    }
}
