/*
 * Wraps one InvitationLiveInfo as a multitype Item for list display.
 */
package com.dorvinia.cylavik.chat.message.models.bean

import com.tortevan.protocol.social.bean.InvitationLiveInfo
import me.drakeet.multitype.Item

class InvitationLiveItem(val invitationLiveInfo: InvitationLiveInfo) : Item
