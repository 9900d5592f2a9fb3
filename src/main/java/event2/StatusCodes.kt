/*
 * Groups integer status codes, most of them built as offsets from one private base value.
 */
package event2

object StatusCodes {
    private const val CODE_BASE = 0x2200
    const val CODE_1 = CODE_BASE + 0x1 // 8705
    const val CODE_2 = CODE_BASE + 0x2//8706
    const val CODE_3 = CODE_BASE + 3//8707
    const val CODE_4 = CODE_BASE + 4//8708
    const val CODE_5 = CODE_BASE + 5//8709
    /**
     * The offsets are not contiguous: this one skips base+6, and CODE_8 jumps to base+18.
     */
    const val CODE_6 = CODE_BASE + 7//8711
    const val CODE_7 = CODE_BASE + 8//8712
    const val CODE_8 = CODE_BASE + 18//8722
    const val CODE_9 = CODE_BASE + 19//8723
    const val CODE_10 = 0x6023 //24611
}
