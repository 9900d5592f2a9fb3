/*
 * Carries a nullable list of Long stock ids as a Struct payload.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestBatchRemoveGoodsNewlyObtainedTag(
    /**
     * 库存id list
     */
    @JvmField
    var stockIds: List<Long>?
) : Struct
