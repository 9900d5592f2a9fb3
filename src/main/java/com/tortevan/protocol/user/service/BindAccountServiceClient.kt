/*
 * Sends the six account-binding calls of BindAccountService through ITClient, each in two forms: a
 * callback form that returns a Future, and a suspend form built on the same enqueue step. Each
 * method puts its request in a map under the one key "request". It captures the generic reply type
 * with a Gson TypeToken and passes a Requester named "<interface>/<method>" to enqueue. The
 * suspend forms hand failures back as an ITResponse rather than throwing, and they cancel the
 * Future when the coroutine is cancelled. The companion's with() gives one cached client per
 * activity, or a fresh client for each fragment call.
 */
package com.tortevan.protocol.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.user.request.RequestBindPlatform
import com.tortevan.protocol.user.request.RequestGetBindRewardList
import com.tortevan.protocol.user.request.RequestGetPlatformInfo
import com.tortevan.protocol.user.request.RequestUnBindPlatform
import com.tortevan.protocol.user.request.RequestVerifyNewPhone
import com.tortevan.protocol.user.request.RequestVerifyOldPhoneCode
import com.tortevan.protocol.user.response.ResponseBindPlatform
import com.tortevan.protocol.user.response.ResponseGetBindRewardList
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo
import com.tortevan.protocol.user.response.ResponseUnBindPlatform
import com.tortevan.protocol.user.response.ResponseVerifyNewPhone
import com.tortevan.protocol.user.response.ResponseVerifyOldPhoneCode
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 *@Description 绑定账号
 */
class BindAccountServiceClient(supportFragmentManager: FragmentManager?): ITClient(supportFragmentManager),BindAccountService {
		/**
		 * Factories that choose which FragmentManager a client is built with and whether that
		 * client is cached.
		 */
		companion object {
				/**
				* getInstance
				* @param context       Context
				* @param supportFragmentManager       FragmentManager
				*/
				private fun getInstance(context: Context?, supportFragmentManager: FragmentManager): BindAccountServiceClient{
						// clientMap is not declared here, so it comes from ITClient. It is keyed
						// by Context, so an activity keeps the client built with the first
						// FragmentManager passed for it, and later managers for the same context
						// are ignored.
						if (clientMap[context] == null) {
								// Double-checked creation: the unlocked test skips the lock once a
								// client exists. The second test, made under the class lock, keeps
								// two threads that both saw null from each storing a client.
								synchronized(BindAccountServiceClient::class) {
										if (clientMap[context] == null) {
												clientMap[context] = BindAccountServiceClient(supportFragmentManager)
										}
								}
						}
						// If the entry for this context is not a BindAccountServiceClient, a new
						// client is returned without being stored, so each such call gets a
						// different instance.
						return clientMap[context] as? BindAccountServiceClient ?: BindAccountServiceClient(supportFragmentManager)
				}

				/**
				* ITClient BindAccountService
				* @param activity       FragmentActivity
				* @return BindAccountServiceClient
				*/
				@JvmStatic
				fun with(activity: FragmentActivity): BindAccountServiceClient{
						val fragmentActivity: FragmentActivity = activity
						// The activity itself serves as the cache key, so two calls with the same
						// activity return the same client.
						val context: Context = fragmentActivity
						val supportFragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
						return getInstance(context, supportFragmentManager)
				}

				/**
				* ITClient BindAccountService
				* @param fragment       Fragment
				* @return BindAccountServiceClient
				*/
				@JvmStatic
				fun with(fragment: Fragment): BindAccountServiceClient{
						// Each call builds a client bound to this fragment's own child manager, so it never
						// shares a cached client with its activity or with other fragments.
						val supportFragmentManager: FragmentManager = fragment.childFragmentManager
						return BindAccountServiceClient(supportFragmentManager)
				}

		}
		/**
		 * Passes a null FragmentManager to ITClient; the with() factories always supply a real
		 * one.
		 */
		constructor(): this(null)

    /** ============================== Request Methods ============================== */
    /**
     *
     * @param request      RequestBindPlatform
		 * @param callback     MethodCallback<ITResponse<ResponseBindPlatform>>
     * @return futureTask
     */
		override fun bindAccount(request: RequestBindPlatform, callback: MethodCallback<ITResponse<ResponseBindPlatform>>): Future {
				// Insertion-ordered map holding the single argument under the name "request";
				// every method in this class builds the same shape.
				val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				// The anonymous TypeToken subclass keeps the full generic type
				// ITResponse<ResponseBindPlatform> at runtime despite erasure, so the reply can be
				// parsed into the right payload class.
				val type = object : TypeToken<ITResponse<ResponseBindPlatform>>() {}.type
				// The route is the interface's qualified name, a slash, then the method name. The
				// Future lets the caller cancel the call, and the result or error reaches
				// callback.
				return this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/bindAccount", parameters, type), callback)
		}

