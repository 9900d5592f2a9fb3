/*
 * Holds the outcome of a topic subscription as a status, a code and an optional message. It moves
 * through a Bundle with the status stored by its enum name. A fresh instance starts INVALID with
 * code -1, and callers update it through reset, markFailed or markInvalid.
 */
package com.zentezo.component.quasafen.push.model

import android.os.Bundle

class SubscribeResult() {
    companion object {

        private val statusKey = "topic_status"
        private val codeKey = "topic_code"
        private val msgKey = "topic_msg"

        /**
         * A null msg is left out of the bundle rather than stored as null.
         */
        internal fun buildBundle(status: TopicStatus, code: Int, msg: String?): Bundle {
            return Bundle().apply {
                putString(statusKey, status.name)
                putInt(codeKey, code)
                msg?.let {
                    putString(msgKey, it)

                }

            }
        }

        /**
         * Missing status or message keys leave the defaults INVALID and null, but a missing code
         * reads as 0 from getInt, not -1. A status name that is no TopicStatus constant makes
         * valueOf throw IllegalArgumentException.
         */
        fun bundleToBean(bundle: Bundle): SubscribeResult {

            return SubscribeResult().apply {
                bundle.getString(statusKey)?.let {
                    status = TopicStatus.valueOf(it)
                }

                code = bundle.getInt(codeKey)

                bundle.getString(msgKey)?.let {
                    msg = it
                }
            }
        }
    }

    constructor(status: TopicStatus, code: Int, msg: String?) : this() {
        this.status = status
        this.code = code
        this.msg = msg
    }

    public var status: TopicStatus = TopicStatus.INVALID
        set(value) {
            field = value
        }

    public var code: Int = -1

    public var msg: String? = null

    /**
     * Sets the state that counts as success: AVAILABLE, code 0 and no message.
     */
    internal fun reset() {
        this.status = TopicStatus.AVAILABLE
        this.code = 0
        this.msg = null
    }

    /**
     * Sets the same state as markInvalid: INVALID plus the given code and message.
     */
    internal fun markFailed(codeParam: Int, msgParam: String?) {
        this.status = TopicStatus.INVALID
        this.code = codeParam
        this.msg = msgParam

    }

    internal fun markInvalid(codeParam: Int, msgParam: String?) {
        this.status = TopicStatus.INVALID
        this.code = codeParam
        this.msg = msgParam
    }
}
