package api

import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.tortevan.protocol.business.service.VipSubscibeServiceClient

/** The wallet's shared service clients, each configured as the other modules configure theirs. */
class WalletServiceClients private constructor() {

    val vipSubscibeServiceClient: VipSubscibeServiceClient by lazy { applyDefaultConfig(VipSubscibeServiceClient()) }

    companion object {
        @JvmStatic
        val instance: WalletServiceClients by lazy { WalletServiceClients() }
    }
}