		/**
     *
     * @param request      RequestGetBindRewardList
		 * @param callback     MethodCallback<ITResponse<ResponseGetBindRewardList>>
     * @return futureTask
     */
		override fun getBindRewardList(request: RequestGetBindRewardList, callback: MethodCallback<ITResponse<ResponseGetBindRewardList>>): Future {
				val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseGetBindRewardList>>() {}.type
				// Same steps as bindAccount; only the payload types and the route's method name
				// differ.
				return this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/getBindRewardList", parameters, type), callback)
		}

		/**
     *
     * @param request      RequestGetPlatformInfo
		 * @param callback     MethodCallback<ITResponse<ResponseGetPlatformInfo>>
     * @return futureTask
     */
		override fun getPlatformInfo(request: RequestGetPlatformInfo, callback: MethodCallback<ITResponse<ResponseGetPlatformInfo>>): Future {
				val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseGetPlatformInfo>>() {}.type
				// Same steps as bindAccount, routed to getPlatformInfo with its own reply type.
				return this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/getPlatformInfo", parameters, type), callback)
		}

		/**
     *
     * @param request      RequestUnBindPlatform
		 * @param callback     MethodCallback<ITResponse<ResponseUnBindPlatform>>
     * @return futureTask
     */
		override fun unBindPlatform(request: RequestUnBindPlatform, callback: MethodCallback<ITResponse<ResponseUnBindPlatform>>): Future {
				val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseUnBindPlatform>>() {}.type
				// Same steps as bindAccount, routed to unBindPlatform with its own reply type.
				return this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/unBindPlatform", parameters, type), callback)
		}

		/**
     *
     * @param request      RequestVerifyNewPhone
		 * @param callback     MethodCallback<ITResponse<ResponseVerifyNewPhone>>
     * @return futureTask
     */
		override fun verifyNewPhone(request: RequestVerifyNewPhone, callback: MethodCallback<ITResponse<ResponseVerifyNewPhone>>): Future {
				val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseVerifyNewPhone>>() {}.type
				// Same steps as bindAccount, routed to verifyNewPhone with its own reply type.
				return this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/verifyNewPhone", parameters, type), callback)
		}

		/**
     *
     * @param request      RequestVerifyOldPhoneCode
		 * @param callback     MethodCallback<ITResponse<ResponseVerifyOldPhoneCode>>
     * @return futureTask
     */
		override fun verifyOldPhoneCode(request: RequestVerifyOldPhoneCode, callback: MethodCallback<ITResponse<ResponseVerifyOldPhoneCode>>): Future {
				val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseVerifyOldPhoneCode>>() {}.type
				// Same steps as bindAccount, routed to verifyOldPhoneCode with its own reply type.
				return this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/verifyOldPhoneCode", parameters, type), callback)
		}


    /** ============================== Suspend Request Methods ============================== */
    /**
     *
     * @param request      RequestBindPlatform
     * @return ITResponse<ResponseBindPlatform>
     */
		override suspend fun bindAccount(request: RequestBindPlatform): ITResponse<ResponseBindPlatform> = suspendCancellableCoroutine {
				// cont is the continuation this call resumes once, with either the server reply or
				// a reply built from the error.
				cont -> val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseBindPlatform>>() {}.type
				// onError never throws into the coroutine. It builds an empty ITResponse with code
				// set from the ITException, or -1 for any other exception, and msg set to the
				// exception message. So a plain exception with message "timeout" comes back as
				// code -1, msg "timeout", and callers must test code rather than catch. The
				// isActive guards skip resuming a continuation that is already cancelled or done.
				val futureTask = this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/bindAccount", parameters, type), object : MethodCallback<ITResponse<ResponseBindPlatform>> {override fun onSuccess(data: ITResponse<ResponseBindPlatform>) {if (cont.isActive) {cont.resume(data)}} override fun onError(e: Exception) {val data = ITResponse<ResponseBindPlatform>();if (e is ITException) { data.code = e.code } else { data.code = -1 }; data.msg = e.message; if (cont.isActive) { cont.resume(data) } } })
				// Registered after enqueue so that futureTask exists. Cancelling the coroutine
				// cancels the in-flight Future, and the suspend call then ends with
				// CancellationException rather than an ITResponse.
				cont.invokeOnCancellation { futureTask.cancel() }
    }

    /**
     *
     * @param request      RequestGetBindRewardList
     * @return ITResponse<ResponseGetBindRewardList>
     */
		override suspend fun getBindRewardList(request: RequestGetBindRewardList): ITResponse<ResponseGetBindRewardList> = suspendCancellableCoroutine {
				cont -> val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseGetBindRewardList>>() {}.type
				// Same bridge as the suspend bindAccount: an error becomes a returned reply with
				// code from ITException or -1.
				val futureTask = this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/getBindRewardList", parameters, type), object : MethodCallback<ITResponse<ResponseGetBindRewardList>> {override fun onSuccess(data: ITResponse<ResponseGetBindRewardList>) {if (cont.isActive) {cont.resume(data)}} override fun onError(e: Exception) {val data = ITResponse<ResponseGetBindRewardList>();if (e is ITException) { data.code = e.code } else { data.code = -1 }; data.msg = e.message; if (cont.isActive) { cont.resume(data) } } })
				// Cancelling the coroutine cancels this request's Future.
				cont.invokeOnCancellation { futureTask.cancel() }
    }

