/*
 * Sends the remote queryUserPrivileges call in two forms: a callback form that returns a Future,
 * and a suspending form built on top of the same callback path. Both put the request into a
 * one-entry parameter map under the key "request". Both capture the generic response type with a
 * Gson TypeToken and pass a Requester naming the service method to the inherited enqueue. The
 * companion's with functions cache one client per activity in the shared ITClient.clientMap, while
 * fragments get a fresh client.
 */
package com.tortevan.protocol.user.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.user.request.RequestQueryPrivileges
import com.tortevan.protocol.user.response.ResponseQueryPrivileges
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

public class UserPrivilegeServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), UserPrivilegeService {
  public constructor() : this(null)

  public override fun queryUserPrivileges(request: RequestQueryPrivileges, callback:
      MethodCallback<ITResponse<ResponseQueryPrivileges>>): Future {
    val paramsMap = mutableMapOf<String, Any?>()
    paramsMap["request"] = request
    // The anonymous TypeToken subclass keeps the generic arguments, so the reply can be parsed as
    // ITResponse<ResponseQueryPrivileges> rather than a raw type.
    val returnType = object : TypeToken<ITResponse<ResponseQueryPrivileges>>() {}.getType()
    return this.enqueue(Requester("com.tortevan.protocol.user.service.UserPrivilegeService/queryUserPrivileges",paramsMap,returnType),callback)
  }

  public override suspend fun queryUserPrivileges(request: RequestQueryPrivileges):
      ITResponse<ResponseQueryPrivileges> = suspendCancellableCoroutine {continuation ->
    val paramsMap = mutableMapOf<String, Any?>()
    paramsMap["request"] = request
    val returnType = object : TypeToken<ITResponse<ResponseQueryPrivileges>>() {}.getType()
    val future = this.enqueue(Requester("com.tortevan.protocol.user.service.UserPrivilegeService/queryUserPrivileges",paramsMap,returnType),object: MethodCallback<ITResponse<ResponseQueryPrivileges>> {
          override fun onError(e: Exception) {
            val errorResponse = ITResponse<ResponseQueryPrivileges>()
            // Failures become a response rather than an exception: an ITException keeps its own
            // code, and any other exception gets code -1 with its message.
            errorResponse.code = if(e is ITException) e.code else -1
            errorResponse.msg = e.message
            // Resume only while the coroutine still waits, so a cancelled caller is not resumed.
            if(continuation.isActive) {
              continuation.resume(errorResponse)
            }
          }

          override fun onSuccess(value: ITResponse<ResponseQueryPrivileges>) {
            if(continuation.isActive) {
              continuation.resume(value)
            }
          }
        })
    // Cancelling the caller's coroutine also cancels the Future returned by enqueue.
    continuation.invokeOnCancellation { future.cancel() }
  }

  public companion object {
    private fun getInstance(context: Context?, fragmentManager: FragmentManager):
        UserPrivilegeServiceClient {
      // The outer check skips the lock once a client is cached, and the inner check stops two
      // threads from both storing one.
      if (ITClient.clientMap.get(context)==null) {
        synchronized(UserPrivilegeServiceClient::class) {
          if (ITClient.clientMap.get(context)==null) {
            ITClient.clientMap.put(context, UserPrivilegeServiceClient(fragmentManager))
          }
        }
      }
      // If the entry for this context is a different ITClient subclass, a new client is returned
      // that is not cached.
      return ITClient.clientMap.get(context) as? UserPrivilegeServiceClient ?: UserPrivilegeServiceClient(fragmentManager)
    }

    @JvmStatic
    public fun with(fragmentActivity: FragmentActivity): UserPrivilegeServiceClient {
      val fragmentManager = fragmentActivity.getSupportFragmentManager()
      return this.getInstance(fragmentActivity, fragmentManager)
    }

    @JvmStatic
    public fun with(fragment: Fragment): UserPrivilegeServiceClient {
      // Each call builds a client bound to this fragment's own child manager, so it never
      // shares a cached client with its activity or with other fragments.
      val childFragmentManager = fragment.getChildFragmentManager()
      return UserPrivilegeServiceClient(childFragmentManager)
    }
  }
}
