/*
 * TypeToken subclass holding ITResponse<ResponseGuestToken> for the suspend guestToken Requester.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseGuestToken
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GuestTokenCoroutineType : TypeToken<ITResponse<ResponseGuestToken>>()
