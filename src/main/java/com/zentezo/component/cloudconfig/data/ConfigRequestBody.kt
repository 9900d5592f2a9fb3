package com.zentezo.component.cloudconfig.data

/**
 * What is asked of the config server: the version held of each module (empty asks for all).
 */
class ConfigRequestBody {
    var configKeys: HashMap<String, Int> = HashMap()
}
