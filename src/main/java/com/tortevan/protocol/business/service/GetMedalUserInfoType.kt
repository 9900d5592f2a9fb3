/*
 * Captures ITResponse<ResponseGetMedalUserInfo> as a runtime Type for the callback-based user info
 * call.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.ResponseGetMedalUserInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetMedalUserInfoType : TypeToken<ITResponse<ResponseGetMedalUserInfo>>() {}
