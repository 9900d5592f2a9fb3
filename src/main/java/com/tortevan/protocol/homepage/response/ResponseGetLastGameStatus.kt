/*
 * Carries an rcode and a nullable LastGameStatus as a Struct, with data class equality and copy.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.homepage.bean.LastGameStatus
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetLastGameStatus(
    @JvmField var rcode: Int?,
    @JvmField var lastGameStatus: LastGameStatus?
) : Struct
