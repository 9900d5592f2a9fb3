/*
 * Gson TypeToken for ITResponse<ResponseUserState>, used by the suspending userState call.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.response.ResponseUserState
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class UserStateSuspendTypeToken : TypeToken<ITResponse<ResponseUserState>>()
