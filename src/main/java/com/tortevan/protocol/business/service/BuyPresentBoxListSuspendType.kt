/*
 * A Gson TypeToken that keeps the generic ITResponse<ResponseBuyPresentBoxList> type for the
 * suspend buyPresentBoxList Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class BuyPresentBoxListSuspendType : TypeToken<ITResponse<ResponseBuyPresentBoxList>>()
