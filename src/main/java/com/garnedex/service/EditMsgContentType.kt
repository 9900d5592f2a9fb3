/*
 * Gson type token for ITResponse<ByteArray>, passed with callback-form editMsgContent requests.
 */
package com.garnedex.service

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class EditMsgContentType : TypeToken<ITResponse<ByteArray>?>()
