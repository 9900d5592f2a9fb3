package events

/**
 * Posted on the EventBus by the party room's comment list when it refreshes the avatar widgets of
 * the users whose comments are on screen; carries those users' ids.
 */
class AvatarUsersUpdateEvent(val userIds: List<Long>)
