/*
 * Gson TypeToken capturing ITResponse<ResponseLeaveMember>, whose type the suspending leaveMember
 * hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseLeaveMember
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LeaveMemberSuspendType: TypeToken<ITResponse<ResponseLeaveMember>>()
