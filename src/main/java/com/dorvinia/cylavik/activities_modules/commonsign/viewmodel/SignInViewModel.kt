/*
 * Runs a daily sign-in flow: it loads the cycle's sign-in data and notes whether today's slot is
 * done, signs in, and then fetches the prize lists after a short delay, retrying on failure up to
 * a bound. Each request runs in viewModelScope and reports through a callback from the caller.
 * After each request, the code reads a "prompt" property from the response data by reflection and
 * shows it. signedToday, continuous and secondPrizeList are filled as side effects for callers to
 * read once the callbacks fire. retryCount is shared between signIn and fetchCommonPrizes, so
 * signIn resets it before the first fetch.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.activities.request.RequestGetCommonPrizeList
import com.tortevan.protocol.activities.request.RequestQuerySignInDataList
import com.tortevan.protocol.activities.request.RequestSignIn
import com.tortevan.protocol.activities.response.ResponseGetCommonPrizeList
import com.tortevan.protocol.activities.response.ResponseQuerySignInDataList
import com.tortevan.protocol.activities.response.ResponseSignIn
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.tab.service.EventTabServiceClient
import com.dorvinia.cylavik.activities_modules.commonsign.helper.SignInHelper
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class SignInViewModel : EventBusViewModel() {

    val client = EventTabServiceClient().applyDefaultConfig()

    var signInData: ResponseQuerySignInDataList? = null

    var signedToday: Boolean = false

    var continuous: Boolean = false

    var secondPrizeList: List<Prize>? = null

    /**
     * Starts at -1 so that the first increment in fetchCommonPrizes gives attempt 0.
     */
    var retryCount = -1

    fun querySignInData(callback: (isSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            val response = client.querySignInDataList(RequestQuerySignInDataList(0))
            if (response.code == 0) {
                signInData = response.data
                // Today's slot is the list entry whose dayOfTheCycle equals the top-level
                // dayOfTheCycle, and signedToday is only ever set to true here.
                signInData?.signInDataList?.forEach { signInData ->
                    if (signInData.dayOfTheCycle == this@SignInViewModel.signInData?.dayOfTheCycle) {
                        if (signInData.isDone != null && signInData.isDone == 1) {
                            signedToday = true
                        }
                    }
                }
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
            // Read the optional "prompt" property of the response by reflection and show it
            var prompt: Prompt? = null
            // This lookup runs whether or not the call succeeded. If the data is null or has no
            // "prompt" property, prompt stays null and showPrompt is called on null.
            for (property in ResponseQuerySignInDataList::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseQuerySignInDataList, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    fun signIn(callback: (prizeList: List<Prize>?, isSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            val response = client.signIn(RequestSignIn(0, null, null))
            if (response.code == 0) {
                // continuous is set only when the flag is exactly 1 and a continuous prize list is
                // present. Otherwise it keeps its previous value.
                if (response.data?.isDoneContinuous != null && response.data?.isDoneContinuous == 1
                        && response.data?.continuousPrizeList != null) {
                    continuous = true
                }

                // Resets the shared counter so that this sign-in's prize fetch gets a fresh set of
                // attempts.
                retryCount = -1
                // The prize fetch is posted to the main looper 300 ms later. It is not chained to
                // the sign-in coroutine, and the callback fires only from fetchCommonPrizes.
                Handler(Looper.getMainLooper()).postDelayed({
                    fetchCommonPrizes(callback)
                }, 300)
            } else {
                callback.invoke(null, false)
            }
            // Read the optional "prompt" property of the response by reflection and show it
            var prompt: Prompt? = null
            for (property in ResponseSignIn::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseSignIn, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    private fun fetchCommonPrizes(callback: (prizeList: List<Prize>?, isSuccess: Boolean) -> Unit) {
        retryCount++
        val attempt = retryCount
        viewModelScope.launch {
            val response = client.getCommonPrizeList(RequestGetCommonPrizeList(0))
            if (response.code == 0) {
                secondPrizeList = response.data?.secondPrizeList
                callback.invoke(response.data?.prizeList, true)
            } else {
                // Attempts run from 0 to 5, so at most six requests are made. For example, if
                // every request fails, attempts 0 to 4 each retry, and attempt 5 stops.
                if (attempt < 5) {
                    fetchCommonPrizes(callback)
                }
            }
            // Runs only when the final attempt fails. The callback gets a null list, and
            // closeLoading is posted so that a loading indicator elsewhere can close.
            if (response.code != 0 && attempt >= 5) {
                callback.invoke(null, true)
                SignInHelper.closeLoading.postValue(true)
            }
            // Read the optional "prompt" property of the response by reflection and show it
            var prompt: Prompt? = null
            for (property in ResponseGetCommonPrizeList::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseGetCommonPrizeList, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }
}
