/*
 * Captures ITResponse<ResponseSendSocialInteractResult> as a Gson TypeToken, with the type
 * argument kept, for use by the suspending call.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.response.ResponseSendSocialInteractResult
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class SendInteractResultSuspendTypeToken : TypeToken<ITResponse<ResponseSendSocialInteractResult>>()
