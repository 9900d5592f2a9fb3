/*
 * Gson TypeToken for ITResponse<ResponseGetUserPendants>, given to the Requester by the suspend
 * getUserPendants call.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class UserPendantsSuspendTypeToken : TypeToken<ITResponse<ResponseGetUserPendants>>()
