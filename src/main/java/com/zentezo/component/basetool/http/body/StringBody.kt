/*
 * Holds plain string content as an IBody payload, returning null from getData until setData is
 * called.
 */
package com.zentezo.component.basetool.http.body

import com.zentezo.component.basetool.http.IBody
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class StringBody : IBody<String> {
    private var mData: String? = null
    override fun getData(): String? {
        BlockTracer2.enter(25266)
        val data = mData
BlockTracer2.exit(25266)
        return data
    }

    /**
     * Replaces any earlier value; the non-null parameter means the data can't be reset to null.
     */
    fun setData(data: String) {
        BlockTracer2.enter(25268)
        this.mData = data
BlockTracer2.exit(25268)
    }
}
