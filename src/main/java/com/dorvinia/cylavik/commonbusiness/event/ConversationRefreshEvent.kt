package com.dorvinia.cylavik.commonbusiness.event

/**
 * Asks the conversation list to reload from the conversation cache.
 */
open class ConversationRefreshEvent
