/*
 * Checks whether the user has linked the platform entry of type 45, then fetches bind rewards when
 * a reward may be due, and hands the results to the UI through three LiveData fields.
 * checkHasBindFacebook asks the bind-account client for platform info and turns the type-45 entry
 * into a status code. When that status allows a reward, it calls getBindRewardList, which reads
 * flags from the reward response's JSON extra, posts an optional H5 action and publishes rewards
 * only while bindStatus holds 1. Both paths also write reward and bind flags to SettingsStore and
 * report the bind result to SocialStatsReporter.
 */
package com.dorvinia.cylavik.social_module.social.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.user.request.RequestGetBindRewardList
import com.tortevan.protocol.user.request.RequestGetPlatformInfo
import com.tortevan.protocol.user.response.ResponseGetBindRewardList
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo
import com.google.gson.Gson
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.account_center.controller.model.UserProfileHolder
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social.common.bean.BindRewards
import kotlinx.coroutines.launch
import org.json.JSONObject
import social.friends.SocialStatsReporter
import app.settings.SettingsStore

class SocialFriendFrontViewModel : EventBusViewModel() {
    val tag = "SocialFriendFrontViewModel"
    /**
     * Status from checkHasBindFacebook: 1 when no type-45 entry came back, 2 when that entry has a
     * true hasReward flag, 3 when it has none.
     */
    private val bindStatus = MutableLiveData<Int>()
    /**
     * Receives the h5Action string found in the extra of a successful reward-list response.
     */
    private val h5Action = MutableLiveData<String>()
    /**
     * Only posted when rewards are non-empty and bindStatus currently holds 1.
     */
    private val bindRewards = MutableLiveData<BindRewards>()


    /**
     * The getters expose the MutableLiveData itself, so callers can post values as well as observe
     * them.
     */
    fun getH5Action(): MutableLiveData<String> {
        return h5Action
    }

    fun getBindRewards(): MutableLiveData<BindRewards> {
        return bindRewards
    }


    fun getBindStatus(): MutableLiveData<Int> {
        return bindStatus
    }

    /**
     * Results arrive in the callback, not in the coroutine, so launching in viewModelScope does
     * not cancel a delivered callback; a failure only logs and leaves every LiveData unchanged.
     */
    fun checkHasBindFacebook() {
        viewModelScope.launch {
            Logz.tag(tag).d("Get Account Data")
            UserProfileHolder.instance.bindAccountServiceClient
                .getPlatformInfo(RequestGetPlatformInfo(), object :
                    MethodCallback<ITResponse<ResponseGetPlatformInfo>> {
                    override fun onSuccess(result: ITResponse<ResponseGetPlatformInfo>?) {
                        Logz.tag(tag).d("Get Account Data Success, code: ${result?.code}")
                        // The server prompt is shown before the code check, so it appears even
                        // when the call reports a non-zero code.
                        result?.data?.prompt?.let {
                            PromptUtil.getInstance().postPrompt(it)
                        }
                        if (result?.code == 0) {
                            // Resets the stored flag first; if no type-45 entry follows, it stays
                            // false even though the local hasReward below stays true.
                            SettingsStore.setHasReward(false)

                            // The defaults mean "no type-45 entry": hasReward true and status 1,
                            // which leads to getBindRewardList further down.
                            var hasReward = true
                            var bindStatus = 1
                            Logz.tag(tag)
                                .d("Get Account Data Success, platformInfos: ${result?.data?.platformInfos}, default hasReward:false")
                            result?.data?.let { response ->
                                val platformInfos = response.platformInfos
                                if (platformInfos != null) {
                                    for (info in platformInfos) {

                                        when (info.type) {
                                            // 45 is the Facebook platform type
                                            45 -> {
                                                // A reward needs a non-empty extra whose JSON holds
                                                // a true hasReward, e.g. {"hasReward":true} gives
                                                // true and status 2, while an empty extra or
                                                // {"hasReward":false} gives false and status 3; with
                                                // several type-45 entries the last one wins.
                                                hasReward =
                                                    !info.extra.isNullOrEmpty() && JSONObject(info.extra).has(
                                                        "hasReward"
                                                    ) && JSONObject(
                                                        info.extra
                                                    ).optBoolean("hasReward")
                                                bindStatus = if (hasReward) 2 else 3
                                                SettingsStore.setHasReward(hasReward)
                                                Logz.tag("SocialFriendFrontViewModel")
                                                    .d("checkHasBindFacebook hasReward=${hasReward}, isGotoReward=${hasReward}")
                                            }
                                        }
                                    }
                                }
                            }

                            // Reporting codes are strings: "1" when a reward is expected,
                            // otherwise "0".
                            var rewardResultStatus: String? = if (!hasReward) "0" else "1"
                            if (!hasReward && bindStatus == 1) {
                                bindStatus = 4
                            }
                            // Statuses 2 and 3 both mean the type-45 entry exists, so either
                            // counts as bound ("1").
                            val bindResult: String = if (bindStatus == 2 || bindStatus == 3) {
                                "1"
                            } else {
                                "0"
                            }
                            // Only one report happens per check: with a possible reward,
                            // getBindRewardList reports after its own response; otherwise the
                            // report is sent here.
                            if (hasReward) {
                                getBindRewardList()
                            } else {
                                SocialStatsReporter.reportFbFriendBindResult(
                                    bindResult,
                                    rewardResultStatus
                                )
                            }

                            // Example: no type-45 entry gives status 1, so this stores false and
                            // getBindRewardList runs; an entry without reward gives status 3,
                            // stores true and reports ("1", "0").
                            SettingsStore.setIsBindFb(bindStatus == 2 || bindStatus == 3)

                            // The qualifier is needed because the local var bindStatus shadows the
                            // LiveData field inside this callback.
                            this@SocialFriendFrontViewModel.bindStatus.postValue(bindStatus)


                        }
                    }

                    override fun onError(e: Exception?) {
                        Logz.tag(tag).w("Get Account Data Error, error: ${e?.message}")
                    }

                })
        }
    }

