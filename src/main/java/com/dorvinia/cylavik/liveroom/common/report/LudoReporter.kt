/*
 * Sends analytics events for the Ludo game room through CobubEventTracker. Most functions pass UI
 * clicks, screen views and results straight to a tracker call with fixed page and element labels.
 * WheatSuccess and WheatDuration instead build a JSON payload on the computation executor. A
 * duration loop shares startTime and heartbeatDisposable: startHeartbeat opens a span and reports
 * a fixed five-minute value on each tick, and finishLiveReport sends the remainder since the last
 * mark, then stops the loop.
 */
package com.dorvinia.cylavik.liveroom.common.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

object LudoReporter {

/**
 * Ludo 游戏房埋点上报
 * LudoCommentSent 点击发送按钮
 * LudoFinishLoading（加载最终完成）
 * WheatSuccess（上麦成功）
 */
var heartbeatDisposable: Disposable? = null
/**
 * Start in epoch milliseconds of the span not yet reported, with 0 meaning no open span; it is
 * volatile because heartbeat ticks write it on a computation thread while other threads read it.
 */
@Volatile
var startTime = 0L

/**
 * 上麦成功
 *
 */
fun reportWheatSuccessAsync(liveId: String?, result_type: String?) {
    // Posts the work to the executor, so building the JSON and tracking the event happen off the
    // caller's thread.
    ThreadExecutor.COMPUTATION.execute { sendWheatSuccess(liveId, result_type) }
}

/**
 * round_id and config_id are read from GameHelper when the executor runs this, not when
 * reportWheatSuccessAsync was called, so they reflect the game state at that later moment.
 */
private fun sendWheatSuccess(roomId: String?, type: String?) {
    val json = JSONObject()
    try {
        json.put("live_id", roomId)
        json.put(
            "result_type",
            type
        )
        json.put(
            "room_type",
            13
        )
        json.put("page_business_type", 1)
        json.put("round_id", GameHelper.getRoundId())
        json.put("config_id", GameHelper.gameInfo?.configId)
        CobubEventTracker.trackEventJson("WheatSuccess", json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

fun reportElementClick(elementName: String) {
    // Unlike the other click reports, configId and roundId come from GameHelper here rather than
    // from parameters.
    CobubEventTracker.trackAppClick(
        elementName,
        "ludo游戏房页",
        null,
        null,
        null,
        null,
        GameHelper.gameInfo?.configId,
        GameHelper.getRoundId()
    )
}

fun reportSendAddFriend(success: Boolean, msg: String? = null, userId: String? = null) {
    CobubEventTracker.trackResultBackRealTime(
        "SendAddFriend",
        success,
        null,
        null,
        null,
        null,
        msg,
        false,
        userId,
        "9"
    )
}

/**
 * 游戏加载完成
 */
fun reportLudoFinishLoading(liveId: String?, configId: String?) {
    CobubEventTracker.trackResultBackRealTime(
        "LudoFinishLoading",
        null,
        null,
        liveId,
        configId,
        null,
        null,
        true
    )
}

/**
 * 游戏房间页
 */
fun reportGameRoomPage(configId: String?, roundId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppViewScreen(
        "ludo游戏房页",
        "ludo",
        roundId,
        configId,
        null,
        gameSubType
    )
}

/**
 * 结果页
 */
fun reportResultPage(configId: String?, roundId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppViewScreen("ludo游戏结果页", "", roundId, configId, null, gameSubType)
}

/**
 * 大表情面板
 */
fun reportEmojiPanelClick(gameSubType: String?, configId: String?, roundId: String?) {
    CobubEventTracker.trackViewScreen("ludo大表情面板", "ludo", null, gameSubType, configId, roundId)
}

/**
 * 礼物面板
 */
fun reportGiftPanel(hasVipGift: Boolean, gameSubType: String?, configId: String?, roundId: String?) {
    // The flag is sent as the string "1" or "0", the same encoding reportResetDiceDialog uses for
    // isFirstRecharge.
    CobubEventTracker.trackViewScreen("ludo礼物面板", "ludo", if (hasVipGift) "1" else "0", gameSubType, configId, roundId)
}

/**
 * 重置骰子钻石弹窗
 */
fun reportResetDiceDialog(isFirstRecharge: Boolean, gameSubType: String?, configId: String?, roundId: String?) {
    CobubEventTracker.trackViewScreen(
        "ludo重置骰子钻石弹窗",
        "ludo",
        if (isFirstRecharge) "1" else "0",
        gameSubType,
        configId,
        roundId
    )
}

fun reportSettingsClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "设置",
        "ludo游戏房页",
        "ludo",
        null,
        gameSubType
    )
}

fun reportAvatarClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "头像",
        "ludo游戏房页",
        "ludo",
        null,
        gameSubType
    )
}

