/*
 * Captures ITResponse<ResponseGetIdleTimeStatus> at runtime so Gson can deserialize idle time
 * status responses.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetIdleTimeStatus
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class IdleTimeStatusTypeToken2 : TypeToken<ITResponse<ResponseGetIdleTimeStatus>>()
