/*
 * Backs the account-cancellation flow: each request method subscribes to a repository call, maps
 * the response onto one LiveData field and returns that field for observing. Reasons, agreement
 * text and the verification token post null when the code is not 0 or the data is missing, while
 * cancel-apply and cancel-user post false. A null response posts nothing. Rx subscriptions share
 * one CompositeDisposable that onCleared disposes, while the guest-token request runs on
 * viewModelScope instead.
 */
package com.dorvinia.cylavik.login.account.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.user.bean.AuthInfo
import com.tortevan.protocol.user.response.ResponseGetIllustrate
import com.dorvinia.cylavik.commonbusiness.mvvm.BaseViewModel
import com.dorvinia.cylavik.login.account.mvvm.repository.AccountCancellationRepository
import io.reactivex.disposables.CompositeDisposable

class AccountCancellationViewModel : BaseViewModel<AccountCancellationRepository>() {

    companion object {
        /**
         * Every handler treats this code as the success branch.
         */
        private const val defaultCode = 0
    }

    // 原因列表返回结果
    private val reasonList = MutableLiveData<List<String>>()

    // 注销协议返回结果
    private val illustrate = MutableLiveData<ResponseGetIllustrate?>()

    // 申请注销结果
    private val cancelApplyResult = MutableLiveData<Boolean?>()

    // 验证号码结果
    private val verifyToken = MutableLiveData<String?>()

    // 执行注销结果
    private val cancelUserResult = MutableLiveData<Boolean?>()

    /**
     * Collects every Rx subscription started by the request methods, so pending callbacks stop
     * once the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only by requestGuestToken and exposed through getUniqueKey.
     */
    private val uniqueKey = MutableLiveData<String?>()

    override fun createModel(): AccountCancellationRepository {
        return AccountCancellationRepository()
    }

    /**
     * Returns the LiveData itself so the caller can observe it. A response without data arrives
     * as an error, and an error or a non-zero code posts null, so observers cannot tell a failure
     * from an empty result.
     */
    fun loadReasonList() = reasonList.apply {
        disposables.add(delegate.loadReasonList().subscribe({
            if (it != null) {
                if (it.code == defaultCode && it.data != null) {
                    reasonList.postValue(it.data?.reasonList)
                } else reasonList.postValue(null)
            }
        }, {
            reasonList.postValue(null)
        }))
    }

    /**
     * Posts true only for code 0 and false for a non-zero code or a stream error. Repeated calls
     * each add a subscription, and the last response to arrive wins.
     */
    fun requestCancelApply(token: String) = cancelApplyResult.apply {
        disposables.add(delegate.cancelApply(token).subscribe({
            if (it != null) {
                if (it.code == defaultCode) {
                    cancelApplyResult.postValue(true)
                } else cancelApplyResult.postValue(false)
            }
        }, {
            cancelApplyResult.postValue(false)
        }))
    }

    fun verifyPhoneCode(phone: String, code: String) = verifyToken.apply {
        disposables.add(delegate.verifyPhoneCode(phone, code).subscribe({
            if (it != null) {
                if (it.code == defaultCode && it.data != null) {
                    verifyToken.postValue(it.data?.token)
                } else verifyToken.postValue(null)
            }
        }, {
            verifyToken.postValue(null)
        }))
    }

    /**
     * Nullable authInfo and reason go to the repository unchanged; the result maps as in
     * requestCancelApply.
     */
    fun requestCancelUser(authInfo: AuthInfo?, reason: String?) = cancelUserResult.apply {
        disposables.add(delegate.cancelUser(authInfo, reason).subscribe({
            if (it != null) {
                if (it.code == defaultCode) {
                    cancelUserResult.postValue(true)
                } else cancelUserResult.postValue(false)
            }
        }, {
            cancelUserResult.postValue(false)
        }))
    }

    /**
     * Posts the response data itself, so code 0 with null data still posts null.
     */
    fun requestIllustrate() = illustrate.apply {
        disposables.add(delegate.loadIllustrate().subscribe({
            if (it != null) {
                if (it.code == defaultCode && it.data != null) {
                    illustrate.postValue(it.data)
                } else illustrate.postValue(null)
            }
        }, {
            illustrate.postValue(null)
        }))
    }

    fun requestGuestToken() {
        // Tied to viewModelScope rather than disposables; a null result posts null through the
        // safe call.
        delegate.doHttpRequestGetGuestToken(viewModelScope) {
            uniqueKey.postValue(it?.uniqueKey)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the CompositeDisposable also disposes any subscription added to it later.
        disposables.dispose()
    }

    /**
     * Hands out the mutable LiveData, so callers can also post to it.
     */
    fun getUniqueKey(): MutableLiveData<String?> {
        return uniqueKey
    }

    fun getVerifyToken(): MutableLiveData<String?> {
        return verifyToken
    }
}
