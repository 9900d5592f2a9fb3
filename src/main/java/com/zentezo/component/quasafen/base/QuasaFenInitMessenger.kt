/*
 * Carries QuasaFen identities between processes over the content-provider IPC channel.
 * publishIdentity serializes the identity into a JSON envelope under the key identity and sends it
 * with the MSG_INIT method. registerListener installs an IPC listener that unpacks such messages
 * and hands the decoded identity to a callback.
 */
package com.zentezo.component.quasafen.base

import com.zentezo.component.quasafen.base.ipc.ContentProviderIPCInterface
import com.zentezo.component.quasafen.base.ipc.IPCInterface
import org.json.JSONObject
import quasafen.report.QuasafenLogger
import app.util.gson
import app.util.toJsonOrEmpty

private const val MSG_INIT = "QUASAFEN_MSG_INIT"

object QuasaFenInitMessenger {
fun registerListener(listener: (identity: QuasaFenIdentity) -> Unit) {
    ContentProviderIPCInterface.addMessageListener(object :
        IPCInterface.IPCMessageListener {
        override fun onReceive(method: String, param: String?) {
            // Other methods and empty payloads are ignored; malformed JSON is logged, not
            // rethrown.
            if (method == MSG_INIT && param != null && param.isNotEmpty()) {
                try {
                    val identity = JSONObject(param).getString("identity")
                    listener(gson.fromJson(identity, QuasaFenIdentity::class.java))
                } catch (e: Exception) {
                    QuasafenLogger.logThrowable("QuasaFen", e)
                }
            }
        }
    })
}

private fun sendIdentity(identity: QuasaFenIdentity) {
    val append = JSONObject()
    // The identity goes in as a JSON string inside the envelope, so the receiver parses twice.
    append.put("identity", identity.toJsonOrEmpty())

    // A process that is neither main nor service sends nothing.
    if (isMainProcess(applicationContext)) {
        ContentProviderIPCInterface.send(
            MSG_INIT,
            append.toString(),
            IPCInterface.ProcessType.MAIN
        )
    } else if (isServiceProcess(applicationContext)) {
        ContentProviderIPCInterface.send(
            MSG_INIT, append.toString(), IPCInterface.ProcessType.NON_MAIN
        )
    }
}

fun publishIdentity(identity: QuasaFenIdentity) {
    sendIdentity(identity)
}
}
