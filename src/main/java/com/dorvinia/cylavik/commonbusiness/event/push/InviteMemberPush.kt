/*
 * Wraps a member invited to join and posts it on the default EventBus, where subscribers pick it
 * up by this class.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveInviteUserJoinMember
import org.greenrobot.eventbus.EventBus

class InviteMemberPush(val data: LiveInviteUserJoinMember) {
    companion object {
        fun post(data: LiveInviteUserJoinMember) {
            EventBus.getDefault().post(InviteMemberPush(data))
        }
    }
}