    /**
     *
     * @param request      RequestGetPlatformInfo
     * @return ITResponse<ResponseGetPlatformInfo>
     */
		override suspend fun getPlatformInfo(request: RequestGetPlatformInfo): ITResponse<ResponseGetPlatformInfo> = suspendCancellableCoroutine {
				cont -> val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseGetPlatformInfo>>() {}.type
				// Same bridge as the suspend bindAccount, so getPlatformInfo failures also return
				// rather than throw.
				val futureTask = this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/getPlatformInfo", parameters, type), object : MethodCallback<ITResponse<ResponseGetPlatformInfo>> {override fun onSuccess(data: ITResponse<ResponseGetPlatformInfo>) {if (cont.isActive) {cont.resume(data)}} override fun onError(e: Exception) {val data = ITResponse<ResponseGetPlatformInfo>();if (e is ITException) { data.code = e.code } else { data.code = -1 }; data.msg = e.message; if (cont.isActive) { cont.resume(data) } } })
				// Cancelling the coroutine cancels this request's Future.
				cont.invokeOnCancellation { futureTask.cancel() }
    }

    /**
     *
     * @param request      RequestUnBindPlatform
     * @return ITResponse<ResponseUnBindPlatform>
     */
		override suspend fun unBindPlatform(request: RequestUnBindPlatform): ITResponse<ResponseUnBindPlatform> = suspendCancellableCoroutine {
				cont -> val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseUnBindPlatform>>() {}.type
				// Same bridge as the suspend bindAccount; a failed unbind comes back as a reply
				// whose code is the error code or -1.
				val futureTask = this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/unBindPlatform", parameters, type), object : MethodCallback<ITResponse<ResponseUnBindPlatform>> {override fun onSuccess(data: ITResponse<ResponseUnBindPlatform>) {if (cont.isActive) {cont.resume(data)}} override fun onError(e: Exception) {val data = ITResponse<ResponseUnBindPlatform>();if (e is ITException) { data.code = e.code } else { data.code = -1 }; data.msg = e.message; if (cont.isActive) { cont.resume(data) } } })
				// Cancelling the coroutine cancels this request's Future.
				cont.invokeOnCancellation { futureTask.cancel() }
    }

    /**
     *
     * @param request      RequestVerifyNewPhone
     * @return ITResponse<ResponseVerifyNewPhone>
     */
		override suspend fun verifyNewPhone(request: RequestVerifyNewPhone): ITResponse<ResponseVerifyNewPhone> = suspendCancellableCoroutine {
				cont -> val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseVerifyNewPhone>>() {}.type
				// Same bridge as the suspend bindAccount; msg holds the exception message, which
				// may be null.
				val futureTask = this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/verifyNewPhone", parameters, type), object : MethodCallback<ITResponse<ResponseVerifyNewPhone>> {override fun onSuccess(data: ITResponse<ResponseVerifyNewPhone>) {if (cont.isActive) {cont.resume(data)}} override fun onError(e: Exception) {val data = ITResponse<ResponseVerifyNewPhone>();if (e is ITException) { data.code = e.code } else { data.code = -1 }; data.msg = e.message; if (cont.isActive) { cont.resume(data) } } })
				// Cancelling the coroutine cancels this request's Future.
				cont.invokeOnCancellation { futureTask.cancel() }
    }

    /**
     *
     * @param request      RequestVerifyOldPhoneCode
     * @return ITResponse<ResponseVerifyOldPhoneCode>
     */
		override suspend fun verifyOldPhoneCode(request: RequestVerifyOldPhoneCode): ITResponse<ResponseVerifyOldPhoneCode> = suspendCancellableCoroutine {
				cont -> val parameters = LinkedHashMap<String, Any>()
				parameters["request"] = request
				val type = object : TypeToken<ITResponse<ResponseVerifyOldPhoneCode>>() {}.type
				// Same bridge as the suspend bindAccount, routed to verifyOldPhoneCode.
				val futureTask = this.enqueue(Requester("com.tortevan.protocol.user.service.BindAccountService/verifyOldPhoneCode", parameters, type), object : MethodCallback<ITResponse<ResponseVerifyOldPhoneCode>> {override fun onSuccess(data: ITResponse<ResponseVerifyOldPhoneCode>) {if (cont.isActive) {cont.resume(data)}} override fun onError(e: Exception) {val data = ITResponse<ResponseVerifyOldPhoneCode>();if (e is ITException) { data.code = e.code } else { data.code = -1 }; data.msg = e.message; if (cont.isActive) { cont.resume(data) } } })
				// Cancelling the coroutine cancels this request's Future, as in every suspend
				// method here.
				cont.invokeOnCancellation { futureTask.cancel() }
    }

}
