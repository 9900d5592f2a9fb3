/*
 * Bundles a prompt, a nullable goods list and refresh info into one response, and every field may
 * be null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.GoodsInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseMysteryGoodsInfoList(
    @JvmField
    public var prompt: Prompt?,
    @JvmField
    public var goodsInfos: List<GoodsInfo>?,
    @JvmField
    public var refreshInfo:MysteryStoreRefreshInfo?
):Struct
