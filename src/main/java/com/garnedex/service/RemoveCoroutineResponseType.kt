/*
 * Gson type token for ITResponse<ByteArray>, used by the suspending remove call.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class RemoveCoroutineResponseType : TypeToken<ITResponse<ByteArray>>() {}
