/*
 * Gson TypeToken capturing ITResponse<ResponseJoinMember> for the suspending joinMember's
 * Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseJoinMember
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class JoinMemberSuspendType: TypeToken<ITResponse<ResponseJoinMember>>()
