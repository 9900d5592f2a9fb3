/*
 * Gson TypeToken capturing ITResponse<ResponseGetMemberExperienceInfo>, whose type the callback
 * form of getMemberExperienceInfo hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseGetMemberExperienceInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetMemberExperienceInfoType: TypeToken<ITResponse<ResponseGetMemberExperienceInfo>>()
