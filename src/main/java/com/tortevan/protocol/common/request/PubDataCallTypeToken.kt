/*
 * Captures the generic response type for the callback form of pubData.
 */
package com.tortevan.protocol.common.request

import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class PubDataCallTypeToken: TypeToken<ITResponse<ResponsePubData>>()