fun reportCommentClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "评论按钮",
        "ludo游戏房页",
        "ludo",
        null,
        gameSubType
    )
}

fun reportFollowClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "关注",
        "ludo个人资料弹窗",
        "ludo",
        null,
        gameSubType
    )
}

/**
 * The target uid goes in the last argument position, which no other click report here fills.
 */
fun reportAddFriendDialog(uid: String, gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "加好友",
        "ludo个人资料弹窗",
        null,
        null,
        gameSubType,
        null,
        null,
        null,
        null,
        uid
    )
}


fun reportMicSwitchClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "开关麦",
        "ludo游戏房页",
        "ludo",
        null,
        gameSubType
    )
}

fun reportGiftButtonClick(gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "送礼按钮",
        "ludo礼物面板",
        "ludo",
        null,
        gameSubType
    )
}

fun reportPlayAgainClick(roundId: String?, configId: String?) {
    CobubEventTracker.trackAppClick(
        "再玩一局",
        "ludo游戏结果页",
        "ludo",
        null,
        roundId,
        null,
        configId
    )
}

fun reportGiveUpClick(roundId: String?, configId: String?) {
    CobubEventTracker.trackAppClick(
        "放弃",
        "ludo游戏结果页",
        "ludo",
        null,
        roundId,
        null,
        configId
    )
}

fun reportCommentSent(commentType: Int, roundId: String, configId: String, emojiId: String?, gameSubType: String?) {
    CobubEventTracker.trackResultBackRealTime(
        "LudoCommentSent",
        null,
        commentType.toString(),
        roundId,
        configId,
        emojiId,
        null,
        false,
        null,
        gameSubType
    )
}

/**
 * 送礼结果，code 为 0 表示成功
 */
fun reportGiveGift(
    giftType: String?,
    roundId: String,
    configId: String,
    giftId: String,
    code: Int,
    gameSubType: String?
) {
    // Success is derived from the code, and the code is also sent as text: code 0 gives true and
    // "0", while code 4001 gives false and "4001".
    CobubEventTracker.trackResultBackRealTime(
        "LudoGiveGift",
        code == 0,
        giftType,
        roundId,
        configId,
        giftId,
        code.toString(),
        false,
        null,
        gameSubType
    )
}

fun reportGameOver(roundId: String?, configId: String?, duration: Long, gameSubType: String?) {
    CobubEventTracker.trackResultBackRealTime(
        "LudoGameOver",
        null,
        null,
        roundId,
        configId,
        null,
        duration.toString(),
        false,
        null,
        gameSubType
    )
}

fun reportQuitGame(roundId: String?, configId: String?, duration: Long, gameSubType: String?) {
    CobubEventTracker.trackResultBackRealTime(
        "LudoQuitGame",
        null,
        null,
        roundId,
        configId,
        null,
        duration.toString(),
        false,
        null,
        gameSubType
    )
}


/**
 * Success means an empty error: the default "" reports true, and any error text reports false with
 * that text attached.
 */
fun reportEnterLive(liveId: String?, error: String = "", duration: Long) {
    CobubEventTracker.trackResultBackRealTime(
        "EnterLive",
        error.isEmpty(),
        null,
        liveId,
        null,
        error,
        duration.toString()
    )
}

fun reportLeaveClick(configId: String?, roundId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "离开",
        "游戏逃跑弹窗",
        null,
        null,
        gameSubType,
        null,
        configId,
        roundId
    )
}

fun reportContinueClick(configId: String?, roundId: String?, gameSubType: String?) {
    CobubEventTracker.trackAppClick(
        "继续",
        "游戏逃跑弹窗",
        null,
        null,
        gameSubType,
        null,
        configId,
        roundId
    )
}

