/*
 * Gson TypeToken capturing ITResponse<ResponsetInviteMember>, whose type the suspending
 * inviteMember hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class InviteMemberSuspendType: TypeToken<ITResponse<ResponsetInviteMember>>()
