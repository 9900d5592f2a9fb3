/*
 * Wraps calls to the user-profile service client (country-change check, profile fetch, profile
 * update, edit-count query) in coroutines launched on the caller's scope, and reports each result
 * through an optional callback. Each call logs, awaits the client and shows any prompt from the
 * response. It then passes the data on code 0, or null otherwise; failed profile fetches pass the
 * raw data instead. Profiles fetched for the session's own user id are kept in cachedProfile,
 * which getUserProfileWithCache can return without a request.
 */
package com.dorvinia.cylavik.account_center.controller.controllers

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.request.RequestChangeCountry
import com.tortevan.protocol.user.request.RequestGetUserProfile
import com.tortevan.protocol.user.request.RequestUpdateUserProfile
import com.tortevan.protocol.user.request.RequestUserEditTimes
import com.tortevan.protocol.user.response.ResponseChangeCountry
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.tortevan.protocol.user.response.ResponseUpdateUserProfile
import com.tortevan.protocol.user.response.ResponseUserEditTimes
import com.dorvinia.cylavik.account_center.controller.component.IUserController
import com.dorvinia.cylavik.account_center.controller.model.UserProfileHolder
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class UserManagerController : IUserController {

  companion object {
    const val TAG = "UserManagerController"
  }

  /**
   * Set only after a successful fetch whose requested id equals the session user id, so it holds
   * the current user's profile and never another user's.
   */
  var cachedProfile: ResponseGetUserProfile? = null

  override fun canChangeCountry(scope: CoroutineScope, callback: ((ResponseChangeCountry?) -> Unit)?) {
    scope.launch {
      Logz.tag(TAG).d("canChangeCountry")
      val response =
        UserProfileHolder.instance.userProfileServiceClient.changeCountry(RequestChangeCountry())
      Logz.tag(TAG).d("can Change Country success, code: ${response.code}")
      // The prompt is shown before the code check, so it appears on both success and failure.
      response.data?.prompt.showPrompt()
      if (response.code == 0) {
        callback?.invoke(response.data)
      } else {
        Logz.tag(TAG).w("can Change Country Error, error")
        callback?.invoke(null)
      }
    }
  }

  override fun getUserProfile(
    scope: CoroutineScope,
    userId: String,
    band: String?,
    mode: String?,
    callback: ((ResponseGetUserProfile?) -> Unit)?
  ) {
    scope.launch {
      Logz.tag(TAG).d("getUserProfile")
      val targetId = userId
      val myUid = SessionStorage.getInstance().getUserId()
      // toLong throws on a non-numeric id, which ends this coroutine before any callback runs.
      if (targetId.toLong() == myUid) {
        // The cached profile goes out first and the fresh fetch below follows, so the current
        // user's callback can run twice: once with cached data, then with new data.
        cachedProfile?.let {
          callback?.invoke(it)
        }
      }
      launch {
        val client = UserProfileHolder.instance.userProfileServiceClient
        val response = client.getUserProfile(RequestGetUserProfile(userId = userId, band = band, mode = mode))
        Logz.tag(TAG).d("get user profile success, code: ${response.code}, 1 ${response.data}")
        if (response.code == 0) {
          if (targetId.toLong() == myUid) {
            cachedProfile = response.data
          }
          // On success the callback runs in a new coroutine on scope. On failure it runs directly
          // in this fetch coroutine.
          scope.launch {
            callback?.invoke(response.data)
          }
        } else {
          Logz.tag(TAG).w("get user profile Error, error")
          callback?.invoke(response.data)
        }
        // 显示弹窗
        var prompt: Prompt? = null
        // Reflection looks up the member named "prompt" and reads it from the response data. When
        // data is null, prompt stays null and showPrompt receives null.
        ResponseGetUserProfile::class.memberProperties.forEach {
          if (it.name == "prompt") {
            val property = it as KMutableProperty1<ResponseGetUserProfile, Prompt?>
            response.data?.let { data ->
              prompt = property.get(data)
            }
          }
        }
        prompt.showPrompt()
      }
    }
  }

  override fun getUserProfileNoCache(
    scope: CoroutineScope,
    userId: String?,
    band: String?,
    mode: String?,
    callback: ((ResponseGetUserProfile?) -> Unit)?
  ) {
    // The session user id is read at call time, before launching. getUserProfile reads it inside
    // the coroutine instead.
    val myUid = SessionStorage.getInstance().getUserId()
    scope.launch {
      Logz.tag(TAG).d("getUserProfileNoCache")
      launch {
        val client = UserProfileHolder.instance.userProfileServiceClient
        val response = client.getUserProfile(RequestGetUserProfile(userId = userId, band = band, mode = mode))
        Logz.tag(TAG).d("get user profile success, code: ${response.code}, 1 ${response.data}")
        if (response.code == 0) {
          // This variant never reads the cache and only refreshes it. A null userId makes this
          // side null.
          if (userId?.toLong() == myUid) {
            cachedProfile = response.data
          }
          scope.launch {
            callback?.invoke(response.data)
          }
        } else {
          Logz.tag(TAG).w("get user profile Error, error")
          callback?.invoke(response.data)
        }
        // 显示弹窗
        var prompt: Prompt? = null
        ResponseGetUserProfile::class.memberProperties.forEach {
          if (it.name == "prompt") {
            val property = it as KMutableProperty1<ResponseGetUserProfile, Prompt?>
            response.data?.let { data ->
              prompt = property.get(data)
            }
          }
        }
        prompt.showPrompt()
      }
    }
  }

  /**
   * On a cache hit, the callback runs synchronously on the calling thread and no coroutine is
   * launched. Otherwise the call delegates with null band and mode. For the current user this only
   * happens when the cache is empty, so getUserProfile's early cached callback does not fire.
   */
  override fun getUserProfileWithCache(
    scope: CoroutineScope,
    userId: String,
    callback: ((ResponseGetUserProfile?) -> Unit)?
  ) {
    val myUid = SessionStorage.getInstance().getUserId()
    if (userId.toLong() == myUid) {
      val profile = cachedProfile
      if (profile != null) {
        callback?.invoke(profile)
        return
      }
    }
    getUserProfile(scope, userId, null, null, callback)
  }

  override fun updateUserProfile(
    scope: CoroutineScope,
    data: String?,
    portraitData: ByteArray?,
    animateAvatar: ByteArray?,
    callback: ((ResponseUpdateUserProfile?, Int) -> Unit)?
  ) {
    scope.launch {
      Logz.tag(TAG).d("updateUserProfile")
      val response = UserProfileHolder.instance.userProfileServiceClient.updateUserProfile(
        RequestUpdateUserProfile(data = data, portrait = portraitData, animateAvatar = animateAvatar)
      )
      Logz.tag(TAG).d("update user profile success, code: ${response.code}")
      response.data?.prompt.showPrompt()
      if (response.code == 0) {
        // The code is passed as the second argument, so callers can tell failure codes apart. On a
        // non-zero code the data argument is null.
        callback?.invoke(response.data, response.code)
      } else {
        Logz.tag(TAG).w("update user profile Error, error")
        callback?.invoke(null, response.code)
      }
    }
  }

  override fun userEditTimes(
    attribute: Int,
    scope: CoroutineScope,
    callback: ((ResponseUserEditTimes?) -> Unit)?
  ) {
    // Unlike the other calls, no prompt is shown here. The attribute is forwarded unchanged in the
    // request.
    scope.launch {
      Logz.tag(TAG).d("userEditTimes")
      val response = UserProfileHolder.instance.userProfileServiceClient.userEditTimes(
        RequestUserEditTimes(attribute = attribute)
      )
      Logz.tag(TAG).d("user Edit Times success, code: ${response.code}")
      if (response.code == 0) {
        callback?.invoke(response.data)
      } else {
        Logz.tag(TAG).w("user Edit Times Error, error")
        callback?.invoke(null)
      }
    }
  }
}
