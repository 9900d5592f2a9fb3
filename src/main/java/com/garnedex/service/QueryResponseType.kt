/*
 * Gson type token for ITResponse<ByteArray>, used by the callback-style query call.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class QueryResponseType : TypeToken<ITResponse<ByteArray>>() {}
