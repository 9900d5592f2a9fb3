package com.zentezo.component.cloudconfig.data

/**
 * The config server's answer: its result code and message, and the settings of each module.
 */
class ConfigResult(
    var rcode: Int? = null,
    var msg: String? = null,
    var data: Map<String, Configuration?>? = null
)
