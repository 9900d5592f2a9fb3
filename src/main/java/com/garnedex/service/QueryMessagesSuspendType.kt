/*
 * Gson type token for ITResponse<ByteArray>, passed with suspend queryMessages requests.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class QueryMessagesSuspendType : TypeToken<ITResponse<ByteArray>?>()
