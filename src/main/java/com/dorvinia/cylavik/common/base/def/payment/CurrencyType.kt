/*
 * Maps the app's currency kinds to integer codes. It also decodes currencies from three sources:
 * stored raw codes, server protocol codes and strings from H5 pages.
 */
package com.dorvinia.cylavik.common.base.def.payment

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

// 币值类型
enum class CurrencyType(val raw: Int) {
    // 未定义的
    Undefine(0),

    // 钻石
    Coin(1),

    // 钱包
    Gem(2),

    // 订阅
    Subscribe(4),

    // 王冠体系
    CROWN(5),

    // 礼物
    GIFT(8);

    companion object {
        /**
         * Matches on raw, so a null or unknown value gives null; for example, fromValue(4) gives
         * Subscribe.
         */
        fun fromValue(value: Int?) : CurrencyType? {
            BlockTracer2.start(5610)
            val result =
            values().firstOrNull { it.raw == value }
            BlockTracer2.end(5610)
            return result
        }

        // server2server
        fun fromPongCurrencyType(protoType: Int): CurrencyType {
            // Protocol codes differ from raw codes: 2 gives Coin (raw 1) and 0 gives Gem (raw 2).
            // Any other code gives Undefine, never null.
            return when (protoType) {
                2 -> Coin
                0 -> Gem
                else -> Undefine
            }
        }

        // client2h5
        fun fromH5CurrencyType(type: String): CurrencyType {
            BlockTracer2.start(5611)
            val currencyType =
            when (type) {
                "COIN_HAIWAI" -> Gem
                "GAME_COIN" -> Coin
                else -> Undefine
            }
            BlockTracer2.end(5611)
            return currencyType
        }
    }
}
