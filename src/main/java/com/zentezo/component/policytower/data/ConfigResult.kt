package com.zentezo.component.policytower.data

/**
 * The config server's answer: rcode and msg, and each module's configuration by name.
 */
class ConfigResult {
    var rcode: Int = -1
    var msg: String? = null
    var data: Map<String, Configuration?>? = null
}
