/*
 * TypeToken holding ITResponse<ResponseGuestToken> for the callback-style guestToken call.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseGuestToken
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GuestTokenType : TypeToken<ITResponse<ResponseGuestToken>>()
