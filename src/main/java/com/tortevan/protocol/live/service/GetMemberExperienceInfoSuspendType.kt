/*
 * Gson TypeToken capturing ITResponse<ResponseGetMemberExperienceInfo>, whose type the suspending
 * getMemberExperienceInfo hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseGetMemberExperienceInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetMemberExperienceInfoSuspendType: TypeToken<ITResponse<ResponseGetMemberExperienceInfo>>()
