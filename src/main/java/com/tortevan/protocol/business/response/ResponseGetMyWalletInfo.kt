/*
 * Wraps a single nullable wallet record as a Struct, so callers must handle a missing wallet.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.WalletInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetMyWalletInfo(
    @JvmField var wallet: WalletInfo?
) : Struct
