/*
 * Loads the user's linked platform accounts and bind-reward status and publishes them through
 * LiveData. getAccountData is the entry point: its callback indexes each PlatformInfo by type,
 * records in SettingsStore whether type 45 is present, may reset the session state to 0 for
 * guests, posts the map, and only then calls getBindRewardList. The reward request posts its flag
 * and also writes the same flag and the response JSON into SettingsStore, so observers and stored
 * settings come from one result.
 */
package com.dorvinia.cylavik.login.account.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.user.bean.PlatformInfo
import com.tortevan.protocol.user.request.RequestGetBindRewardList
import com.tortevan.protocol.user.response.ResponseGetBindRewardList
import com.google.gson.Gson
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.account_center.controller.model.UserProfileHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.login.account.mvvm.model.AccountModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB
import kotlinx.coroutines.launch
import app.settings.SettingsStore

class AccountViewModel : EventBusViewModel() {

    val tag = "AccountViewModel"
    /**
     * Keyed by PlatformInfo.type, so a later entry with the same type replaces an earlier one, and
     * a null type is a usable key.
     */
    val platformInfos = MutableLiveData<HashMap<Int?, PlatformInfo>>()
    /**
     * True only for a code-0 response with a non-empty reward list; false on a transport error;
     * left unchanged when the code is non-zero or data is null.
     */
    val rewardState = MutableLiveData<Boolean>()

    private fun getBindRewardList() {
        viewModelScope.launch {
            // The coroutine only starts this callback-based call; results arrive in the
            // MethodCallback below.
            UserProfileHolder.instance.bindAccountServiceClient.getBindRewardList(
                RequestGetBindRewardList(),
                object : MethodCallback<ITResponse<ResponseGetBindRewardList>> {
                    override fun onSuccess(response: ITResponse<ResponseGetBindRewardList>?) {
                        // The prompt is shown before the code check, so it also appears for failed
                        // responses.
                        val promptItem = response?.data?.prompt
                        if (promptItem != null) {
                            PromptUtil.getInstance().postPrompt(promptItem)
                        }
                        if (response != null && response.code == 0) {
                            val data = response.data
                            if (data != null) {
                                rewardState.postValue(data.rewards?.isNotEmpty() == true)
                                SettingsStore.setHasReward(data.rewards?.isNotEmpty() == true)
                                // The whole data object is stored as JSON, not just the reward
                                // flag.
                                SettingsStore.setBindRewards(Gson().toJson(data))
                            }
                        }
                    }

                    override fun onError(e: java.lang.Exception?) {
                        Logz.tag(tag).w("getBindRewardList Error, error: ${e?.message}")
                        rewardState.postValue(false)
                    }
                }
            )
        }
    }

    fun getAccountData() {
        // Runs once the account request completes; a null response still posts an empty map and
        // still triggers the reward request.
        AccountModel.getAccountData(viewModelScope) { response ->
            val accountMap = HashMap<Int?, PlatformInfo>()
            response?.platformInfos?.let { list ->
                var hasBindFb = false
                // Example: types [45, 48] give a map with keys 45 and 48 and hasBindFb true, which
                // is saved even for non-guests.
                for (info in list) {
                    accountMap[info.type] = info
                    if (info.type == 45) {
                        hasBindFb = true
                    }
                }
                SettingsStore.setIsBindFb(hasBindFb)
                if (ModuleServiceUtil.LoginService.loginModuleService.isGuest()) {
                    val listWithOutDiscord = ArrayList<PlatformInfo>()
                    for (bean in list) {
                        // Example for a guest: list [48] filters to empty and nothing is written;
                        // list [45, 48] leaves [45], so the session state is set to 0.
                        if (bean.type == null || bean.type != 48) {
                            listWithOutDiscord.add(bean)
                        }
                    }
                    if (!listWithOutDiscord.isNullOrEmpty()) {
                        // The session write runs as an RxDB task; its true return value is not
                        // read here.
                        RxDB.execute(object : RxDB.DbTask() {
                            override fun call(): Any {
                                SessionStorage.getInstance().state = 0
                                return true
                            }
                        })
                    }
                }
            }
            platformInfos.postValue(accountMap)
            // Called after the map is posted, so each account load also refreshes the reward
            // state.
            getBindRewardList()
        }
    }
}
