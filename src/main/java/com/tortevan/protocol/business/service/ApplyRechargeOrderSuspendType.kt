/*
 * Gson TypeToken that keeps the full generic type ITResponse<ResponseApplyRechargeOrder>; the
 * suspend applyRechargeOrder passes its type to Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseApplyRechargeOrder
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ApplyRechargeOrderSuspendType : TypeToken<ITResponse<ResponseApplyRechargeOrder>>()
