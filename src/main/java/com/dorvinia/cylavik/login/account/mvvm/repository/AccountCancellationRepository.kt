/*
 * Wraps two service clients for account cancellation and turns their callback replies into results
 * for callers. The guest-token request runs in a caller-supplied coroutine scope and reports
 * through a plain function, passing null on failure. Every other request is returned as an
 * Observable whose body calls the service only when subscribed, so each subscription sends its own
 * request. DataCallback bridges these replies, emitting either the whole response or an error.
 */
package com.dorvinia.cylavik.login.account.mvvm.repository

import app.lifecycle.LifecycleBase

import com.tortevan.protocol.user.bean.AuthInfo
import com.tortevan.protocol.user.request.RequestCancelApply
import com.tortevan.protocol.user.request.RequestCancelUser
import com.tortevan.protocol.user.request.RequestGetIllustrate
import com.tortevan.protocol.user.request.RequestGetReasonList
import com.tortevan.protocol.user.request.RequestGuestToken
import com.tortevan.protocol.user.request.RequestVerifyPhoneCode
import com.tortevan.protocol.user.response.ResponseCancelApply
import com.tortevan.protocol.user.response.ResponseCancelUser
import com.tortevan.protocol.user.response.ResponseGetIllustrate
import com.tortevan.protocol.user.response.ResponseGetReasonList
import com.tortevan.protocol.user.response.ResponseGuestToken
import com.tortevan.protocol.user.response.ResponseVerifyPhoneCode
import com.tortevan.protocol.user.service.CancelUserServiceClient
import com.tortevan.protocol.user.service.PassportServiceClient
import com.zentezo.component.basetool.common.ApplicationUtils
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.AESUtils
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountCancellationRepository: LifecycleBase() {

    /**
     * Built once per repository and shared by all the Observable methods below.
     */
    private val cancelUserService = applyDefaultConfig(CancelUserServiceClient())

    private val passportService = applyDefaultConfig(PassportServiceClient())

    /**
     * Signs the current user and time, then reports only the response data. The callback gets null
     * when the call fails or no data arrives.
     */
    fun doHttpRequestGetGuestToken(scope: CoroutineScope, callback: (ResponseGuestToken?) -> Unit) {
        scope.launch {
            // Read when the coroutine runs, not when this method is called, so a later login
            // change is picked up.
            val userId = SessionStorage.getInstance().getLoginAccountId()
            val clientId = DeviceUtils.getClientId(ApplicationUtils.getApplication())
            // the request is signed as "userId#timestamp", encrypted with "clientId#userId"
            val key = "$clientId#$userId"
            // The millisecond timestamp makes each signature differ between calls. For user 42 the
            // plain text is "42#" followed by the current millis.
            val data = "$userId#${System.currentTimeMillis()}"
            val sign = AESUtils.encryptData(data, key)
            // Only the encrypted sign goes into the request; the user id and time are not sent in
            // the clear.
            passportService.guestToken(RequestGuestToken(sign),
                GuestTokenCallback(callback))
        }
    }

    /**
     * The request is sent on subscription, not on this call, and again for every new subscriber.
     */
    fun loadReasonList(): Observable<ITResponse<ResponseGetReasonList>> {
        return Observable.create {
            cancelUserService.getReasonList(RequestGetReasonList(),
                DataCallback(it))
        }
    }

    /**
     * The token is forwarded unchanged as the apply request's only field.
     */
    fun cancelApply(token: String): Observable<ITResponse<ResponseCancelApply>> {
        return Observable.create {
            cancelUserService.cancelApply(RequestCancelApply(token),
                DataCallback(it))
        }
    }

    /**
     * Both values may be null and are passed through without checks.
     */
    fun cancelUser(authInfo: AuthInfo?, reason: String?): Observable<ITResponse<ResponseCancelUser>> {
        return Observable.create {
            cancelUserService.cancelUser(RequestCancelUser(authInfo, reason),
                DataCallback(it))
        }
    }

    fun loadIllustrate(): Observable<ITResponse<ResponseGetIllustrate>> {
        return Observable.create {
            cancelUserService.getIllustrate(RequestGetIllustrate(), DataCallback(it))
        }
    }

    fun verifyPhoneCode(phone: String, code: String): Observable<ITResponse<ResponseVerifyPhoneCode>> {
        return Observable.create {
            cancelUserService.verifyPhoneCode(RequestVerifyPhoneCode(phone, code),
                DataCallback(it))
        }
    }

    /**
     * Turns both outcomes into one nullable value. An error is logged with its message before null
     * is passed on.
     */
    class GuestTokenCallback(private val callback: (ResponseGuestToken?) -> Unit): MethodCallback<ITResponse<ResponseGuestToken>> {
        override fun onError(e: Exception?) {
            Logz.e(e?.message)
            callback(null)
        }

        override fun onSuccess(response: ITResponse<ResponseGuestToken>?) {
            // A null response and a response with null data both reach the caller as null.
            callback(response?.data)
        }
    }

    /** Passes on a response that carries data; a response without data arrives as an error. */
    class DataCallback<T>(private val emitter: ObservableEmitter<ITResponse<T>>): MethodCallback<ITResponse<T>> {
        /**
         * Only the message is kept; the original exception's type and stack are lost.
         */
        override fun onError(e: Exception?) {
            emitter.onError(Throwable(e?.message))
        }

        override fun onSuccess(response: ITResponse<T>?) {
            // A null response skips this block and reaches the empty-response error below.
            response?.let {
                if (it.data != null) {
                    emitter.onNext(it)
                    // Returning here stops the empty-response error from also being emitted after
                    // a valid item.
                    return
                }
            }
            emitter.onError(Throwable("empty response"))
        }

    }
}
