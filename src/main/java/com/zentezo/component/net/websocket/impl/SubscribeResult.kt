/*
 * Copies the push library's subscribe result into a same-named local type, translating its topic
 * status; a fresh instance defaults to code -1 and INVALID.
 */
package com.zentezo.component.net.websocket.impl

class SubscribeResult {
    var code: Int = -1
    var message: String? = null
    var status: TopicStatus = TopicStatus.INVALID

    companion object {
        fun parseResult(result: com.zentezo.component.quasafen.push.model.SubscribeResult): SubscribeResult {
            return SubscribeResult().apply {
                this.code = result.code
                this.message = result.msg
                // AVAILABLE and INVALID map by name; every other library status falls through to
                // PROCESSING.
                this.status = when (result.status) {
                    com.zentezo.component.quasafen.push.model.TopicStatus.AVAILABLE -> TopicStatus.AVAILABLE
                    com.zentezo.component.quasafen.push.model.TopicStatus.INVALID -> TopicStatus.INVALID
                    else -> TopicStatus.PROCESSING
                }
            }
        }
    }
}
