/*
 * Extends the inherited extra map with an x-flow-source entry. The base entries are put
 * afterwards, so they win on a clashing key.
 */
package com.dorvinia.cylavik.ext

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class FlutterHeader : DefaultHeader() {

    override fun getExtra(): Map<String, String> {
        BlockTracer2.enter(19758)
        val map = mutableMapOf<String, String>()
        map["x-flow-source"] = "Funbox-Flutter"
        super.getExtra()?.run { map.putAll(this) }
        BlockTracer2.exit(19758)
        return map
    }
}
