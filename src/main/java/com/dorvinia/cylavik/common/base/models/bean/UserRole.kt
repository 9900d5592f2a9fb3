package com.dorvinia.cylavik.common.base.models.bean

/**
 * A user's role in the room whose card is shown (the card presenter keeps one).
 */
class UserRole
