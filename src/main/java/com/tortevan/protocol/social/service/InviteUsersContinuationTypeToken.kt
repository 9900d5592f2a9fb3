/*
 * Subclassing TypeToken keeps ITResponse<ResponseInviteUsers> at runtime for the suspending
 * inviteUsers request.
 */
package com.tortevan.protocol.social.service

import com.tortevan.protocol.social.request.ResponseInviteUsers
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class InviteUsersContinuationTypeToken : TypeToken<ITResponse<ResponseInviteUsers>>()
