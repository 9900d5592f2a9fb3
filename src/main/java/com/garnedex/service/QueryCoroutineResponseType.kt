/*
 * Gson type token for ITResponse<ByteArray>, used by the suspending query call.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class QueryCoroutineResponseType : TypeToken<ITResponse<ByteArray>>() {}
