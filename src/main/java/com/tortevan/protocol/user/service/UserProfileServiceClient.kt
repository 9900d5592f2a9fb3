/*
 * Exposes four user-profile remote calls (changing country, fetching and updating the profile, and
 * edit times) as a client built on ITClient, each in a callback form and a suspend form. Each call
 * puts its request object into a one-entry map, pairs it with a method path and a Gson response
 * type in a Requester, and hands that to enqueue. The suspend forms wrap the callback path in a
 * cancellable coroutine and turn any error into an ITResponse instead of throwing. Activity
 * clients are cached in clientMap per context, while fragment clients are built fresh on each
 * call.
 */
package com.tortevan.protocol.user.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.user.request.RequestChangeCountry
import com.tortevan.protocol.user.request.RequestGetUserProfile
import com.tortevan.protocol.user.request.RequestUpdateUserProfile
import com.tortevan.protocol.user.request.RequestUserEditTimes
import com.tortevan.protocol.user.response.ResponseChangeCountry
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.tortevan.protocol.user.response.ResponseUpdateUserProfile
import com.tortevan.protocol.user.response.ResponseUserEditTimes
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 目前服务：
 * UserProfileService
 */
class UserProfileServiceClient(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), UserProfileService  {

    /**
     * Factory entry points: callers obtain clients through the two with overloads rather than the
     * constructor.
     */
    companion object {
        /**
         * Returns the client cached for this context, creating and storing one on the first
         * request; the fragmentManager given on later calls for the same context is ignored.
         */
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): UserProfileServiceClient {
            // Double-checked creation: the unlocked check skips the lock once an entry exists, and
            // the repeat check inside the lock stops two threads that both saw null from each
            // storing a client.
            if (clientMap[context] == null) {
                // The lock is the class object, so creation for every context is serialized
                // through one monitor.
                synchronized(UserProfileServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = UserProfileServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not a UserProfileServiceClient, a new client is returned
            // without being cached, so each such call gets a different instance.
            return clientMap[context] as? UserProfileServiceClient ?: UserProfileServiceClient(fragmentManager)
        }

        /**
         * 为 Fragment 上下文创建
         */
        @JvmStatic
        fun with(fragment: Fragment): UserProfileServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserProfileServiceClient(fragment.childFragmentManager)
        }

        /**
         * 为 Activity 上下文创建
         */
        @JvmStatic
        fun with(activity: FragmentActivity): UserProfileServiceClient {
            // The activity itself is the cache key, so repeated calls from one activity reuse one
            // client built with its supportFragmentManager.
            return getInstance(activity, activity.supportFragmentManager)
        }
    }

    /**
     * Callback form: returns the Future from enqueue at once, and the result reaches the caller
     * only through callback.
     */
    override fun changeCountry(request_: RequestChangeCountry, callback: MethodCallback<ITResponse<ResponseChangeCountry>>): Future{
        val gsonMap = LinkedHashMap<String, Any>()
        // The request is sent under the single key "request"; the LinkedHashMap keeps insertion
        // order should more arguments be added.
        gsonMap["request"] = request_
        // The anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseChangeCountry>, which plain class literals lose to erasure, so the
        // reply can be parsed into the right payload class.
        val responseAdapter= object : TypeToken<ITResponse<ResponseChangeCountry>>() {}.type
        // The path is the service's qualified name, a slash, then the method name; it must match
        // the server side exactly.
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/changeCountry",gsonMap, responseAdapter)
        return enqueue(requester,callback)}

    /**
     * Same build-and-enqueue steps as changeCountry, differing only in method path and payload
     * types.
     */
    override fun getUserProfile(request_: RequestGetUserProfile, callback: MethodCallback<ITResponse<ResponseGetUserProfile>>): Future{
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseGetUserProfile>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/getUserProfile",gsonMap, responseAdapter)
        return enqueue(requester,callback)}

    /**
     * Same build-and-enqueue steps as changeCountry, for the updateUserProfile method path.
     */
    override fun updateUserProfile(request_: RequestUpdateUserProfile, callback: MethodCallback<ITResponse<ResponseUpdateUserProfile>>): Future{
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseUpdateUserProfile>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/updateUserProfile",gsonMap, responseAdapter)
        return enqueue(requester,callback)}

    /**
     * Same build-and-enqueue steps as changeCountry, for the userEditTimes method path.
     */
    override fun userEditTimes(request_: RequestUserEditTimes, callback: MethodCallback<ITResponse<ResponseUserEditTimes>>): Future{
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseUserEditTimes>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/userEditTimes",gsonMap, responseAdapter)
        return enqueue(requester,callback)}

