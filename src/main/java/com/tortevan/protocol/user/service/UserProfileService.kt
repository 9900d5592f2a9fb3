/*
 * Declares the user profile remote operations (changing country, getting and updating the profile,
 * and user edit times), each in two forms. The callback form reports through a MethodCallback and
 * returns a Future. The suspend form returns the ITResponse wrapper directly. Within each pair
 * both forms take the same request type and yield the same response type.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestChangeCountry
import com.tortevan.protocol.user.request.RequestGetUserProfile
import com.tortevan.protocol.user.request.RequestUpdateUserProfile
import com.tortevan.protocol.user.request.RequestUserEditTimes
import com.tortevan.protocol.user.response.ResponseChangeCountry
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.tortevan.protocol.user.response.ResponseUpdateUserProfile
import com.tortevan.protocol.user.response.ResponseUserEditTimes
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * There are no default bodies, so an implementer must supply all eight methods; each pair shares a
 * name and is told apart by its parameter list.
 */
public interface UserProfileService {
  /**
   * The returned Future lets the caller cancel the pending call.
   */
  public fun changeCountry(request: RequestChangeCountry, callback:
      MethodCallback<ITResponse<ResponseChangeCountry>>): Future

  /**
   * With no callback, a result and any error both have to arrive in the returned ITResponse.
   */
  public suspend fun changeCountry(request: RequestChangeCountry):
      ITResponse<ResponseChangeCountry>

  public fun getUserProfile(request: RequestGetUserProfile, callback:
      MethodCallback<ITResponse<ResponseGetUserProfile>>): Future

  public suspend fun getUserProfile(request: RequestGetUserProfile):
      ITResponse<ResponseGetUserProfile>

  public fun updateUserProfile(request: RequestUpdateUserProfile, callback:
      MethodCallback<ITResponse<ResponseUpdateUserProfile>>): Future

  public suspend fun updateUserProfile(request: RequestUpdateUserProfile):
      ITResponse<ResponseUpdateUserProfile>

  /**
   * Same shape as the calls above: a request object plus a callback typed to the matching
   * ITResponse wrapper.
   */
  public fun userEditTimes(request: RequestUserEditTimes, callback:
      MethodCallback<ITResponse<ResponseUserEditTimes>>): Future

  public suspend fun userEditTimes(request: RequestUserEditTimes):
      ITResponse<ResponseUserEditTimes>
}
