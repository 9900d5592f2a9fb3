package app.config

import app.device.DeviceIdManager
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import hashing.UrlHasher

object SessionId {
    const val sessionKey = "session"
    /**
     * Computed once, on first access to SessionId. Later changes to appName don't alter it.
     */
    val sessionId = computeSessionId()

    // MD5 of device id, app name and the current time
    private fun computeSessionId(): String {
        BlockTracer2.enter(9572)
        val result = UrlHasher.getMD5String(DeviceIdManager.deviceId + AppConfig2.appName + System.currentTimeMillis())
        BlockTracer2.exit(9572)
        return result
    }
}
