/*
 * Holds the compile-time analytics event labels and the two statistics hosts. The fake-message
 * helpers pass MY_IM_SEND_FAKE_MESSAGE_RESULT_EVENT both to the label logger and to the event
 * tracker, so that one string keys both reports. Several names share a value, and any reports sent
 * under those names land on a single label.
 */
package com.dorvinia.cylavik.cobub

object CobubConstants {

    /**
     * Cobub数据统计域名
     */
    const val STAT_INLAND_URL: String = "https://metrics-local.example"  // 国内域名
    /**
     * STAT_INLAND_URL and STAT_GB_URL are two hosts for the same statistics service, split by
     * region as their trailing comments say.
     */
    const val STAT_GB_URL: String = "https://metrics-global.example" // 国际域名

    /**
     * Cobub数据对应的唯一事件 Label ID
     */
    const val NAVBAR_EXPOSURE_NUMBER_EVENT: String = "EVENT_NAVBAR_EXPOSURE_NUMBER"    // 底部导航栏曝光数统计
    /**
     * This label is shared by two reports: the room-entry exposure logs it through
     * CobubEvents.logEventLabel, and the send result through CobubEventTracker.trackEventLabel.
     */
    const val MY_IM_SEND_FAKE_MESSAGE_RESULT_EVENT: String = "EVENT_MY_IM_SEND_FAKE_MESSAGE_RESULT"    // 点击进行IM, 发送假消息内容, 来源区分
    const val MY_VERIFY_TIP_EXPOSURE_EVENT: String = "EVENT_MY_VERIFY_TIP_EXPOSURE"
    const val MY_VERIFY_TIP_CLICK_EVENT: String = "EVENT_MY_VERIFY_TIP_CLICK"
    /**
     * Holds exactly the same string as PUSH_NOTIFICATION_ARRIVAL_OFFLINE_RESULT_EVENT below, so
     * both names report to one label.
     */
    const val PUSH_ARRIVAL_OFFLINE_RESULT_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT";

    const val MAX_COUNT = 10000
    const val DEFAULT_INT_VALUE = 0


    /**
     * 事件Id
     * PUBLIC
     * PUSH
     */
    const val PUBLIC_HOME_HOME_CLICK_EVENT: String = "EVENT_PUBLIC_HOME_HOME_CLICK"
    /**
     * Same value as PUBLIC_HOME_HOME_CLICK_EVENT, so clicks logged under either name are counted
     * together under one label.
     */
    const val PUBLIC_HOME_HOME_CLICK_EVENT_ALIAS: String = "EVENT_PUBLIC_HOME_HOME_CLICK"
    const val PUBLIC_HOME_MESSAGE_CLICK_EVENT = "EVENT_PUBLIC_HOME_MESSAGE_CLICK"
    const val PUBLIC_HOME_AVATAR_CLICK_EVENT = "EVENT_PUBLIC_HOME_AVATAR_CLICK"
    const val PUSH_NOTIFICATION_CLICK_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_CLICK"
    const val PUSH_NOTIFICATION_EXPOSURE_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_EXPOSURE"
    /**
     * This value must stay identical to PUSH_ARRIVAL_OFFLINE_RESULT_EVENT for the two names to
     * keep sharing a label; editing only one would split the counts.
     */
    const val PUSH_NOTIFICATION_ARRIVAL_OFFLINE_RESULT_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_ARRVIAL_OFFLINE_RESULT"
    const val PUBLIC_HOME_TASKTIPS_EXPOSURE_EVENT = "EVENT_PUBLIC_HOME_TASKTIPS_EXPOSURE"
    const val PUBLIC_HOME_TASKTIPS_CLICK_EVENT = "EVENT_PUBLIC_HOME_TASKTIPS_CLICK"
    const val PUSH_NOTIFICATION_TIPS_EXPOSURE_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_TIPS_EXPOSURE"
    const val PUSH_NOTIFICATION_TIPS_CLICK_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_TIPS_CLICK"
    const val PUSH_NOTIFICATION_OPEN_CHECK_RESULT_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_OPEN_CHECK_RESULT"
    const val PUBLIC_HOME_ROOMGUIDE_TOAST_CLICK_EVENT = "EVENT_PUBLIC_HOME_ROOMGUIDE_TOAST_CLICK"
    const val PUBLIC_HOME_ROOMGUIDE_TOAST_EXPOSURE_EVENT = "EVENT_PUBLIC_HOME_ROOMGUIDE_TOAST_EXPOSURE"
}
