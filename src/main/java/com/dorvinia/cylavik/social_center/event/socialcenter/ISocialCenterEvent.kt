/*
 * Base marker type shared by the social center event listener interfaces.
 */
package com.dorvinia.cylavik.social_center.event.socialcenter

interface ISocialCenterEvent {
}
