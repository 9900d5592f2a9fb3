/*
 * Models a response to an alias request. The seq field has no default and must be supplied. A
 * status of -1 and a msg of "unKnow" apply when those fields are not given. The data field is
 * untyped and read-only.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class RespAlias(
        var service: String = "",
        var type: String = "resp",
        var seq: Long,
        var status: Int = -1,
        var msg: String = "unKnow",
        val data: Any?
) {
        override fun toString(): String {
                return "RespAlias(service=$service, type=$type, seq=$seq, status=$status, msg=$msg, data=$data)"
        }
}
