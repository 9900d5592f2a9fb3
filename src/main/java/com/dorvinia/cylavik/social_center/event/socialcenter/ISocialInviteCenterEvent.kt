/*
 * Marker for invitation event listeners; it declares no callbacks.
 */
package com.dorvinia.cylavik.social_center.event.socialcenter

interface ISocialInviteCenterEvent: ISocialCenterEvent {

}
