/*
 * Gson type token for ITResponse<ByteArray>, used by the callback-style getStatus call.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetStatusResponseType : TypeToken<ITResponse<ByteArray>>() {}