    /**
     * Called from checkHasBindFacebook when a reward may be due, and also public; like the
     * platform check it only logs on error.
     */
    fun getBindRewardList() {
        viewModelScope.launch {
            UserProfileHolder.instance.bindAccountServiceClient.getBindRewardList(RequestGetBindRewardList(),
                object : MethodCallback<ITResponse<ResponseGetBindRewardList>> {
                    override fun onError(e: java.lang.Exception?) {
                        Logz.tag(tag).w("getBindRewardList Error, error: ${e?.message}")
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetBindRewardList>?) {
                        Logz.tag(tag).d("getBindRewardList Success, code: ${result?.code}")
                        result?.data?.prompt?.let {
                            PromptUtil.getInstance().postPrompt(it)
                        }
                        if (result?.code == 0) {
                            result.data?.let {
                                // Stays false unless the extra carries a bindFb key, and only then
                                // is the stored bind flag overwritten.
                                var isBindFb = false
                                if (!it.extra.isNullOrEmpty()) {
                                    if (JSONObject(it.extra).has("bindFb")) {
                                        isBindFb = JSONObject(it.extra).optBoolean("bindFb")
                                        SettingsStore.setIsBindFb(isBindFb)
                                        Logz.tag(tag)
                                            .d("getBindRewardList Success, bindFb: $isBindFb")
                                    }

                                    // The whole response is stored as JSON, but only when extra is
                                    // non-empty.
                                    SettingsStore.setBindRewards(
                                        Gson().toJson(
                                            result.data
                                        )
                                    )

                                    // The H5 action is read from the same extra and posted as a
                                    // plain string, with no check on its content.
                                    if (JSONObject(it.extra).has("h5Action")) {
                                        val h5Action =
                                            JSONObject(it.extra).optString("h5Action")
                                        Logz.tag(tag).d("getBindRewardList Success, h5Action: $h5Action")
                                        this@SocialFriendFrontViewModel.h5Action.postValue(h5Action)
                                    }
                                }

                                // Reports whether bindFb was true and whether the reward list is
                                // non-empty, e.g. bindFb true with two rewards reports ("1", "1").
                                var bindResult: String? = if (isBindFb) "1" else "0";
                                var rewardResultStatus: String? =
                                    if (!it.rewards.isNullOrEmpty()) {
                                        "1"
                                    } else {
                                        "0"
                                    }
                                SocialStatsReporter.reportFbFriendBindResult(
                                    bindResult,
                                    rewardResultStatus
                                )

                                // A non-empty reward list sets the stored reward flag to true,
                                // overriding the false written during the platform check.
                                if (!it.rewards.isNullOrEmpty()) {
                                    SettingsStore.setHasReward(true)
                                    Logz.tag("SocialFriendFrontViewModel")
                                        .d("getBindRewardList hasReward=${true}")
                                    // Reads the value the LiveData holds when this callback runs;
                                    // the status from checkHasBindFacebook is set with postValue,
                                    // so this gate depends on that post having already been
                                    // applied.
                                    if (bindStatus.value == 1) {
                                        val rewards = BindRewards(it.rewards, it.extra)
                                        bindRewards.postValue(rewards)
                                    }


                                }
                            }
                        }
                    }
                })
        }
    }
}
