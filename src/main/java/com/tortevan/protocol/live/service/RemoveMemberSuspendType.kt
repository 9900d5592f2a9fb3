/*
 * Gson TypeToken capturing ITResponse<ResponseRemoveMember>, whose type the suspending
 * removeMember hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class RemoveMemberSuspendType: TypeToken<ITResponse<ResponseRemoveMember>>()
