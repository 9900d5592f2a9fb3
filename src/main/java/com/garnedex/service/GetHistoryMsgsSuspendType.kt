/*
 * Gson type token for ITResponse<ByteArray>, passed with suspend getHistoryMsgs requests.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetHistoryMsgsSuspendType : TypeToken<ITResponse<ByteArray>?>()
