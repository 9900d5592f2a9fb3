package com.dorvinia.cylavik.commonbusiness.event

/**
 * Posted once the conversation loader has stored a new list; as a refresh event it reaches the
 * conversation list's refresh subscriber.
 */
class ConversationListUpdateEvent : ConversationRefreshEvent()
