/*
 * Captures the same generic response type for the suspend form of pubData.
 */
package com.tortevan.protocol.common.request

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class PubDataSuspendTypeToken: TypeToken<ITResponse<ResponsePubData>>()
