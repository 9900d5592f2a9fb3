/*
 * Declares compile-time string keys that name task options: host, CGI path, operation, task id,
 * timeouts, auth need, retry, priority, send-only mode, network sensitivity and flow or frequency
 * limits.
 */
package com.dorvinia.cylavik.quasafen.remote

object QuasaFenOptionKeys {
    const val HOST = "host"

    const val CGI_PATH = "cgiPath"

    const val OP = "op"

    const val TASK_ID = "taskId"
    const val SERVER_TIMEOUT = "serverTimeout"
    const val TIMEOUT = "timeout"

    const val NEED_AUTH = "needAuth"

    const val RETRY = "retry"
    const val PRIORITY = "priority"
    const val SEND_ONLY = "sendOnly"

    const val NETWORK_STATUS_SENSITIVE = "networkStatusSensitive"
    const val LIMIT_FLOW = "limitFlow"
    const val LIMIT_FREQ = "limitFreq"
}
