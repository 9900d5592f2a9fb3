package com.zentezo.component.policytower.data

/**
 * One module's configuration: its code, version and values.
 */
class Configuration {
    var code: Int = -1
    var version: Int = -1
    var configs: Map<String, Any?>? = null
}
