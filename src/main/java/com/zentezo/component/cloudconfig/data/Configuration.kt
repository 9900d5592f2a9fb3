package com.zentezo.component.cloudconfig.data

/**
 * One module's settings as the config server gives them: their version, a result code (0 when
 * they are current) and the settings themselves.
 */
class Configuration(
    var version: Int? = null,
    var code: Int? = null,
    var configs: Map<String, Any?>? = null
)
