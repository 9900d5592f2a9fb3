/*
 * Builds an UploadClient after filling the given config with the app id, host app and device id
 * from the supplied instance. defaultHosts is replaced only when the default host list for that
 * app id is non-empty.
 */
package upload

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.model.UploadConfig

fun createUploadClient(quasaFen: QuasaFen, config: UploadConfig): UploadClient {
    val identity = quasaFen.identity
    config.appId = identity.appId
    config.hostAPP = identity.hostApp
    config.deviceId = quasaFen.deviceId
    val listOf = UploadConfig2.getDefaultHosts(identity.appId)
    if (listOf.isNotEmpty()) {
        config.defaultHosts = listOf
    }

    return UploadClient(config)
}
