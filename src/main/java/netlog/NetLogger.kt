package netlog

import quasafen.report.QuasafenLogger

/**
 * The log of the network tasks (the Flutter plug-in's protobuf task): its lines go to the network
 * SDK's log under [tag].
 */
object NetLogger {
    const val tag = "NetLog"

    fun info(tag: String, message: String) = QuasafenLogger.logInfo(tag, message)

    fun warn(tag: String, message: String, e: Throwable?) = QuasafenLogger.logWarnDetail(tag, message, e)
}
