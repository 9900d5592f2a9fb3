/*
 * Backs VIP room creation: it turns a VipGameModeData response into per-mode match configs, checks
 * whether the wallet covers a chosen config's cost, looks up an unfinished game to rejoin, and
 * asks the match service to create a VIP group. updateData rebuilds the configs held in
 * individualModeData and multiplayerModeData. The coin check and rejoin data reach observers
 * through LiveData, while group creation reports back through a callback.
 */
package com.dorvinia.cylavik.game.match.mvvm.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tortevan.protocol.game.request.RequestCreateVipMatchGroup
import com.tortevan.protocol.homepage.bean.GameConfig
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.game.bean.VipGameModeData
import com.dorvinia.cylavik.game.match.bean.VIPRoom
import com.dorvinia.cylavik.game.match.helper.VIPRoomServiceHelper
import com.dorvinia.cylavik.lzlogan.Logz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateVIPRoomViewModel : ViewModel() {

    companion object {
        private const val TAG = "VIPRoomData"
    }

    private val homePageServiceClient = VIPRoomServiceHelper.getHomePageServiceClient()
    private val vipMatchServiceClient = VIPRoomServiceHelper.getVIPRoomServiceClient()

    private val _backToGameData = MutableLiveData<ResponseGetUserLastReEntryGameMatchInfo>()
    val backToGameData: LiveData<ResponseGetUserLastReEntryGameMatchInfo> by this::_backToGameData
    var individualModeData = VIPRoom.Data(LudoGameMode.INDIVIDUAL)
    var multiplayerModeData = VIPRoom.Data(LudoGameMode.MULTIPLAYER)
    private val _isCoinsLack = MutableLiveData(false)
    val isCoinsLack: LiveData<Boolean> by this::_isCoinsLack

    /**
     * Rebuilds all six match configs of target from the receiver. In each source it picks the
     * sub-mode entry whose subModeType equals target's mode. A missing gameId becomes an empty
     * string, and a missing list or no matching entry leaves data empty. Each config is a fresh
     * MatchConfig, so a repeated call replaces earlier entries instead of appending to them.
     */
    private fun VipGameModeData.fillModeData(target: VIPRoom.Data) {
        val mode = target.ludoGameMode.mode
        target.battleKnightModeData =
            VIPRoom.MatchConfig().apply {
                gameId = this@fillModeData.vipLeverModeData.gameId ?: ""
                data.addAll(this@fillModeData.vipLeverModeData.subGameModeInfoList?.find { it.subModeType == mode }?.gameConfigList ?: emptyList())
            }

        target.quickModeData =
            VIPRoom.MatchConfig().apply {
                gameId = this@fillModeData.vipFastModeData.gameId ?: ""
                data.addAll(this@fillModeData.vipFastModeData.subGameModeInfoList?.find { it.subModeType == mode }?.gameConfigList ?: emptyList())
            }

        target.classicModeData =
            VIPRoom.MatchConfig().apply {
                gameId = this@fillModeData.vipClassicModeData.gameId ?: ""
                data.addAll(this@fillModeData.vipClassicModeData.subGameModeInfoList?.find { it.subModeType == mode }?.gameConfigList ?: emptyList())
            }

        target.diamondBattleKnightModeData =
            VIPRoom.MatchConfig().apply {
                gameId = this@fillModeData.vipDiamondLeverModeData.gameId ?: ""
                data.addAll(this@fillModeData.vipDiamondLeverModeData.subGameModeInfoList?.find { it.subModeType == mode }?.gameConfigList ?: emptyList())
            }

        target.diamondClassicModeData =
            VIPRoom.MatchConfig().apply {
                gameId = this@fillModeData.vipDiamondClassicModeData.gameId ?: ""
                data.addAll(this@fillModeData.vipDiamondClassicModeData.subGameModeInfoList?.find { it.subModeType == mode }?.gameConfigList ?: emptyList())
            }

        target.diamondQuickModeData =
            VIPRoom.MatchConfig().apply {
                gameId = this@fillModeData.vipDiamondFastModeData.gameId ?: ""
                data.addAll(this@fillModeData.vipDiamondFastModeData.subGameModeInfoList?.find { it.subModeType == mode }?.gameConfigList ?: emptyList())
            }
    }

    fun updateCoinsLack(gameConfig: GameConfig?) {
        // A null config or null cost becomes Long.MAX_VALUE, so the lack flag is raised; an
        // unknown wallet counts as 0 coins. For example, cost 500 with 300 coins gives true, and
        // 500 coins gives false.
        val cost = gameConfig?.cost?.toLong() ?: Long.MAX_VALUE
        val myGameCoin = ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().value?.gameCoinLong
            ?: 0L
        val boolean = myGameCoin < cost
        // postValue lets this run off the main thread, but observers get the value later, not at
        // once.
        this._isCoinsLack.postValue(boolean)
    }

    // 检查是否在游戏内
    suspend fun checkIfHasUnfinishedGame(): Boolean {
        // The result is true only when code is 0, data is present and reEntrytype is not 0; only
        // then is data posted to backToGameData. The inner return false leaves the whole function
        // from inside the inline let. Any other code or null data yields false.
        val res =
            homePageServiceClient.getUserLastReEntryGameMatchInfo(RequestGetUserLastReEntryGameMatchInfo()).let { result ->
                if (result.code == 0) {
                    result.data?.let { data ->
                        if (data.reEntrytype == 0) {
                            return false
                        }
                        _backToGameData.postValue(data)
                        true
                    } ?: false
                } else {
                    false
                }
            }
        return res
    }

    fun createVipMatchGroup(
        configId: String,
        coroutineScope: CoroutineScope,
        callback: (groupId: String?, code: Int) -> Unit
    ) {
        // The request runs in the caller's scope, so cancelling that scope also drops the callback
        // and prompt.
        coroutineScope.launch {
            val result = vipMatchServiceClient.createVipMatchGroup(RequestCreateVipMatchGroup(configId))
            Logz.tag(TAG).d("getUserPendants() called with result: ${result.code}")
            // On success groupId can still be null if data is absent; on failure groupId is null
            // and the service code is passed through.
            if (result.code == 0) {
                callback(result.data?.groupId, result.code)
            } else {
                callback(null, result.code)
            }
            // The prompt is shown after the callback whether or not creation succeeded; null data
            // passes a null prompt.
            showPrompt(result.data?.prompt)
        }
    }

    fun updateData(data: VipGameModeData) {
        // Both modes are filled from the same response, each filtered by its own LudoGameMode.
        data.fillModeData(individualModeData)
        data.fillModeData(multiplayerModeData)
        Log.d(TAG, "updateData() called with: data = ${toJsonString(data)}")
    }
}
