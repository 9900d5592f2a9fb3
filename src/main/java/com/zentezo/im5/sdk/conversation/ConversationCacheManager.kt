package com.zentezo.im5.sdk.conversation

import java.util.concurrent.ConcurrentHashMap

/**
 * The conversations the user has open (entered and not yet left). A message arriving in an open
 * conversation is read at once, so it does not count as unread.
 */
object ConversationCacheManager {
    private val entered = ConcurrentHashMap.newKeySet<String>()

    private fun key(type: IM5ConversationType?, targetId: String?) = "${type?.value ?: 1}:$targetId"

    @JvmStatic
    fun enter(type: IM5ConversationType?, targetId: String?) {
        entered.add(key(type, targetId))
    }

    @JvmStatic
    fun leave(type: IM5ConversationType?, targetId: String?) {
        entered.remove(key(type, targetId))
    }

    @JvmStatic
    fun isEntered(type: IM5ConversationType?, targetId: String?): Boolean = key(type, targetId) in entered

    @JvmStatic
    fun clear() {
        entered.clear()
    }
}
