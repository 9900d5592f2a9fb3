/*
 * Extension that checks an Int against five of the LiveSeatCodes constants.
 */
package app.live.seat

/**
 * 是否为特殊编号（84、85、86、89、101）
 */
fun Int.isSpecialCode(): Boolean {
    return this == LiveSeatCodes.CODE_84
            || this == LiveSeatCodes.CODE_85
            || this == LiveSeatCodes.CODE_86
            || this == LiveSeatCodes.CODE_89
            || this == LiveSeatCodes.CODE_101
}
