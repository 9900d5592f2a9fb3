/*
 * Captures ITResponse<ResponseGetUserPendants> at runtime for the callback form of
 * getUserPendants.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class UserPendantsTypeToken : TypeToken<ITResponse<ResponseGetUserPendants>>()
