/*
 * Captures ITResponse<ResponseMarkMedalRead> as a runtime Type for the callback-based mark-read
 * call.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.ResponseMarkMedalRead
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class MarkMedalReadType : TypeToken<ITResponse<ResponseMarkMedalRead>>() {}
