package chatmessage

/**
 * Posted on the EventBus when a chat screen finds IM logged out; IMAccountManager then connects
 * IM again with a fresh token.
 */
class IM5ReLoginEvent
