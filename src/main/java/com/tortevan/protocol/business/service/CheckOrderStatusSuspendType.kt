/*
 * A Gson TypeToken that keeps the generic ITResponse<ResponseCheckOrderStatus> type for the
 * suspend checkOrderStatus Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseCheckOrderStatus
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class CheckOrderStatusSuspendType : TypeToken<ITResponse<ResponseCheckOrderStatus>>()
