/*
 * Named integer seat codes. Of these, only 84, 85, 86, 89 and 101 count as special for
 * isSpecialCode.
 */
package app.live.seat

object LiveSeatCodes {
    const val CODE_NONE = 0
    const val CODE_8 = 8
    const val CODE_16 = 16
    const val CODE_82 = 82
    const val CODE_83 = 83
    const val CODE_84 = 84
    const val CODE_85 = 85
    const val CODE_86 = 86
    const val CODE_87 = 87
    const val CODE_88 = 88
    const val CODE_89 = 89
    const val CODE_101 = 101
}
