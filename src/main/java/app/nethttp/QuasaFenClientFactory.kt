package app.nethttp

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.http.QuasaFenHttpClient

/**
 * 基于当前 [QuasaFen] 创建 [QuasaFenHttpClient]，默认使用 common-http 业务标识。
 */
fun QuasaFen.createHttpClient(
    identity: QuasaFenIdentity = QuasaFenIdentity(this.identity.appId, "common-http")
): QuasaFenHttpClient {
    // By default the client keeps this instance's appId with business id "common-http", and its
    // policy is bridged from this QuasaFen.
    return QuasaFenHttpClient(identity, policyBridgeOf())
}
