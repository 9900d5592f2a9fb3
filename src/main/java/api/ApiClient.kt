package api

import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.tortevan.protocol.business.service.RechargeServiceClient

/** The wallet's recharge service client, configured as the other modules configure theirs. */
object ApiClient {
    val api: RechargeServiceClient by lazy { applyDefaultConfig(RechargeServiceClient()) }
}
