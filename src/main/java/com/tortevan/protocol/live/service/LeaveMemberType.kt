/*
 * Gson TypeToken capturing ITResponse<ResponseLeaveMember> for the callback form of leaveMember.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseLeaveMember
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LeaveMemberType: TypeToken<ITResponse<ResponseLeaveMember>>()
