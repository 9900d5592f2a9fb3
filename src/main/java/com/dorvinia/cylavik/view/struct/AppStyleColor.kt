/*
 * Wraps the color ints of a style entry, built directly or through createOrNull, which filters out
 * empty values first.
 */
package com.dorvinia.cylavik.view.struct

/**
 *
 * @Description:  样式表中的颜色
 */

class AppStyleColor(vararg args: Int) {


    val colors = args

    //空数字
    companion object {
        const val NO_COLOR = 0

        /**
         * Zero entries are dropped: createOrNull(0, 5, 0) keeps [5], a single color, while
         * createOrNull(0) returns null.
         */
        fun createOrNull(vararg args: Int): AppStyleColor? {

            // 忽略无用的color，保持数据有效性
            val realColors = args.filter {
                it != NO_COLOR
            }.toIntArray()

            return if (realColors.isEmpty()) {
                null
            } else {
                AppStyleColor(*realColors)
            }

        }
    }

    fun isSingleColor(): Boolean {
        return colors.size == 1
    }

}
