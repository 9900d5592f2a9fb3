/*
 * Holds a map from config key strings to integers; replacing the whole map is traced.
 */
package com.zentezo.component.policytower.data

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class ConfigRequestBody {
    var configKeys = HashMap<String, Int>()
        set(value) {
            BlockTracer2.enter(11285)
            field = value
            BlockTracer2.exit(11285)
        }

}
