/*
 * Holds a file path string as an IBody payload; getData returns null until setData stores a path.
 */
package com.zentezo.component.basetool.http.body

import com.zentezo.component.basetool.http.IBody
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class FileBody : IBody<String> {
    private var filePath: String? = null
    override fun getData(): String? {
        BlockTracer2.enter(25101)
        val data = filePath
BlockTracer2.exit(25101)
        return data
    }

    /**
     * Stores only the path text; no file is opened or checked here.
     */
    fun setData(filePath: String) {
        BlockTracer2.enter(25102)
        this.filePath = filePath
BlockTracer2.exit(25102)
    }
}
