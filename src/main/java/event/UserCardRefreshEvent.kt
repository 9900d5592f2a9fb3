package event

/**
 * Posted on the EventBus when a user card must load its user again (the room host was blocked from it).
 */
class UserCardRefreshEvent
