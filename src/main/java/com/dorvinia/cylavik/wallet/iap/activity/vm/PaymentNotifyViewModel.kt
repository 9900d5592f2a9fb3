/*
 * Decides whether to show a one-time recharge notice to the logged-in user, and remembers which
 * users have already seen it. The seen uids are loaded at construction from a comma-joined string
 * in SettingsStore. checkNotice skips the network call when nobody is logged in or the user is
 * already listed. Otherwise it posts the notice if its content is non-empty. After the UI shows
 * it, onShowToUser records the uid, rewrites the stored string and posts null to clear the notice.
 */
package com.dorvinia.cylavik.wallet.iap.activity.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.settings.SettingsStore
import com.tortevan.protocol.business.request.RequestGetRechargeNotice
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.iap.activity.bean.PaymentNotifyData
import kotlinx.coroutines.launch

class PaymentNotifyViewModel : ViewModel() {

    companion object {
        private const val TAG = "PaymentNotifyViewModel"
    }

    private val _notifyData = MutableLiveData<PaymentNotifyData>()

    val notifyData: LiveData<PaymentNotifyData>
        get() = _notifyData

    /**
     * Uid strings of users who have seen the notice; onShowToUser appends without checking for
     * duplicates.
     */
    private val sessionUids = arrayListOf<String>()

    init {
        SettingsStore.getPaymentNotify().let {
            // An empty stored value is skipped, since splitting it would add one empty uid.
            if (it.isNotEmpty()) {
                sessionUids += it.split(',')
            }
        }
    }

    private fun cacheToSharedPreferences(list: List<String>) {
        // ["12","34"] builds "12,34," and the trailing comma is then cut to "12,34", the same
        // format that init splits.
        var source = ""
        list.forEach {
            source += "$it,"
        }
        if (source.last() == ',') {
            source = source.substring(0, source.length-1)
        }
        Log.d(TAG, "cacheToSharedPreferences() called: source=$source")
        SettingsStore.setPaymentNotify(source)
    }

    // True when a user is logged in and the notice has not yet been shown to that user.
    private fun isSessionShown(): Boolean {
        val sessionStorage = SessionStorage.helper()
        return if (sessionStorage.isLoggedIn) {
            val uid = sessionStorage.currentUid
            // Compares against the uid's string form, which matches how onShowToUser stores the
            // Long.
            sessionUids.find {
                it == uid.toString()
            } == null
        } else {
            false
        }
    }

    fun checkNotice() {
        if (isSessionShown().not()) return

        viewModelScope.launch {
            val serviceClient = ApiClient.api
            val response = serviceClient.getRechargeNotice(RequestGetRechargeNotice())
            Log.d(TAG, "check() called response = ${response.toJsonString()}")
            if (response.code == 0
                && response.data?.content.isNullOrEmpty().not()
            ) {
                _notifyData.postValue(
                    PaymentNotifyData(
                        title = response.data?.title ?: "",
                        content = response.data?.content ?: "",
                    )
                )
            }
        }
    }

    fun onShowToUser(sessionUid: Long) {
        Log.d(TAG, "onShowToUser() called with: sessionUid = $sessionUid")
        // uids refers to sessionUids itself, so the add also affects later checkNotice calls on
        // this instance.
        val uids = sessionUids
        uids.add(sessionUid.toString())
        cacheToSharedPreferences(uids)
        // Observers of notifyData must handle this null.
        _notifyData.postValue(null)
    }

}
