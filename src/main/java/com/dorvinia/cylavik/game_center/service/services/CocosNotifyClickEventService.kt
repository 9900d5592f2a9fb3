/*
 * Routes the script's "notifyClickEvent" call to one of nine private handlers, chosen by the
 * "notifyName" field, and passes each handler the raw "data" string. All but the rule handler
 * parse that string with GsonUtils into a bean. Each handler then starts an activity from
 * center.activity, writes a settings flag, or dispatches an event through center. No handler uses
 * the callback id, so no reply goes back to the script.
 */
package com.dorvinia.cylavik.game_center.service.services

import app.settings.SettingsStore
import android.widget.FrameLayout
import game.events2.ClickOnOffEvent
import game.events2.ClickOnOffStateEvent
import game.events2.ClickSetupEvent
import game.events2.UserRectEvent
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.commonbusiness.game.bankrupt.RuleHelper
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.game_center.bean.ClickOnOffBean
import com.dorvinia.cylavik.game_center.bean.ClickRechargeBean
import com.dorvinia.cylavik.game_center.bean.ClickSetupBean
import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.game_center.constant.toAndroidCoordinate
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import com.dorvinia.cylavik.utils.task.error
import org.json.JSONObject

/**
 * A invoked call service from js.
 *
 * Will invoke when js invoke "notifyClickEvent"
 *
 */
class CocosNotifyClickEventService(center: PCGameCenter, gameJsb: GameJSBridge)
    : PCGameCenterService(center, gameJsb) {

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        params?.let {
            try {
                val paramObject = JSONObject(it)
                // optString yields an empty string for a missing key. A missing "notifyName"
                // therefore falls into the empty else branch and is ignored, and a missing "data"
                // reaches the handler as an empty string.
                val notifyName = paramObject.optString("notifyName")
                val data = paramObject.optString("data")
                when (notifyName) {
                    "ruleClick" -> handleRuleClick(data, id)
                    "portraitClick" -> handlePortraitClick(data, id)
                    "reportClick" -> handleReportClick(data, id)
                    "giftClick" -> handleGiftClick(data, id)
                    "vibrationClick" -> handleVibrationClick(data, id)
                    "setupClick" -> handleSetupClick(data, id)
                    "audioClick" -> handleAudioClick(data, id)
                    "chatClick" -> handleChatClick(data, id)
                    "rechargeClick" -> handleRechargeClick(data, id)
                    else -> {

                    }
                }
            } catch (t: Throwable) {
                // Exceptions thrown while parsing or inside a handler during this call, including
                // a failed controller cast, go to error with the "GameService" tag and are not
                // rethrown.
                error("GameService", t)
            }
        }
    }

    override fun onDestroy() {
    }

    override fun getEvents(): Array<String> {
        return arrayOf("notifyClickEvent")
    }

    /**
     * Ignores data and asks the controller registered as type 0 for the current game info. A null
     * result shows nothing. Example: gameSubType 2003 gives type "2003", mode "classic" and path
     * "#/2003/classic". A missing subtype gives "2001", "game" and "#/2001/game". A missing gameId
     * is passed as an empty string.
     */
    private fun handleRuleClick(data: String, id: String?) {
        (center.getControllerByType(0) as IGameProcessController).getGameInfo {
            if (it != null) {
                val type = it.gameInfo?.gameSubType?.toString() ?: "2001"
                val mode = when (type) {
                    "2003" -> "classic"
                    "2004" -> "fast"
                    else -> "game"
                }
                RuleHelper.showRule(
                    it.gameRoundInfo?.gameId ?: "",
                    center.activity,
                    mode,
                    "#/$type/$mode",
                    type,
                )
            }
        }
    }

    /**
     * Opens the general user card for the parsed userId, tagged with the game entrance value. A
     * null parse result starts nothing.
     */
    private fun handlePortraitClick(data: String, id: String?) {
        GsonUtils.fromJson(data, UserRectData::class.java)?.run {
            center.activity.startActivity(
                ModuleServiceUtil.UserService.userModuleService.getGeneralUserCardIntent(
                    center.activity,
                    userId,
                    UserCardEntrance.Game.reportValue
                )
            )
        }
    }

    /**
     * Opens the feedback screen with the parsed liveId converted by toLong, bizId as a string, and
     * the fixed values "" and 4.
     */
    private fun handleReportClick(data: String, id: String?) {
        GsonUtils.fromJson(data, ReportData::class.java)?.let {
            ModuleServiceUtil.ReportModuleService.reportModuleService?.startFeedBackActivity(
                center.activity,
                it.liveId?.toLong(),
                it.bizId.toString(),
                "",
                4
            )
        }
    }

    /**
     * toAndroidCoordinate changes the parsed rect in place before it is wrapped, so UserRectEvent
     * listeners receive the converted coordinates.
     */
    private fun handleGiftClick(data: String, id: String?) {
        GsonUtils.fromJson(data, UserRectData::class.java)?.apply {
            toAndroidCoordinate()
        }?.let {
            center.dispatchEvent(UserRectEvent(it))
        }
    }

    /**
     * Unlike the other on/off clicks, vibration writes isOn straight into SettingsStore instead of
     * dispatching an event.
     */
    private fun handleVibrationClick(data: String, id: String?) {
        GsonUtils.fromJson(data, ClickOnOffBean::class.java)?.apply {
            SettingsStore.setDeceiveVibrationGame(isOn)
        }
    }

    private fun handleSetupClick(data: String, id: String?) {
        GsonUtils.fromJson(data, ClickSetupBean::class.java)?.let {
            center.dispatchEvent(ClickSetupEvent(it))
        }
    }

    /**
     * Audio and chat parse the same ClickOnOffBean. Listeners tell them apart only by the event
     * type: ClickOnOffEvent here and ClickOnOffStateEvent for chat.
     */
    private fun handleAudioClick(data: String, id: String?) {
        GsonUtils.fromJson(data, ClickOnOffBean::class.java)?.let {
            center.dispatchEvent(ClickOnOffEvent(it))
        }
    }

    private fun handleChatClick(data: String, id: String?) {
        GsonUtils.fromJson(data, ClickOnOffBean::class.java)?.let {
            center.dispatchEvent(ClickOnOffStateEvent(it))
        }
    }

    /**
     * Currency is Gem only when roundType parses as 2. Any other value, or a missing bean or field
     * (which falls back to 1), selects Coin. The entry is tagged GAME_ROOM, and a null intent
     * starts nothing.
     */
    private fun handleRechargeClick(data: String, id: String?) {
        with(center.activity) {
            ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                this,
                if ((GsonUtils.fromJson(data, ClickRechargeBean::class.java)?.roundType
                        ?: 1) == 2) CurrencyType.Gem else CurrencyType.Coin,
                PaymentEntryExtra(PaymentEntryEnum.GAME_ROOM).toBundle()
            )?.let {
                startActivity(it)
            }
        }
    }
}
