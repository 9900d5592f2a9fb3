/*
 * Carries an SMS one-time code as an event and posts it on the default EventBus, where subscribers
 * to this event type receive it.
 */
package com.dorvinia.cylavik.login.common.event

import org.greenrobot.eventbus.EventBus

/**
 * SMS验证码事件
 */
class OneTimeCodeEvent(
    smsCode: String
) {

    val code: String = smsCode

    companion object {
        /**
         * 抛出验证码事件
         */
        @JvmStatic
        fun post(smsCode: String) {
            EventBus.getDefault().post(OneTimeCodeEvent(smsCode))
        }
    }
}
