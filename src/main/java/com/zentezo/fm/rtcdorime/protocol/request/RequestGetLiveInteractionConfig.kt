/*
 * Request record sent as a Struct to fetch a room's live interaction config, carrying app, user,
 * room, version, device, network and transaction details.
 */
package com.zentezo.fm.rtcdorime.protocol.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetLiveInteractionConfig(
        @JvmField var appId: String,
        @JvmField var userId: String?,
        @JvmField var roomId: String,
        @JvmField var liveMode: Int,
        @JvmField var doremeVersion: String,
        @JvmField var doreVersion: String,
        @JvmField var sslMode: String?,
        @JvmField var deviceType: String?,
        @JvmField var brand: String?,
        @JvmField var osName: String?,
        @JvmField var osInfo: String?,
        @JvmField var unavailableIpList: String?,
        @JvmField var emu: String?,
        @JvmField var transactionId: String?,
        @JvmField var deviceId: String?,
        @JvmField var myIp: String?
) : Struct
