/*
 * Base multitype list item that gives live entries a sort priority and a title-visibility flag.
 */
package com.dorvinia.cylavik.commonbusiness.bean

import me.drakeet.multitype.Item

open class BaseLive : Item {
    var priority = 0
    var isShowTitle = false

    companion object {
        /**
         * Int.MAX_VALUE, far above the 9 to 11 priority constants below.
         */
        const val FOLLOW_LIVE_STATE = Int.MAX_VALUE //关注状态下
        const val ACTS_PRIORITY = 10 //活动
        const val MATCH_PRIORITY = 11
        const val NEW_USER_PRIORITY = 9 //新人
    }
}
