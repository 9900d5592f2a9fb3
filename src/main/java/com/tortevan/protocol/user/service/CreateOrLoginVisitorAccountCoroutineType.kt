/*
 * Gson TypeToken subclass that captures the full generic type
 * ITResponse<ResponseCreateOrLoginVisitorAccount> for the suspend call's Requester.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class CreateOrLoginVisitorAccountCoroutineType : TypeToken<ITResponse<ResponseCreateOrLoginVisitorAccount>>()
