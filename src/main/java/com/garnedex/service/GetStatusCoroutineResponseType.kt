/*
 * Gson type token for ITResponse<ByteArray>, used by the suspending getStatus call.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetStatusCoroutineResponseType : TypeToken<ITResponse<ByteArray>>() {}
