/*
 * Struct record for one goods item; each field is nullable and mutable.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class GoodsItem(@JvmField var goodsItemId: String?,@JvmField var duration: Long?, @JvmField var goodsBuyChannels: List<GoodsBuyChannel>?) : Struct
