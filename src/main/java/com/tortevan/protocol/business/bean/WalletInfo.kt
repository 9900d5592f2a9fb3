/*
 * Holds three wallet balances, each carried both as an Int and a Long.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable, so callers must handle null.
 */
data class WalletInfo(
    /**游戏币个数*/
    @JvmField var gameCoin: Int?,
    /**宝石个数*/
    @JvmField var gemstone: Int?,
    /**神石个数*/
    @JvmField var pieces: Int?,
    /**游戏币个数*/
    @JvmField var gameCoinLong: Long?,
    /**宝石个数*/
    @JvmField var gemstoneLong: Long?,
    /**神石个数*/
    @JvmField var piecesLong: Long?
) : Struct
