/*
 * Converts the push library's push message into a local PushData with a nested PayloadData,
 * copying the type and each payload field; a null input returns null.
 */
package com.zentezo.component.net.websocket.model

class PushData {
    var type: String? = null
    var data: PayloadData? = null

    companion object {
        fun parseData(data: com.zentezo.component.quasafen.push.model.PushData?): PushData? {
            if (data == null) return null
            return PushData().apply {
                this.type = data.type
                // A PayloadData is always created here, even when the source has no data, in which
                // case all five of its fields stay null.
                this.data = PayloadData().apply {
                    this.payload = data.data?.payload
                    this.payloadId = data.data?.payloadId
                    this.deviceId = data.data?.deviceId
                    this.alias = data.data?.alias
                    this.topic = data.data?.topic
                }
            }
        }
    }

    class PayloadData {

        var payloadId: String? = null
        var payload: ByteArray? = null
        var deviceId: String? = null
        var alias: String? = null
        var topic: String? = null
    }

}
