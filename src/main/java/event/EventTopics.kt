/*
 * Gathers compile-time string constants that name event topics. Comment-area events use the
 * EVENT_TOPIC_ prefix, while browser, H5, scan, live-room and feedback events use a plain EVENT_
 * prefix.
 */
package event

object EventTopics {

    // 评论区「更多」
    const val COMMENT_MORE = "EVENT_TOPIC_COMMENT_MORE"

    // 评论区输入框事件
    const val COMMENT_INPUT = "EVENT_TOPIC_COMMENT_INPUT"

    // 评论区删除
    const val COMMENT_DELETE = "EVENT_TOPIC_COMMENT_DELETE"

    // 评论区回复
    const val COMMENT_REPLY = "EVENT_TOPIC_COMMENT_REPLY"

    /**
     * Like the four comment constants above it, this value uses the EVENT_TOPIC_ prefix.
     */
    const val COMMENT_SEND = "EVENT_TOPIC_COMMENT_SEND"

    // 内置浏览器打开
    const val INTERNAL_BROWSER_OPEN = "EVENT_INTERNAL_BROWSER_OPEN"

    // 内置浏览器分享
    const val INTERNAL_BROWSER_SHARE = "EVENT_INTERNAL_BROWSER_SHARE"

    /**
     * 节目评论列表发送消息
     */
    const val PROGRAM_COMMENT_LIST_SEND_MESSAGE = "EVENT_PROGRAM_COMMENT_LIST_SEND_MESSAGE"

    const val H5_LIVE_CLICK = "EVENT_H5_LIVE_CLICK"

    /**
     * 记录H5 scheme来源
     */
    const val SCHEME_SOURCE = "EVENT_SCHEME_SOURCE"

    const val SCAN_CODE = "EVENT_SCAN_CODE"

    /**
     * This is a bare numeric string, not an EVENT_-prefixed topic key like every other constant in
     * this object.
     */
    const val TYPE_FOUR = "4"

    /**
     * 直播间JS动作点击事件
     */
    const val LIVE_ROOM_JS_ACTION_CLICK = "EVENT_LIVE_ROOM_JS_ACTION_CLICK"

    const val PUBLIC_PAGEACTION_TO_FEEDBACK = "EVENT_PUBLIC_PAGEACTION_TO_FEEDBACK"
}
