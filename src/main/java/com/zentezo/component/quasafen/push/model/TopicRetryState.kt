/*
 * Holds one topic's subscribe or unsubscribe retry state: the latest SubscribeResult, a retry
 * count and the time of the last marked retry.
 */
package com.zentezo.component.quasafen.push.model

/**
 * topic 订阅 / 取消 订阅的重试状态
 */
class TopicRetryState(
    var topic: String,
    //订阅的 结果
    var result: SubscribeResult = SubscribeResult()
) {

    //重试的次数
    var retryCount: Int = 0
        private set

    //上次 重试的 时间
    var lastRetryTime: Long = 0L
        private set

    //标记 该topic 重试过 -> 增加一次 重试次数
    fun markRetried() {
        lastRetryTime = System.currentTimeMillis()
        retryCount++
    }

    /**
     * 将重试次数重置为 1
     */
    fun resetRetryCount() {
        // Sets the count to 1, not 0, and leaves lastRetryTime unchanged.
        retryCount = 1
    }

    /**
     * Only topic is compared, so states with the same topic but different results or counts are
     * equal and collide in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TopicRetryState) {
            other.topic == topic
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return topic.hashCode()
    }

    override fun toString(): String {
        return "topic:$topic, status:${result.status}, retry:$retryCount"
    }
}
