/*
 * Pairs a nullable user id with an integer role. @JvmField exposes both as public Java fields.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class BatchUserRole constructor(@JvmField
                               var userId: String?
                               ,@JvmField
                               var role: Int?
                               ): Struct {
}
