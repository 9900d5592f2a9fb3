/*
 * A Gson TypeToken that keeps the generic ITResponse<ResponseGetPresentBoxList> type for the
 * suspend getPresentBoxList Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetPresentBoxList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class GetPresentBoxListSuspendType : TypeToken<ITResponse<ResponseGetPresentBoxList>>()
