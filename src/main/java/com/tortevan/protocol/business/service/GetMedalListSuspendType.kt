/*
 * Captures ITResponse<ResponseGetMedalList> as a runtime Type for the suspending medal list call.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.ResponseGetMedalList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetMedalListSuspendType : TypeToken<ITResponse<ResponseGetMedalList>>() {}
