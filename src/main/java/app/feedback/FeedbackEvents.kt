/*
 * Holds the event-name string for the feedback submit event.
 */
package app.feedback

/**
 * 公共组件意见反馈的提交事件
 */
object FeedbackEvents {
    const val FEEDBACK_SUBMIT_EVENT = "EVENT_PUBLIC_FEEDBACK_SUBMIT"
}
