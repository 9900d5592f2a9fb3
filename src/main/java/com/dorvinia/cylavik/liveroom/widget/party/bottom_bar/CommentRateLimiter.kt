/*
 * Throttles comment sending with an interval read once from the global config when the limiter is
 * built. The first call, and every call while the interval is zero or below, passes and stamps the
 * time. After that, calls are limited until the interval has passed since the last accepted send.
 */
package com.dorvinia.cylavik.liveroom.widget.party.bottom_bar

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager

class CommentRateLimiter : EventBusViewModel() {
    private var sendFrequencyMillis = 0 // 多少毫秒
    private var lastSendTimeMillis: Long = -1

    init {
        GlobalConfigManager.getInstance().getGlobalConfig()?.also { globalConfig ->
            // 评论发送频率
            sendFrequencyMillis = globalConfig.listenLiveBean.commentSendFrequency
        }
    }

    fun isCommentRateLimited(): Boolean {
        var isLimited = false
        if (lastSendTimeMillis < 0 || sendFrequencyMillis <= 0) {
            lastSendTimeMillis = System.currentTimeMillis()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsedTime = currentTimeMillis - lastSendTimeMillis
            // A limited call keeps the old stamp. For example, with an interval of 3000, a call at
            // 12000 after a send at 10000 is limited, and a call at 13000 passes and becomes the
            // new stamp.
            if (elapsedTime < sendFrequencyMillis) {
                isLimited = true
            } else {
                lastSendTimeMillis = currentTimeMillis
            }
        }
        return isLimited
    }
}
