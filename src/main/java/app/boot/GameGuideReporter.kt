/*
 * Sends analytics events for the match mode-selection and game-entry flow through
 * CobubEventTracker: clicks, an element exposure and a real-time result report. Each function is
 * stateless. It fixes its element name, page name and exclusive id, and maps its arguments onto
 * the tracker's named fields.
 */
package app.boot

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object GameGuideReporter {

fun trackStart(
    configId: String?,
    source: String = "",
    gameSubType: String? = null,
    isGuide: Boolean = false
) {
    CobubEventTracker.trackAppClick(
        "开始", "模式选择页",
        "match",
        pageBusinessType = gameSubType,
        elementBusinessType = configId,
        exclusiveId = "AC2023032302"
    )
}

fun trackGameEntry(
    gameId: String?,
    gameSubType: String = "",
    isLock: Boolean,
    existGuide: Boolean = false,
    source: String = ""
) {
    // Lock state becomes "lock"/"unlock" and guide presence becomes "1"/"0". The caller's source
    // is forwarded only when a guide exists and is blank otherwise.
    CobubEventTracker.trackAppClick(
        "玩法入口", "玩游戏页",
        pageBusinessId = gameId,
        pageBusinessType = gameSubType,
        elementBusinessContent = if (isLock) "lock" else "unlock",
        elementBusinessType = if (existGuide) "1" else "0",
        source = if (existGuide) source else "",
        exclusiveId = "AC2023032301"
    )
}

fun trackGuideTapHint() {
    CobubEventTracker.trackElementExposure("提示玩法点击手指", "玩游戏页")
}

// 错误码为空即成功，bizType 带上当前时间戳
fun trackVipCreateResult(gameSubType: String? = null, errorCode: String = "") {
    // The error code itself travels in the source field.
    CobubEventTracker.trackResultBackRealTime(
        resultType = "LudoVIPCreateResult",
        isSuccess = errorCode.isEmpty(),
        pageBusinessId = gameSubType,
        source = errorCode,
        businessType = System.currentTimeMillis().toString(),
        exclusiveId = "RB2023032305"
    )
}
}
