/*
 * Gson TypeToken capturing ITResponse<ResponseReplyMemberInvite>, whose type the callback form of
 * replyMemberInvite hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ReplyMemberInviteType: TypeToken<ITResponse<ResponseReplyMemberInvite>>()
