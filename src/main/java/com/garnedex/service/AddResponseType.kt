/*
 * Gson type token for ITResponse<ByteArray>, used by the callback-style add call.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class AddResponseType : TypeToken<ITResponse<ByteArray>>() {}
