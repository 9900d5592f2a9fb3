/*
 * A class with no fields, holding only an empty companion object.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

class AppLiveRoomInvitationPush {
    companion object
}
