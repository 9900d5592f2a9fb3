/*
 * Loads the room's play groups, sorts them and publishes them through LiveData, and runs a pay
 * flow for a chosen play item. fetchPlayInfos hands PlayModel's result to sortGroups before
 * posting it to playGroupsLive. playPay either asks PlayModel for a pay result or treats types 20
 * and 30 as already paid, then handlePayResult dispatches the play or offers a recharge dialog.
 * setContext must supply a PlayInfosActivity before results arrive, since several paths cast
 * activity to that type. loadingLive is set true when work starts and false when it ends.
 */
package com.dorvinia.cylavik.liveroom.play.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.live.bean.RoomPlayGroupInfo
import com.tortevan.protocol.live.bean.RoomPlayInfo
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.common.view.comment.RechargeDialog
import com.dorvinia.cylavik.liveroom.play.handle.RoomPlayDispatcher
import com.dorvinia.cylavik.liveroom.play.mvvm.model.PlayModel
import com.dorvinia.cylavik.liveroom.play.view.PlayInfosActivity
import com.dorvinia.cylavik.lzlogan.Logz

class PlayViewModel : EventBusViewModel() {
    companion object {
        const val TAG = "PlayViewModel"
    }
    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null

    private var rechargeDialog: RechargeDialog? = null
    /**
     * Blocks overlapping pay flows: set in playPay and cleared only in handlePayResult.
     */
    private var isPaying:Boolean = false

    @JvmName("setContext1")
    fun setContext(context: Activity) {
        activity = context
    }
    val playGroupsLive = MutableLiveData<List<RoomPlayGroupInfo>>()
    val loadingLive = MutableLiveData<Boolean>()

    fun fetchPlayInfos() {
        loadingLive.postValue(true)
        Logz.tag(TAG).d("Get Play InfoS For fun center Start")
        PlayModel.fetchPlayInfos(this.viewModelScope) { response ->
            loadingLive.postValue(false)
            // The safe-call chain yields null if the response or its data is missing.
            val playInfos = response?.data?.playGroupInfos
            var mutablePlayInfos: MutableList<RoomPlayGroupInfo>? = null
            if (response != null && response.data != null && playInfos != null) {
                // With more than three groups the activity's page top proportion is changed, which
                // needs activity to be a PlayInfosActivity.
                if (playInfos.size > 3) {
                    val playInfoActivity = activity as PlayInfosActivity
                    playInfoActivity.updatePageTopProportion(0.53999996f)
                }
                mutablePlayInfos = playInfos.toMutableList()
                mutablePlayInfos?.let { sortGroups(it) }
            }
            // Posts null when the response, its data or its groups are missing, so observers must
            // handle null.
            playGroupsLive.postValue(mutablePlayInfos)
        }
    }

    fun playPay(playInfo: RoomPlayInfo?, groupType: String?) {
        if (!isPaying) {
            isPaying = true
            loadingLive.postValue(true)
            Logz.tag(TAG).d("Play pay For fun center Start")
            // A null item or type becomes 0, which goes through the network pay request.
            val requestType = playInfo?.type?:0
            // Types 20 and 30 are handled locally without a pay request
            if (requestType == 20 || requestType == 30) {
                playInfo?.let { info -> handlePayResult(rCode = 0, playInfo = info, groupType = groupType) }
            } else {
                PlayModel.playPay(
                    this.viewModelScope,
                    requestType
                ) { response ->
                    playInfo?.let { info ->
                        val rCode = response?.data?.rcode
                        handlePayResult(rCode, info, groupType)
                    }
                }
            }
        }
    }

    private fun handlePayResult(rCode: Int?, playInfo: RoomPlayInfo, groupType: String?) {
        if (rCode == 0) {
            // isPaying stays true until the dispatcher reports back, so a second tap during
            // dispatch is ignored.
            RoomPlayDispatcher().dispatch(playInfo , callback = { success ->
                    isPaying = false
                    loadingLive.postValue(false)
                    if(success) {
                        val playInfoActivity = activity as PlayInfosActivity
                        playInfoActivity.onBackPressed()
                    }
                }
            )
        } else {
            isPaying = false
            loadingLive.postValue(false)
            // Only -1 opens the recharge dialog; a null code or any other non-zero code just logs
            // the failure.
            if (rCode == -1) {
                showRechargeDialog(groupType)
            }
            Logz.tag(TAG).d("Pay for fun fail code: %d", rCode)
        }
    }

    /**
     * Sorts ascending by sort with null sorts last, keeping nulls equal to each other: sorts null,
     * 3, 1 give 1, 3, null.
     */
    private fun sortGroups(playGroupInfos: MutableList<RoomPlayGroupInfo>) {
        playGroupInfos.sortWith { group1, group2 ->
            when {
                group1.sort != null && group2.sort != null -> {
                    when {
                        group1.sort!! > group2.sort!! -> 1
                        group1.sort == group2.sort -> 0
                        else -> -1
                    }
                }
                else -> if (group1.sort == null) (if (group2.sort == null) 0 else 1) else -1
            }
        }
    }

    private fun showRechargeDialog(groupType: String?) {
        val context = activity
        if (context != null) {
            val extendData = Bundle()
            // page_point is added only when groupType is non-null, as a JSON string with groupType
            // embedded.
            extendData.putInt("page_source", 29)
            groupType?.let { extendData.putString("page_point", "{\"page_content\": \"$groupType\"}") }
            rechargeDialog = RechargeDialog(context, PCLiveCenter.center?.liveId.toString(), "0", extendData)
            rechargeDialog?.show()
        }
    }

    override fun onCleared() {
        // Dismisses a still-showing recharge dialog so it does not outlive this ViewModel.
        if (rechargeDialog?.isShowing == true) {
            rechargeDialog?.dismiss()
        }
        super.onCleared()
    }

}