fun reportEscapeDialog(configId: String?, roundId: String?, gameSubType: String?) {
    CobubEventTracker.trackViewScreen("游戏逃跑弹窗", null, null, gameSubType, configId, roundId)
}

/**
 * The safe call sends null rather than the string "null" when type is absent.
 */
fun reportSettingsWithType(configId: String?, roundId: String?, type: Int?) {
    CobubEventTracker.trackAppClick(
        "设置",
        "Ludo游戏房页",
        null,
        type?.toString(),
        null,
        null,
        configId,
        roundId
    )
}

fun reportRulesEntryClick(configId: String?, roundId: String?) {
    CobubEventTracker.trackAppClick(
        "规则入口",
        "ludo游戏房页",
        null,
        null,
        null,
        null,
        configId,
        roundId
    )
}

fun reportCoinBalanceClick(configId: String?, roundId: String?) {
    CobubEventTracker.trackAppClick(
        "金币余额",
        "ludo游戏房页",
        null,
        null,
        null,
        null,
        configId,
        roundId
    )
}

/**
 * 上报从开始计时到现在的时长
 */
private fun reportLiveDuration(liveId: String?) {
    // A zero startTime means no span is open, for example after stopHeartbeat or an earlier
    // duration report, so nothing is sent; with startTime 1,000,000 and a current time of
    // 1,090,000 the value "90000" is sent.
    if (startTime > 0) {
        reportWheatDurationAsync(
            liveId,
            (System.currentTimeMillis() - startTime).toString()
        )
    }
}

/**
 * The order matters: stopHeartbeat sets startTime to 0, so reading the span after it would skip
 * the final report.
 */
fun finishLiveReport(liveId: String?) {
    reportLiveDuration(liveId)
    stopHeartbeat()
}

fun startHeartbeat(liveId: String?) {
    //  已经开启就不启动了
    if (startTime > 0) {
        // A second call while a span is open is ignored, so the liveId passed first keeps being
        // used by the ticks.
        return
    }
    // 取消上次心跳
    stopHeartbeat()
    // Set before subscribing so that the guard above rejects calls made from here on.
    startTime = System.currentTimeMillis()
    // 开启新心跳
    Observable.interval(5L, TimeUnit.MINUTES)
        .observeOn(Schedulers.computation())
        .subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                // Storing the disposable is what lets stopHeartbeat cancel this interval later.
                heartbeatDisposable = d
            }

            override fun onNext(t: Long) {
                // Each tick reports a fixed 300000 ms, five minutes, instead of measuring; that
                // call zeros startTime, and the next line reopens the span from now, so
                // finishLiveReport later sends only the time since the last tick.
                reportWheatDurationAsync(liveId, "300000")
                startTime = System.currentTimeMillis()
            }

            // Errors are ignored; the interval ends, while startTime and heartbeatDisposable stay
            // as they were.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
}

fun stopHeartbeat() {
    // When no disposable is held, startTime is left untouched even if it is non-zero.
    if (heartbeatDisposable != null) {
        heartbeatDisposable?.dispose()
        startTime = 0L
        heartbeatDisposable = null
    }
}

private fun reportWheatDurationAsync(roomId: String?, time: String?) {
    // The queued task takes roomId and time as arguments and never reads startTime, so clearing
    // startTime right after posting does not change the payload.
    ThreadExecutor.COMPUTATION.execute { reportWheatDuration(roomId, time) }
    // Any duration report clears the start time, so a later reportLiveDuration sends nothing until
    // startHeartbeat or the next heartbeat tick sets it again, and one span is never reported twice.
    startTime = 0L
}

/**
 * Uses the same fixed fields as the WheatSuccess payload (room_type 13, page_business_type 1,
 * round and config from GameHelper), with duration in place of result_type.
 */
private fun reportWheatDuration(roomId: String?, time: String?) {
    val json = JSONObject()
    try {
        json.put("live_id", roomId)
        json.put(
            "duration",
            time
        )
        json.put(
            "room_type",
            13
        )
        json.put("page_business_type", 1)
        json.put("round_id", GameHelper.getRoundId())
        json.put("config_id", GameHelper.gameInfo?.configId)
        CobubEventTracker.trackEventJson("WheatDuration", json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
}
