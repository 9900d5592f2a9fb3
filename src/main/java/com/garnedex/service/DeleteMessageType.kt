/*
 * A Gson TypeToken capturing ITResponse<ByteArray>?, a generic type that a class literal cannot
 * express.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class DeleteMessageType : TypeToken<ITResponse<ByteArray>?>()
