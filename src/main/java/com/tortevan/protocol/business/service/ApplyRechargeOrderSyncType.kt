/*
 * Gson TypeToken that keeps the full generic type ITResponse<ResponseApplyRechargeOrder>; the
 * callback-form applyRechargeOrder passes its type to Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseApplyRechargeOrder
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ApplyRechargeOrderSyncType : TypeToken<ITResponse<ResponseApplyRechargeOrder>>()
