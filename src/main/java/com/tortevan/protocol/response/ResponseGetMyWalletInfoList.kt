/*
 * Response struct carrying a prompt, result code and wallet item list; every field may be null.
 */
package com.tortevan.protocol.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.WalletItemInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetMyWalletInfoList(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var infoList: List<WalletItemInfo>?
):Struct