    /**
     * Suspends until the callback fires and never resumes with an exception: failures come back as
     * an ITResponse whose code and msg describe the error, so callers must check code.
     */
    override suspend fun changeCountry(request_: RequestChangeCountry): ITResponse<ResponseChangeCountry> = suspendCancellableCoroutine { cont ->
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseChangeCountry>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/changeCountry",gsonMap, responseAdapter)
        val future= enqueue(requester, object : MethodCallback<ITResponse<ResponseChangeCountry>> {
            override fun onSuccess(data: ITResponse<ResponseChangeCountry>) {
                // The isActive check stops a resume after cancellation or completion, which keeps
                // a late callback from resuming a continuation that is already finished.
                if (cont.isActive)
                    cont.resume(data)
            }

            override fun onError(e: Exception) {
                // Error mapping example: an ITException carrying code 401 yields code 401; any
                // other exception, such as a timeout, yields code -1; in both cases msg holds the
                // exception message, which may be null.
                val errorResponse= ITResponse<ResponseChangeCountry>().apply  {
                    code=if(e is ITException){e.code}else{-1}
                    msg=e.message
                }
                if (cont.isActive)
                    cont.resume(errorResponse)
            }
        })

        // Registered after enqueue, so the Future exists; if the coroutine was cancelled already,
        // the handler runs immediately and the pending request is cancelled.
        cont.invokeOnCancellation {
            future.cancel()
        }
    }

    /**
     * Suspend counterpart of the callback getUserProfile, with the same error-to-response mapping
     * and cancellation handling as the suspend changeCountry.
     */
    override suspend fun getUserProfile(request_: RequestGetUserProfile): ITResponse<ResponseGetUserProfile> = suspendCancellableCoroutine { cont ->
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseGetUserProfile>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/getUserProfile",gsonMap, responseAdapter)
        val future= enqueue(requester, object : MethodCallback<ITResponse<ResponseGetUserProfile>> {
            override fun onSuccess(data: ITResponse<ResponseGetUserProfile>) {
                if (cont.isActive)
                    cont.resume(data)
            }

            override fun onError(e: Exception) {
                val errorResponse= ITResponse<ResponseGetUserProfile>().apply  {
                    code=if(e is ITException){e.code}else{-1}
                    msg=e.message
                }
                if (cont.isActive)
                    cont.resume(errorResponse)
            }
        })

        cont.invokeOnCancellation {
            future.cancel()
        }
    }

    /**
     * Suspend counterpart of the callback updateUserProfile; an update failure is reported through
     * code and msg, not thrown.
     */
    override suspend fun updateUserProfile(request_: RequestUpdateUserProfile): ITResponse<ResponseUpdateUserProfile> = suspendCancellableCoroutine { cont ->
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseUpdateUserProfile>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/updateUserProfile",gsonMap, responseAdapter)
        val future= enqueue(requester, object : MethodCallback<ITResponse<ResponseUpdateUserProfile>> {
            override fun onSuccess(data: ITResponse<ResponseUpdateUserProfile>) {
                if (cont.isActive)
                    cont.resume(data)
            }

            override fun onError(e: Exception) {
                val errorResponse= ITResponse<ResponseUpdateUserProfile>().apply  {
                    code=if(e is ITException){e.code}else{-1}
                    msg=e.message
                }
                if (cont.isActive)
                    cont.resume(errorResponse)
            }
        })

        cont.invokeOnCancellation {
            future.cancel()
        }
    }

    /**
     * Suspend counterpart of the callback userEditTimes, following the same resume rules as the
     * other suspend methods.
     */
    override suspend fun userEditTimes(request_: RequestUserEditTimes): ITResponse<ResponseUserEditTimes> = suspendCancellableCoroutine { cont ->
        val gsonMap = LinkedHashMap<String, Any>()
        gsonMap["request"] = request_
        val responseAdapter= object : TypeToken<ITResponse<ResponseUserEditTimes>>() {}.type
        val requester = Requester("com.tortevan.protocol.user.service.UserProfileService/userEditTimes",gsonMap, responseAdapter)
        val future= enqueue(requester, object : MethodCallback<ITResponse<ResponseUserEditTimes>> {
            override fun onSuccess(data: ITResponse<ResponseUserEditTimes>) {
                if (cont.isActive)
                    cont.resume(data)
            }

            override fun onError(e: Exception) {
                val errorResponse= ITResponse<ResponseUserEditTimes>().apply  {
                    code=if(e is ITException){e.code}else{-1}
                    msg=e.message
                }
                if (cont.isActive)
                    cont.resume(errorResponse)
            }
        })

        // Cancelling the calling coroutine cancels the underlying Future, tying the network call's
        // lifetime to the caller's scope.
        cont.invokeOnCancellation {
            future.cancel()
        }
    }


}
